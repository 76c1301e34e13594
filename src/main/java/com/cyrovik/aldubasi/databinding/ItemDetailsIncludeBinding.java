/*
 * Wraps the item_details_include tree: the product's subtitle, price, unit and quantity texts plus
 * a price-history section with its own list. It can be inflated alone, but
 * ActivityViewProductBinding reaches it by finding the history_include view and passing that view
 * to bind. The view given to bind must therefore be the included layout's LinearLayout root. bind
 * checks its six children in a fixed order and stops at the first absent one.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the item_details_include layout: the statement, price, unit and
 * quantity texts and the price history block with its list.
 */
public final class ItemDetailsIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyLyt;

  /**
   * The history list's adapter and layout manager are not set here; this binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView historyRecycler;

  /**
   * Found by the id product_price, which item_history and item_product also use. The lookup is
   * limited to this binding's root, so the same id in another tree never matches here.
   */
  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnit;

  @NonNull
  public final TextView productUnitQty;

  @NonNull
  public final TextView subtitle;

  /**
   * Private so that instances come only from bind, after every child has been checked.
   */
  private ItemDetailsIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyLyt, @NonNull RecyclerView historyRecycler,
      @NonNull TextView productPrice, @NonNull TextView productUnit,
      @NonNull TextView productUnitQty, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.historyLyt = historyLyt;
    this.historyRecycler = historyRecycler;
    this.productPrice = productPrice;
    this.productUnit = productUnit;
    this.productUnitQty = productUnitQty;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_details_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their descendants but never the root
   * itself, so none of these ids may be placed on the LinearLayout root.
   */
  @NonNull
  public static ItemDetailsIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout historyLyt = ViewBindings.findChildViewById(rootView, R.id.history_lyt);
      if (historyLyt == null) {
        id = R.id.history_lyt;
        break missingId;
      }
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, R.id.history_recycler);
      if (historyRecycler == null) {
        id = R.id.history_recycler;
        break missingId;
      }
      TextView productPrice = ViewBindings.findChildViewById(rootView, R.id.product_price);
      if (productPrice == null) {
        id = R.id.product_price;
        break missingId;
      }
      TextView productUnit = ViewBindings.findChildViewById(rootView, R.id.product_unit);
      if (productUnit == null) {
        id = R.id.product_unit;
        break missingId;
      }
      TextView productUnitQty = ViewBindings.findChildViewById(rootView, R.id.product_unit_qty);
      if (productUnitQty == null) {
        id = R.id.product_unit_qty;
        break missingId;
      }
      // Checked last, so if subtitle and any earlier id are both missing, the earlier one is named
      // in the error.
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ItemDetailsIncludeBinding((LinearLayout) rootView, historyLyt, historyRecycler,
          productPrice, productUnit, productUnitQty, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

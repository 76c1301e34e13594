/*
 * Wraps one inflated item_prodcut_category row: a category name, a view-all text and a nested
 * product list. inflate creates the row unattached and hands its root to bind, which checks its
 * three children in order and either builds the binding or throws with the resource name of the
 * first missing id.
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
 * Typed view references for the item_prodcut_category layout: the category name, its view-all link
 * and the list of its products.
 */
public final class ItemProdcutCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCategoryName;

  /**
   * A RecyclerView nested inside the row; this binding supplies no adapter or layout manager for
   * it.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * A TextView, not a Button; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView viewAll;

  private ItemProdcutCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCategoryName, @NonNull RecyclerView productsRecycler,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.productCategoryName = productCategoryName;
    this.productsRecycler = productsRecycler;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdcutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdcutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_prodcut_category, parent, false);
    // attachToParent true adds the row to parent directly, so parent must then be non-null. The
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdcutCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: name, then list, then view-all. With the list and view-all both
    // absent, the error names products_recycler.
    missingId: {
      TextView productCategoryName = ViewBindings.findChildViewById(rootView, R.id.product_category_name);
      if (productCategoryName == null) {
        id = R.id.product_category_name;
        break missingId;
      }
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, R.id.products_recycler);
      if (productsRecycler == null) {
        id = R.id.products_recycler;
        break missingId;
      }
      TextView viewAll = ViewBindings.findChildViewById(rootView, R.id.view_all);
      if (viewAll == null) {
        id = R.id.view_all;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ItemProdcutCategoryBinding((LinearLayout) rootView, productCategoryName,
          productsRecycler, viewAll);
    }
    // The message is built from the id's full resource name, such as one ending in id/view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_recent_product layout, whose root is a ConstraintLayout, in a holder of typed
 * view references. The inflate overloads create the tree, optionally attach it, and then delegate
 * to bind. bind finds every required child by id and fails fast on the first gap. The root is
 * stored twice, as rootView for getRoot and as the public productLyt.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

public final class ItemRecentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ConstraintLayout productLyt;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnit;

  @NonNull
  public final TextView productUnitQty;

  private ItemRecentProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView productDesc, @NonNull ImageView productImg,
      @NonNull ConstraintLayout productLyt, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productUnit,
      @NonNull TextView productUnitQty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.productDesc = productDesc;
    this.productImg = productImg;
    this.productLyt = productLyt;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productUnit = productUnit;
    this.productUnitQty = productUnitQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the attachToParent flag below decides whether addView runs, and
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_recent_product, parent, false);
    // A true flag with a null parent would make addView throw a NullPointerException, so callers
    // that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one sets id and jumps past the return to
    // the throw. For example, with only product_unit missing, the card, description, image, name
    // and price are all found first, and the exception names product_unit.
    missingId: {
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }
      TextView productDesc = ViewBindings.findChildViewById(rootView, R.id.product_desc);
      if (productDesc == null) {
        id = R.id.product_desc;
        break missingId;
      }
      ImageView productImg = ViewBindings.findChildViewById(rootView, R.id.product_img);
      if (productImg == null) {
        id = R.id.product_img;
        break missingId;
      }
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout productLyt = (ConstraintLayout) rootView;
      TextView productName = ViewBindings.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        id = R.id.product_name;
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

      // The same ConstraintLayout goes into both rootView and productLyt.
      return new ItemRecentProductBinding(productLyt, cardView, productDesc,
          productImg, productLyt, productName, productPrice, productUnit, productUnitQty);
    }
    // getResourceName gives the symbolic name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

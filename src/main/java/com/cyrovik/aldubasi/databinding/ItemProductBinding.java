/*
 * Wraps one inflated item_product row: name, description, image, price, unit and quantity, with
 * the row's LinearLayout root exposed a second time as productLyt. inflate builds the row
 * unattached and passes it to bind, which finds the six children in a fixed order. The root needs
 * no lookup and is taken by a cast partway through. bind then either builds the binding or throws
 * naming the first missing id.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the item_product layout, whose root also serves as productLyt.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImg;

  /**
   * Always the same object that getRoot returns, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout productLyt;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnit;

  @NonNull
  public final TextView productUnitQty;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView productDesc,
      @NonNull ImageView productImg, @NonNull LinearLayout productLyt,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productUnit,
      @NonNull TextView productUnitQty) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing child, a root that is not a LinearLayout stops bind, with a
   * ClassCastException from the cast below rather than the missing-id error.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The root is cast directly because findChildViewById looks only below the root and could
      // never return it. The cast comes after product_img, so a wrong root type with desc and
      // image present throws here even if later ids are missing, while an absent product_desc is
      // still reported first.
      LinearLayout productLyt = (LinearLayout) rootView;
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
      // Last child checked; with only product_unit_qty absent, the error names it after five
      // successful lookups.
      TextView productUnitQty = ViewBindings.findChildViewById(rootView, R.id.product_unit_qty);
      if (productUnitQty == null) {
        id = R.id.product_unit_qty;
        break missingId;
      }

      // productLyt is passed twice, once as the root and once as the public field.
      return new ItemProductBinding(productLyt, productDesc, productImg, productLyt, productName,
          productPrice, productUnit, productUnitQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

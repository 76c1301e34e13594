/*
 * Wraps one inflated item_history row, a LinearLayout holding a date and a price text. inflate
 * builds the row unattached and passes it to bind, which checks product_date then product_price
 * and either builds the binding or throws naming the first absent id.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the item_history layout: one earlier price and its date.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDate;

  @NonNull
  public final TextView productPrice;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView productDate,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productDate = productDate;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params from that parent
   * without adding it. A RecyclerView adapter needs exactly this, since the list adds rows itself.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns, so reaching the lines after it means id holds the first
    // missing view's id, for example product_price when only the price text is absent.
    missingId: {
      TextView productDate = ViewBindings.findChildViewById(rootView, R.id.product_date);
      if (productDate == null) {
        id = R.id.product_date;
        break missingId;
      }
      TextView productPrice = ViewBindings.findChildViewById(rootView, R.id.product_price);
      if (productPrice == null) {
        id = R.id.product_price;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, productDate, productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

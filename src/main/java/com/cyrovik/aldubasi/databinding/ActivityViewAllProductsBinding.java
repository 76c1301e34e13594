package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_view_all_products layout: the list of a category's
 * products.
 */
public final class ActivityViewAllProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private ActivityViewAllProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_view_all_products, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in order; the first one absent sets id and leaves the
    // block, so only that one is reported.
    missingId: {
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.products_recycler_view);
      if (productsRecyclerView == null) {
        id = R.id.products_recycler_view;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityViewAllProductsBinding((LinearLayout) rootView, productsRecyclerView);
    }
    // Reached only after a break, so id always holds the first missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

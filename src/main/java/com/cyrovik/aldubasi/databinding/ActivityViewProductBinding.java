package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_view_product layout: the collapsing toolbar with the
 * product image and toolbar, and the binding of the included item details.
 */
public final class ActivityViewProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemDetailsIncludeBinding historyInclude;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityViewProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemDetailsIncludeBinding historyInclude, @NonNull ImageView productImg,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.historyInclude = historyInclude;
    this.productImg = productImg;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_view_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in order; the first one absent sets id and leaves the
    // block, so only that one is reported.
    missingId: {
      View historyInclude = ViewBindings.findChildViewById(rootView, R.id.history_include);
      if (historyInclude == null) {
        id = R.id.history_include;
        break missingId;
      }
      // The include's id sits on the included layout's root, which its own binding binds.
      ItemDetailsIncludeBinding binding_historyInclude = ItemDetailsIncludeBinding.bind(historyInclude);
      ImageView productImg = ViewBindings.findChildViewById(rootView, R.id.product_img);
      if (productImg == null) {
        id = R.id.product_img;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        id = R.id.toolbar_layout;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityViewProductBinding((CoordinatorLayout) rootView, binding_historyInclude,
          productImg, toolbar, toolbarLayout);
    }
    // Reached only after a break, so id always holds the first missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

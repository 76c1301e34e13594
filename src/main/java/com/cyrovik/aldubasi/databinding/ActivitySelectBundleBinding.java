package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_select_bundle layout: the bundle pager and the row that
 * holds its page dots.
 */
public final class ActivitySelectBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewpagerIndicator;

  private ActivitySelectBundleBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout viewpagerIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_select_bundle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBundleBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in order; the first one absent sets id and leaves the
    // block, so only that one is reported.
    missingId: {
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      LinearLayout viewpagerIndicator = ViewBindings.findChildViewById(rootView, R.id.viewpager_indicator);
      if (viewpagerIndicator == null) {
        id = R.id.viewpager_indicator;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivitySelectBundleBinding((LinearLayout) rootView, viewPager,
          viewpagerIndicator);
    }
    // Reached only after a break, so id always holds the first missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

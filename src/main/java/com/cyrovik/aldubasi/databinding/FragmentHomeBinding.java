/*
 * Wraps an inflated fragment_home tree in an object holding direct references to its five required
 * descendants. Either inflate builds the tree and hands its root to bind, or a caller passes an
 * existing root straight to bind. bind looks up each id in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. The fields are set once in the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the fragment_home layout: the pull-to-refresh container, the recent
 * products title and list, the categories list and the progress bar.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentsRecyclerView;

  @NonNull
  public final TextView recentsTitle;

  /**
   * findChildViewById searches only below the root, so this container is a descendant of the
   * FrameLayout root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recentsRecyclerView, @NonNull TextView recentsTitle,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.recentsRecyclerView = recentsRecyclerView;
    this.recentsTitle = recentsTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached still lets the root's layout_* attributes be
   * resolved against that parent's layout params. attachToParent true needs a non-null parent, or
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its id and breaks out of this labeled block, so only the first
    // missing view in this order is reported. For example, with both progress_bar and
    // recents_title absent, the error names progress_bar.
    missingId: {
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.products_recycler_view);
      if (productsRecyclerView == null) {
        id = R.id.products_recycler_view;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      RecyclerView recentsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.recents_recycler_view);
      if (recentsRecyclerView == null) {
        id = R.id.recents_recycler_view;
        break missingId;
      }
      TextView recentsTitle = ViewBindings.findChildViewById(rootView, R.id.recents_title);
      if (recentsTitle == null) {
        id = R.id.recents_title;
        break missingId;
      }
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        id = R.id.swipe_refresh;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, productsRecyclerView, progressBar,
          recentsRecyclerView, recentsTitle, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nav_header_main layout, whose root is a LinearLayout holding an image and two text
 * views. inflate builds the views and delegates to bind. bind checks imageView, name and textView
 * in that order, throws on the first one missing, and exposes the root both as getRoot and as
 * navHeaderMain.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navHeaderMain;

  @NonNull
  public final TextView textView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView name, @NonNull LinearLayout navHeaderMain, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.name = name;
    this.navHeaderMain = navHeaderMain;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the flag below decides whether addView is called, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup sets id and breaks past the return to the throw; if imageView is
    // missing, name and textView are never searched.
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // Cast, not looked up, so a root that is not a LinearLayout throws ClassCastException here,
      // before textView is checked.
      LinearLayout navHeaderMain = (LinearLayout) rootView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // navHeaderMain fills both the root slot and its own field, so both refer to one view.
      return new NavHeaderMainBinding(navHeaderMain, imageView, name, navHeaderMain,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

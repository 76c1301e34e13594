/*
 * Wraps an inflated fragment_logout tree, giving typed access to its animation view, logout button
 * and message text. inflate creates the tree unattached and passes its root to bind, which finds
 * the three children in order and either builds the binding or throws with the first missing id.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the fragment_logout layout: the animation, the message and the logout
 * button.
 */
public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Lottie animation view. The generic findChildViewById infers this type, so a view of another
   * class under animation_view fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView textSlideshow;

  private FragmentLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button logout,
      @NonNull TextView textSlideshow) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.logout = logout;
    this.textSlideshow = textSlideshow;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller attaching it elsewhere attaches
   * the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out here. The code after the block runs only on
    // that path, since success returns from inside it.
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }
      Button logout = ViewBindings.findChildViewById(rootView, R.id.logout);
      if (logout == null) {
        id = R.id.logout;
        break missingId;
      }
      TextView textSlideshow = ViewBindings.findChildViewById(rootView, R.id.text_slideshow);
      if (textSlideshow == null) {
        id = R.id.text_slideshow;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new FragmentLogoutBinding((LinearLayout) rootView, animationView, logout,
          textSlideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, for example a message ending
    // in id/logout when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

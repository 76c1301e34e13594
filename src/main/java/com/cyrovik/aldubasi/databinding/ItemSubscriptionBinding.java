/*
 * Binds the item_subscription layout: one Button and four TextViews under a ConstraintLayout root.
 * inflate creates the views and hands the root to bind. bind resolves each child by id in the
 * order button, description, duration, price, title. It builds the holder only when all five are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button selectBundle;

  @NonNull
  public final TextView subscriptionDesc;

  @NonNull
  public final TextView subscriptionDuration;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView subscriptionTitle;

  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button selectBundle,
      @NonNull TextView subscriptionDesc, @NonNull TextView subscriptionDuration,
      @NonNull TextView subscriptionPrice, @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.selectBundle = selectBundle;
    this.subscriptionDesc = subscriptionDesc;
    this.subscriptionDuration = subscriptionDuration;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the flag below controls attachment, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores its id and breaks to the throw; later lookups never run. With
    // select_bundle and subscription_title both absent, only select_bundle is reported.
    missingId: {
      Button selectBundle = ViewBindings.findChildViewById(rootView, R.id.select_bundle);
      if (selectBundle == null) {
        id = R.id.select_bundle;
        break missingId;
      }
      TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, R.id.subscription_desc);
      if (subscriptionDesc == null) {
        id = R.id.subscription_desc;
        break missingId;
      }
      TextView subscriptionDuration = ViewBindings.findChildViewById(rootView, R.id.subscription_duration);
      if (subscriptionDuration == null) {
        id = R.id.subscription_duration;
        break missingId;
      }
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, R.id.subscription_price);
      if (subscriptionPrice == null) {
        id = R.id.subscription_price;
        break missingId;
      }
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, R.id.subscription_title);
      if (subscriptionTitle == null) {
        id = R.id.subscription_title;
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all five children were found.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView, selectBundle,
          subscriptionDesc, subscriptionDuration, subscriptionPrice, subscriptionTitle);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notification_collapsed layout: a LinearLayout root with an info and a title text view.
 * inflate creates the tree and passes it to bind. bind looks up the info view first and then the
 * title. It throws a NullPointerException naming the first one missing; otherwise it returns a
 * holder with both views and the root.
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

public final class NotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collapsedNotificationInfo;

  @NonNull
  public final TextView collapsedNotificationTitle;

  private NotificationCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collapsedNotificationInfo, @NonNull TextView collapsedNotificationTitle) {
    this.rootView = rootView;
    this.collapsedNotificationInfo = collapsedNotificationInfo;
    this.collapsedNotificationTitle = collapsedNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the flag below decides attachment, and a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its id and breaks to the throw. If both views are missing, the
    // message names collapsed_notification_info, because it is checked first.
    missingId: {
      TextView collapsedNotificationInfo = ViewBindings.findChildViewById(rootView, R.id.collapsed_notification_info);
      if (collapsedNotificationInfo == null) {
        id = R.id.collapsed_notification_info;
        break missingId;
      }

      TextView collapsedNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.collapsed_notification_title);
      if (collapsedNotificationTitle == null) {
        id = R.id.collapsed_notification_title;
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new NotificationCollapsedBinding((LinearLayout) rootView, collapsedNotificationInfo,
          collapsedNotificationTitle);
    }
    // Converts the id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

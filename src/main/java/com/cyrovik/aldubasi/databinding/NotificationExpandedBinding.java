/*
 * Binds the notification_expanded layout: a LinearLayout root with info and title text views and
 * an image view. inflate builds the tree and passes the root to bind. bind resolves the info view,
 * then the title, then the image. It throws a NullPointerException naming the first one missing,
 * and only builds the holder once all three are present.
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

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedNotificationInfo;

  @NonNull
  public final TextView expandedNotificationTitle;

  @NonNull
  public final ImageView imageViewExpanded;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedNotificationInfo, @NonNull TextView expandedNotificationTitle,
      @NonNull ImageView imageViewExpanded) {
    this.rootView = rootView;
    this.expandedNotificationInfo = expandedNotificationInfo;
    this.expandedNotificationTitle = expandedNotificationTitle;
    this.imageViewExpanded = imageViewExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; the flag below controls whether addView runs, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup stores its id and jumps past the return to the throw; later views are
    // not searched. With both the title and the image absent, only expanded_notification_title is
    // named.
    missingId: {
      TextView expandedNotificationInfo = ViewBindings.findChildViewById(rootView, R.id.expanded_notification_info);
      if (expandedNotificationInfo == null) {
        id = R.id.expanded_notification_info;
        break missingId;
      }

      TextView expandedNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.expanded_notification_title);
      if (expandedNotificationTitle == null) {
        id = R.id.expanded_notification_title;
        break missingId;
      }

      ImageView imageViewExpanded = ViewBindings.findChildViewById(rootView, R.id.image_view_expanded);
      if (imageViewExpanded == null) {
        id = R.id.image_view_expanded;
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // when all three children were found.
      return new NotificationExpandedBinding((LinearLayout) rootView, expandedNotificationInfo,
          expandedNotificationTitle, imageViewExpanded);
    }
    // Looks up the symbolic name of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

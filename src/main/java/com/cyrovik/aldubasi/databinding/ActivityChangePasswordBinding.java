/*
 * Binds the change password layout to typed fields. inflate builds the view tree, adds it to a
 * parent only on request, and passes the root to bind. bind looks up the three required children
 * in a fixed order. The first child not found stops the lookup and is reported by its resource
 * name in a NullPointerException, so a binding either holds every view or is never created.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_change_password layout: the new password field, its
 * input layout and the reset button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final Button resetPassord;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so bind is the only way in, and bind passes the views only after checking that each
   * is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText loginPassword, @NonNull Button resetPassord,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.loginPassword = loginPassword;
    this.resetPassord = resetPassord;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment the root is added to nothing here; the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup sets id and breaks out of this block, which skips the return; the code
    // after the block runs only on failure.
    missingId: {
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, R.id.login_password);
      if (loginPassword == null) {
        id = R.id.login_password;
        break missingId;
      }
      Button resetPassord = ViewBindings.findChildViewById(rootView, R.id.reset_passord);
      if (resetPassord == null) {
        id = R.id.reset_passord;
        break missingId;
      }
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, loginPassword, resetPassord,
          textInputLayout);
    }
    // If reset_passord were missing, id holds R.id.reset_passord and the message ends in its
    // package-qualified name, id/reset_passord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login layout to typed fields. inflate creates the ScrollView tree unattached, adds it
 * to a parent only on request, and passes it to bind, which resolves eight required children one
 * by one. Lookups run in a fixed order and stop at the first absent view, whose resource name goes
 * into a NullPointerException. Only when all eight are found is the root cast and the binding
 * built. The public fields are final and set once in the private constructor, so they stay valid
 * for as long as the binding is kept.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_login layout: the animation, the phone and password
 * fields with their input layouts, the login button and the register and reset links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginButton;

  /**
   * Looked up by R.id.login_password, the same id the change password binding uses for its field;
   * each binding resolves it only within its own root.
   */
  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputEditText loginPhoneNumber;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Private; bind is the only caller, and it calls this only after each of the eight views has
   * been found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView forgotPassword,
      @NonNull Button loginButton, @NonNull TextInputEditText loginPassword,
      @NonNull TextInputEditText loginPhoneNumber, @NonNull TextView loginRegister,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.loginPassword = loginPassword;
    this.loginPhoneNumber = loginPhoneNumber;
    this.loginRegister = loginRegister;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form, with no parent and no attachment.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set only on the failure path, to the id of the first view not found; the success path
    // returns before this is read.
    int id;
    missingId: {
      // Order matters for the error: if both forgot_password and login_button are absent,
      // forgot_password is reported because it is checked first.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, R.id.forgot_password);
      if (forgotPassword == null) {
        id = R.id.forgot_password;
        break missingId;
      }
      Button loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
      if (loginButton == null) {
        id = R.id.login_button;
        break missingId;
      }
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, R.id.login_password);
      if (loginPassword == null) {
        id = R.id.login_password;
        break missingId;
      }
      TextInputEditText loginPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.login_phone_number);
      if (loginPhoneNumber == null) {
        id = R.id.login_phone_number;
        break missingId;
      }
      TextView loginRegister = ViewBindings.findChildViewById(rootView, R.id.login_register);
      if (loginRegister == null) {
        id = R.id.login_register;
        break missingId;
      }
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, R.id.textInputLayout2);
      if (textInputLayout2 == null) {
        id = R.id.textInputLayout2;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, animationView, forgotPassword,
          loginButton, loginPassword, loginPhoneNumber, loginRegister, textInputLayout,
          textInputLayout2);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the message
    // names the view, for example one ending in id/login_register.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here with an unchecked exception; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

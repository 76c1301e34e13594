/*
 * Binds the activity_register layout to typed, final view references. Either inflate method builds
 * the view tree without attaching it, optionally adds it to a parent, and then hands the root to
 * bind. bind looks up eleven required children by ID, stopping at the first one that is absent,
 * and requires the root to be a ScrollView. A binding object exists only when all of these checks
 * pass, so a caller never sees a partly filled instance.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Typed view references for the activity_register layout: the animation, the name, phone and
 * password fields with their input layouts, the agree box, the terms and login links and the
 * register button.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is assigned once in the constructor and never reassigned, so a reference
   * taken from it stays valid for the life of the binding.
   */
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerLogin;

  @NonNull
  public final TextInputEditText registerName;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputEditText registerPhoneNumber;

  @NonNull
  public final TextView tandc;

  /**
   * The three input layouts are numbered only by their IDs; which text field each one wraps is
   * decided in the layout file, not by this class.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * Private, so bind is the only place that creates instances, and it passes non-null views for
   * every argument.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox agree,
      @NonNull LottieAnimationView animationView, @NonNull Button registerButton,
      @NonNull TextView registerLogin, @NonNull TextInputEditText registerName,
      @NonNull TextInputEditText registerPassword, @NonNull TextInputEditText registerPhoneNumber,
      @NonNull TextView tandc, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3) {
    this.rootView = rootView;
    this.agree = agree;
    this.animationView = animationView;
    this.registerButton = registerButton;
    this.registerLogin = registerLogin;
    this.registerName = registerName;
    this.registerPassword = registerPassword;
    this.registerPhoneNumber = registerPhoneNumber;
    this.tandc = tandc;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers can use scroll
   * methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the attach branch in the three-argument overload is never
   * taken from here.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in order; the first one absent sets id and leaves the
    // block, so only that one is reported.
    missingId: {
      // Lookups run in alphabetical order of field name, from agree to textInputLayout3; if both
      // agree and tandc are missing, the exception names agree.
      CheckBox agree = ViewBindings.findChildViewById(rootView, R.id.agree);
      if (agree == null) {
        id = R.id.agree;
        break missingId;
      }
      // ViewBindings.findChildViewById searches below the root rather than the root itself, so a
      // required ID placed on the ScrollView would be reported as missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }
      Button registerButton = ViewBindings.findChildViewById(rootView, R.id.register_button);
      if (registerButton == null) {
        id = R.id.register_button;
        break missingId;
      }
      TextView registerLogin = ViewBindings.findChildViewById(rootView, R.id.register_login);
      if (registerLogin == null) {
        id = R.id.register_login;
        break missingId;
      }
      TextInputEditText registerName = ViewBindings.findChildViewById(rootView, R.id.register_name);
      if (registerName == null) {
        id = R.id.register_name;
        break missingId;
      }
      TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, R.id.register_password);
      if (registerPassword == null) {
        id = R.id.register_password;
        break missingId;
      }
      // A view with the right ID but a different class is not caught here; the generic assignment
      // fails with ClassCastException instead of the missing-view message.
      TextInputEditText registerPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.register_phone_number);
      if (registerPhoneNumber == null) {
        id = R.id.register_phone_number;
        break missingId;
      }
      TextView tandc = ViewBindings.findChildViewById(rootView, R.id.tandc);
      if (tandc == null) {
        id = R.id.tandc;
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
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, R.id.textInputLayout3);
      if (textInputLayout3 == null) {
        id = R.id.textInputLayout3;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityRegisterBinding((ScrollView) rootView, agree, animationView,
          registerButton, registerLogin, registerName, registerPassword, registerPhoneNumber, tandc,
          textInputLayout, textInputLayout2, textInputLayout3);
    }
    // Reached only after a break, so id always holds the first missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in package:type/entry form, so a missing agree view
    // gives the message "Missing required view with ID: com.cyrovik.aldubasi:id/agree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

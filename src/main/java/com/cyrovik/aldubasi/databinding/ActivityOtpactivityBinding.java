/*
 * Binds the verification code layout to typed fields. inflate builds the ScrollView tree without
 * attaching it, adds it to the given parent only on request, and then calls bind, which finds
 * seven required children in a fixed order. A missing child ends the search at once and is named
 * in a NullPointerException. Otherwise the root is cast and all views go to the private
 * constructor.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_otpactivity layout: the animation, the phone number, the
 * code field, the send button, the countdown and the resend row.
 */
public final class ActivityOtpactivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView countDown;

  /**
   * A plain EditText, so nothing in this class limits the code field to digits or to a length.
   */
  @NonNull
  public final EditText firstPinView;

  @NonNull
  public final TextView otpNumber;

  @NonNull
  public final TextView otpResend;

  /**
   * Typed as LinearLayout, so the view at resend_lyt must be that class or a subclass; any other
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout resendLyt;

  @NonNull
  public final Button sendOtp;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ActivityOtpactivityBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView countDown,
      @NonNull EditText firstPinView, @NonNull TextView otpNumber, @NonNull TextView otpResend,
      @NonNull LinearLayout resendLyt, @NonNull Button sendOtp) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.countDown = countDown;
    this.firstPinView = firstPinView;
    this.otpNumber = otpNumber;
    this.otpResend = otpResend;
    this.resendLyt = resendLyt;
    this.sendOtp = sendOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    // With attachToParent true, a null parent fails at addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error code below; on success the
    // method returns from inside it.
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }
      TextView countDown = ViewBindings.findChildViewById(rootView, R.id.count_down);
      if (countDown == null) {
        id = R.id.count_down;
        break missingId;
      }
      // If the layout lacked both firstPinView and otp_number, only firstPinView would be named,
      // because the lookup stops at the first absent view.
      EditText firstPinView = ViewBindings.findChildViewById(rootView, R.id.firstPinView);
      if (firstPinView == null) {
        id = R.id.firstPinView;
        break missingId;
      }
      TextView otpNumber = ViewBindings.findChildViewById(rootView, R.id.otp_number);
      if (otpNumber == null) {
        id = R.id.otp_number;
        break missingId;
      }
      TextView otpResend = ViewBindings.findChildViewById(rootView, R.id.otp_resend);
      if (otpResend == null) {
        id = R.id.otp_resend;
        break missingId;
      }
      LinearLayout resendLyt = ViewBindings.findChildViewById(rootView, R.id.resend_lyt);
      if (resendLyt == null) {
        id = R.id.resend_lyt;
        break missingId;
      }
      Button sendOtp = ViewBindings.findChildViewById(rootView, R.id.send_otp);
      if (sendOtp == null) {
        id = R.id.send_otp;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityOtpactivityBinding((ScrollView) rootView, animationView, countDown,
          firstPinView, otpNumber, otpResend, resendLyt, sendOtp);
    }
    // id is assigned before every break, so it is set here. Its resource name, such as one ending
    // in id/send_otp, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the activity_payment_upload layout: the vertical stepper form.
 */
public final class ActivityPaymentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalStepperFormView stepperForm;

  private ActivityPaymentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalStepperFormView stepperForm) {
    this.rootView = rootView;
    this.stepperForm = stepperForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_payment_upload, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in order; the first one absent sets id and leaves the
    // block, so only that one is reported.
    missingId: {
      VerticalStepperFormView stepperForm = ViewBindings.findChildViewById(rootView, R.id.stepper_form);
      if (stepperForm == null) {
        id = R.id.stepper_form;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ActivityPaymentUploadBinding((LinearLayout) rootView, stepperForm);
    }
    // Reached only after a break, so id always holds the first missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

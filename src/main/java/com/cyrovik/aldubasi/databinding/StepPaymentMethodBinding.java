/*
 * Binds the step_payment_method layout: a Spinner, a ProgressBar and a FrameLayout under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the spinner,
 * the progress bar and the frame in that order. It throws a NullPointerException naming the first
 * one absent, and otherwise returns one immutable holder.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

public final class StepPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner paymentMethodSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout spinnerLyt;

  private StepPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner paymentMethodSpinner, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout spinnerLyt) {
    this.rootView = rootView;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.progressBar = progressBar;
    this.spinnerLyt = spinnerLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; a non-null parent only supplies layout params in this
    // call.
    View root = inflater.inflate(R.layout.step_payment_method, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup sets id and breaks past the return to the throw. With progress_bar and
    // spinner_lyt both missing, the message names progress_bar, and spinner_lyt is never searched.
    missingId: {
      Spinner paymentMethodSpinner = ViewBindings.findChildViewById(rootView, R.id.payment_method_spinner);
      if (paymentMethodSpinner == null) {
        id = R.id.payment_method_spinner;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      FrameLayout spinnerLyt = ViewBindings.findChildViewById(rootView, R.id.spinner_lyt);
      if (spinnerLyt == null) {
        id = R.id.spinner_lyt;
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new StepPaymentMethodBinding((ConstraintLayout) rootView, paymentMethodSpinner,
          progressBar, spinnerLyt);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

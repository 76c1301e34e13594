/*
 * Gives typed access to the views of the step_payment_upload layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. It reports that view's resource name in a
 * NullPointerException; otherwise it builds an instance whose fields are all non-null and whose
 * getRoot returns the layout root.
 */
package com.cyrovik.aldubasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrovik.aldubasi.R;

/**
 * Typed view references for the step_payment_upload layout: the method message, the transfer
 * details with their copy and open buttons, and the receipt card with its label and image.
 */
public final class StepPaymentUploadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the one member that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button copyMbok;

  @NonNull
  public final ImageView documentImg;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final LinearLayout mbokLyt;

  @NonNull
  public final Button openMbok;

  @NonNull
  public final TextView paymentMethodMessage;

  @NonNull
  public final TextView uploadPhoto;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private StepPaymentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView amount, @NonNull Button copyMbok,
      @NonNull ImageView documentImg, @NonNull TextView holderName, @NonNull CardView imgCard,
      @NonNull LinearLayout mbokLyt, @NonNull Button openMbok,
      @NonNull TextView paymentMethodMessage, @NonNull TextView uploadPhoto) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.copyMbok = copyMbok;
    this.documentImg = documentImg;
    this.holderName = holderName;
    this.imgCard = imgCard;
    this.mbokLyt = mbokLyt;
    this.openMbok = openMbok;
    this.paymentMethodMessage = paymentMethodMessage;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepPaymentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent type to build params from, so
    // the caller must supply params when it adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepPaymentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.step_payment_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepPaymentUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the view that was not found and skips
    // the return. Control then reaches the throw below, so the block ends either in a return or
    // with exactly one missing id recorded.
    missingId: {
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type at this assignment.
      TextView accountNumber = ViewBindings.findChildViewById(rootView, R.id.account_number);
      if (accountNumber == null) {
        id = R.id.account_number;
        break missingId;
      }
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }
      Button copyMbok = ViewBindings.findChildViewById(rootView, R.id.copy_mbok);
      if (copyMbok == null) {
        id = R.id.copy_mbok;
        break missingId;
      }
      ImageView documentImg = ViewBindings.findChildViewById(rootView, R.id.document_img);
      if (documentImg == null) {
        id = R.id.document_img;
        break missingId;
      }
      TextView holderName = ViewBindings.findChildViewById(rootView, R.id.holder_name);
      if (holderName == null) {
        id = R.id.holder_name;
        break missingId;
      }
      CardView imgCard = ViewBindings.findChildViewById(rootView, R.id.img_card);
      if (imgCard == null) {
        id = R.id.img_card;
        break missingId;
      }
      LinearLayout mbokLyt = ViewBindings.findChildViewById(rootView, R.id.mbok_lyt);
      if (mbokLyt == null) {
        id = R.id.mbok_lyt;
        break missingId;
      }
      Button openMbok = ViewBindings.findChildViewById(rootView, R.id.open_mbok);
      if (openMbok == null) {
        id = R.id.open_mbok;
        break missingId;
      }
      // The order of these checks decides which view is reported when several are missing. For
      // example, if both amount and upload_photo are absent, the message names amount, since its
      // check runs first.
      TextView paymentMethodMessage = ViewBindings.findChildViewById(rootView, R.id.payment_method_message);
      if (paymentMethodMessage == null) {
        id = R.id.payment_method_message;
        break missingId;
      }
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, R.id.upload_photo);
      if (uploadPhoto == null) {
        id = R.id.upload_photo;
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new StepPaymentUploadBinding((ConstraintLayout) rootView, accountNumber, amount,
          copyMbok, documentImg, holderName, imgCard, mbokLyt, openMbok, paymentMethodMessage,
          uploadPhoto);
    }
    // getResourceName returns the full package:type/entry form, such as
    // "com.cyrovik.aldubasi:id/amount", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

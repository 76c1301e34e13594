/*
 * Second payment step: shows instructions for the method chosen in PaymentMethodStep and, for an
 * mBok transfer, the amount, the account details and a receipt card. setAccountData fills the
 * texts, and onStepOpened displays them according to PaymentMethodStep.selectedPos. Tapping the
 * card only calls Callback.onPhotoAttached. The UpdateCardClicked overloads display an image, and
 * markAllDocsAdded sets isFinished, the step data that validation requires to be true.
 */
package com.cyrovik.aldubasi.steps;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.StepPaymentUploadBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;
import com.squareup.picasso.Picasso;

import ernestoyaquello.com.verticalstepperform.Step;

import java.io.ByteArrayOutputStream;

public class PaymentUploadStep extends Step<Boolean> {
    StepPaymentUploadBinding binding;
    /**
     * Step data: set true at once for cash, and otherwise only after markAllDocsAdded.
     */
    boolean isFinished = false;
    /**
     * These four default to empty text until setAccountData runs; being public, they can also be
     * assigned directly.
     */
    public String cashPaymentMethodMessage = "";
    public String mBokPaymentMethodMessage = "";
    public String accountNumber = "";
    public String accountHolderName = "";
    SessionManager sessionManager;
    Context context;
    Utility utility;
    Callback callback;

    public PaymentUploadStep(Context context, String title, Callback callback) {
        super(title);
        this.callback = callback;
        this.context = context;
        sessionManager = new SessionManager(context);
        utility = new Utility();
    }

    /**
     * Leaves context, sessionManager and utility null, while showPaymentDetails for a transfer,
     * copy and openMbok's launch all use them.
     */
    public PaymentUploadStep(String title, Callback callback) {
        super(title);
        this.callback = callback;
    }

    @Override
    public Boolean getStepData() {
        return isFinished;
    }

    @Override
    protected IsDataValid isStepDataValid(Boolean stepData) {
        // stepData is non-null, because getStepData boxes the primitive isFinished.
        if (stepData.equals(true)) {
            return new IsDataValid(true);
        } else {
            return new IsDataValid(false, getContext().getString(R.string.please_upload_receipt));
        }
    }
    /**
     * This method is used to create the layout of the step.
     * */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected View createStepContentLayout() {
        binding = StepPaymentUploadBinding.inflate(LayoutInflater.from(getContext()));
        ConstraintLayout view = binding.getRoot();

        // A card tap only notifies the host; no image is picked inside this class.
        binding.imgCard.setOnClickListener(view1 -> uploadPhoto());
        binding.copyMbok.setOnClickListener(view12 -> copy());
        binding.openMbok.setOnClickListener(view13 -> openMbok());
        return view;
    }
    @Override
    public void restoreStepData(Boolean stepData) {


    }

    /**
     * This method is called when the step is opened.
     */
    @Override
    protected void onStepOpened(boolean animated) {
        // First marks with the current isFinished, then showPaymentDetails recomputes isFinished
        // and marks again.
        markAsCompletedOrUncompleted(true);
        showPaymentDetails(PaymentMethodStep.selectedPos);
    }

    // 0: nothing chosen, 1: cash, otherwise mBok transfer with receipt upload
    private void showPaymentDetails( int selected) {
        // For example, selectedPos 2 reaches the inner else: the mBok message, amount, account and
        // receipt card are shown.
        if (selected !=0){
            if (selected == 1){
                binding.paymentMethodMessage.setText(cashPaymentMethodMessage);
                binding.mbokLyt.setVisibility(View.GONE);
                binding.imgCard.setVisibility(View.GONE);
                // Cash needs no receipt, so the step becomes valid right away.
                isFinished = true;
                markAsCompletedOrUncompleted(true);
            }else{
                // A transfer stays invalid, with the please_upload_receipt message, until
                // markAllDocsAdded sets isFinished.
                isFinished = false;
                markAsCompletedOrUncompleted(true);
                binding.paymentMethodMessage.setText(mBokPaymentMethodMessage);
                String totalPriceBefore = sessionManager.getValueOfKey("bundlePrice");
                // Shows the bundlePrice from the session followed by the sdg string, for example
                // "500" becomes "500 " plus that string.
                binding.amount.setText(totalPriceBefore + " " + context.getString(R.string.sdg));
                binding.accountNumber.setText(accountNumber);
                binding.holderName.setText(accountHolderName);
                binding.mbokLyt.setVisibility(View.VISIBLE);
                binding.imgCard.setVisibility(View.VISIBLE);
            }
            binding.paymentMethodMessage.setVisibility(View.VISIBLE);
        }else {
            // With nothing chosen, every detail view is hidden and the step stays invalid.
            isFinished = false;
            binding.mbokLyt.setVisibility(View.GONE);
            binding.paymentMethodMessage.setVisibility(View.GONE);
            binding.imgCard.setVisibility(View.GONE);
            markAsCompletedOrUncompleted(true);
        }
    }

    private void openMbok()
    {
        PackageManager pm = getContext().getPackageManager();
        // Returns null when that package is not installed or has no launchable activity, which
        // leads to the toast.
        Intent app = pm.getLaunchIntentForPackage("com.mode.bok.ui");
        if (app !=null) {
            context.startActivity(app);
        }else
            Toast.makeText(getContext(), R.string.no_activity_found, Toast.LENGTH_LONG).show();

    }


    private void copy() {
        ClipboardManager clipboard =  (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the current accountNumber, which is still empty if setAccountData has not run.
        ClipData clip = ClipData.newPlainText("account_number", accountNumber);
        clipboard.setPrimaryClip(clip);
        utility.showToast(getContext(), getContext().getResources().getString(R.string.copied) );
    }

    private void uploadPhoto() {
        callback.onPhotoAttached();
    }

    /**
     * Saves the bitmap into the device's media store and loads it back by the returned URI into
     * documentImg; unlike the Uri overload, it leaves the button text unchanged.
     */
    public void UpdateCardClicked(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "Title", null);
        // insertImage returns null on failure; then nothing is shown.
        if (path == null) return;
        Uri ivImageUri = Uri.parse(path);

        binding.uploadPhoto.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_done_24, 0);
        Picasso.with(getContext().getApplicationContext()).load(ivImageUri).into(binding.documentImg);

    }

    /**
     * Shows the given image and marks the upload button with a check icon and the photo_added
     * text, but it does not complete the step.
     */
    public void UpdateCardClicked(Uri ivImageUri) {
        binding.uploadPhoto.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_done_24, 0);
        binding.uploadPhoto.setText(context.getString(R.string.photo_added));
        Picasso.with(getContext().getApplicationContext()).load(ivImageUri).into(binding.documentImg);



    }

    public void markAllDocsAdded() {
        isFinished = true;
        // Re-validates with isFinished true, so the step becomes completed.
        markAsCompletedOrUncompleted(true);
    }

    /**
     * The values are only stored; they appear the next time onStepOpened runs showPaymentDetails.
     */
    public void setAccountData(String cashPaymentMethodMessage, String mBokPaymentMethodMessage, String accountNumber, String accountHolderName) {
        this.cashPaymentMethodMessage = cashPaymentMethodMessage;
        this.mBokPaymentMethodMessage = mBokPaymentMethodMessage;
        this.accountNumber = accountNumber;
        this.accountHolderName = accountHolderName;
    }

    /**
     * This method is called when the step has been marked as uncompleted (not completed yet).
     */
    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    /**
     * This method is called when the step has been marked as completed.
     */
    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {

    }

    /**
     * This step provides no human-readable description of its data.
     */
    @Nullable
    @Override
    public String getStepDataAsHumanReadableString() {
        return null;
    }

    @Override
    protected void onStepClosed(boolean animated) {

    }

    public interface Callback{
        void onPhotoAttached();
    }





}

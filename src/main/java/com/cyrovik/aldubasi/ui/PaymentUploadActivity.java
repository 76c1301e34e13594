/*
 * Drives a two-step form in which the user picks a payment method and, for methods other than "1",
 * attaches a receipt image before submitting. PaymentMethodStep reports the chosen id into
 * paymentMethodId and forwards the account details to PaymentUploadStep. Attaching a photo
 * triggers a storage-permission check, then an image chooser, and onActivityResult stores the
 * picked file path in pathImg and marks the upload step complete. When the stepper completes,
 * onCompletedForm sends either the id alone or the id with the image, and on success opens
 * PaymentConfirmationActivity. The options menu offers a phone dial and a chat link.
 */
package com.cyrovik.aldubasi.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.paymentUpload.PaymentUploadResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityPaymentUploadBinding;
import com.cyrovik.aldubasi.steps.PaymentMethodStep;
import com.cyrovik.aldubasi.steps.PaymentUploadStep;
import com.cyrovik.aldubasi.utils.RealPathUtils;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import ernestoyaquello.com.verticalstepperform.Step;
import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own StepperFormListener, so completing the form calls onCompletedForm below.
 */
public class PaymentUploadActivity extends Utility implements StepperFormListener {




    Context context;
    ActivityPaymentUploadBinding binding;
    APIService apiService;
    Dialog dialog;
    SessionManager sessionManager;
    PaymentMethodStep paymentMethodStep;
    PaymentUploadStep paymentUploadStep;
    /**
     * Null until the method step reports a selection; onCompletedForm calls equals on it, so the
     * form must not complete before a method is picked.
     */
    String paymentMethodId ;
    String paymentMethodMessage = "";
    String paymentAmount = "";
    String accountNumber = "";
    String accountHolderName = "";

    boolean isUploadStepRemoved = false;

    /**
     * Absolute path of the file the camera is told to write into; set by createImageFile before
     * the camera starts and read back in onActivityResult.
     */
    String currentPhotoPath;
    /**
     * Local file path of the chosen image that gets uploaded; stays empty if nothing is attached
     * or the gallery path cannot be resolved.
     */
    String pathImg = "";
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity =this;
        context = this;
        apiService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(context);
        dialog = new Dialog(context);
        init_toolbar(getString(R.string.cpayment_upload_title), false);

        // A selected method id is stored on the activity, and retrieved account data goes straight
        // to the upload step.
        paymentMethodStep = new PaymentMethodStep(context, getString(R.string.payment_method_title), new PaymentMethodStep.CallbackInt() {
            @Override
            public void onPaymentMethodSelected(String paymentMethodId) {
                PaymentUploadActivity.this.paymentMethodId = paymentMethodId;
            }

            @Override
            public void onPaymentDataRetrieved(String cashMessage, String mBokMessage, String accountNumber, String accountHolderName) {
                // Forwards the cash and transfer messages and the account details to the upload
                // step for display.
                paymentUploadStep.setAccountData(cashMessage, mBokMessage, accountNumber, accountHolderName);
            }
        });

        paymentUploadStep = new PaymentUploadStep(context, getString(R.string.payment_upload_title), new PaymentUploadStep.Callback() {
            @Override
            public void onPhotoAttached() {
                // Attaching a photo first checks storage permissions; the chooser opens only when
                // both are granted.
                requestMultiplePermissions();
            }
        });

        // Bottom navigation is hidden and the last step closes on completion; step numbers use the
        // secondary green on white, and completed step numbers the main colour.
        binding.stepperForm.setup(this, paymentMethodStep, paymentUploadStep)
                .displayBottomNavigation(false)
                .closeLastStepOnCompletion(true)
                .stepNumberColors((context.getResources().getColor(R.color.secondary_green_color)), context.getResources().getColor(R.color.white))
                .stepNumberCompletedBackgroundColor(context.getResources().getColor(R.color.main_color))
                .init();
    }


    // for Check permission

    private void requestMultiplePermissions() {
        // Asks for write and read external storage together and delivers the result on the calling
        // thread.
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            showPictureDialog();
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "permission is needed", Toast.LENGTH_LONG).show();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // A permanent denial also fails the all-granted check above, so the
                            // same message can appear twice.
                            Toast.makeText(activity.getApplicationContext(), "permission is needed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(activity.getApplicationContext(), "Error!", Toast.LENGTH_LONG).show();
                    }
                })
                .onSameThread()
                .check();
    }


    private void showPictureDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The chooser lists a single entry, the gallery, which arrives in the switch as index 0.
        String[] pictureDialogItems =
                {context.getResources().getString(R.string.get_image_from_gallery)};

        builder.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                choosePhotoFromGallary();
                                break;

                            case 1:
                                takePhotoFromCamera();
                                break;
                        }
                    }
                });
        builder.show();
    }


    private void takePhotoFromCamera() {
        // The camera writes the full image into the URI passed as EXTRA_OUTPUT rather than
        // returning it in the result intent.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photoFile = null;
            try {
                // On IOException photoFile stays null and the camera is not launched.
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(context, "createImageFile faild", Toast.LENGTH_SHORT).show();
            }

            if (photoFile != null) {
                // Wraps the file in a content URI from the app's FileProvider so the camera app is
                // allowed to write to it.
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.cyrovik.aldubasi.fileprovider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA);
            }
        } catch (ActivityNotFoundException e) {
        }
    }


    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to onActivityResult with request code GALLERY and the picked
        // image's URI in the data.
        startActivityForResult(galleryIntent, GALLERY);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix is "JPEG_" plus the yyyyMMdd_HHmmss time and an underscore; createTempFile
        // then appends a unique part and ".jpg", so two shots in the same second get different
        // files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures directory on external storage.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remembered so onActivityResult can find the photo, since the path is not read from the
        // result intent.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves pathImg and the upload step unchanged.
        if (resultCode == RESULT_CANCELED)
            return;

        if (requestCode == Utility.GALLERY) {

            if (data != null) {

                Uri phUri = data.getData();
                // Passes the picked URI to the upload step before resolving a file path.
                paymentUploadStep.UpdateCardClicked(phUri);
                // Converts the content URI to a file path for upload; only a non-empty result
                // marks the document as attached.
                pathImg = RealPathUtils.getRealPath(context, phUri);
                if (!pathImg.equals("")){
                    paymentUploadStep.markAllDocsAdded();
                }

            }
        } else if (requestCode == Utility.CAMERA) {
            // Uses the path recorded by createImageFile, since that is the file the camera wrote
            // to.
            pathImg = currentPhotoPath;
            if (!pathImg.equals("")){
                paymentUploadStep.markAllDocsAdded();
            }
        }
    }

    @Override
    public void onCompletedForm() {
        // Method id "1" is sent without an image; every other id uploads pathImg along with the
        // id.
        if (paymentMethodId.equals("1")){
            paymentCashSelected();
        }else {
            paymentMbokSelected();
        }
    }

    private void paymentMbokSelected() {
        showLoading(dialog,true,context);
        // Multipart upload of the method id and the single image at pathImg, with the bearer
        // token.
        apiService.uploadImage(prepRequestBody(paymentMethodId),prepSingleImages(pathImg),"Bearer "+sessionManager.getValueOfKey("token")).enqueue(new Callback<PaymentUploadResponse>() {
            @Override
            public void onResponse(Call<PaymentUploadResponse> call, Response<PaymentUploadResponse> response) {
                if (response.isSuccessful()){
                    showLoading(dialog,false,context);
                    // Success opens the confirmation screen and finishes this one; failures hide
                    // the loader, say so and open the form again for another try.
                    startActivity(new Intent(context,PaymentConfirmationActivity.class));
                    finish();
                } else {
                    showLoading(dialog,false,context);
                    showToast(getString(R.string.try_again));
                    binding.stepperForm.cancelFormCompletionOrCancellationAttempt();
                }
            }

            @Override
            public void onFailure(Call<PaymentUploadResponse> call, Throwable t) {
                showLoading(dialog,false,context);
                showToast(getString(R.string.try_again));
                binding.stepperForm.cancelFormCompletionOrCancellationAttempt();
            }
        });
    }

    private void paymentCashSelected() {
        showLoading(dialog,true,context);
        // Same endpoint name called with only the method id, so no image is required for this
        // method.
        apiService.uploadImage(prepRequestBody(paymentMethodId),"Bearer "+sessionManager.getValueOfKey("token")).enqueue(new Callback<PaymentUploadResponse>() {
            @Override
            public void onResponse(Call<PaymentUploadResponse> call, Response<PaymentUploadResponse> response) {
                if (response.isSuccessful()){
                    showLoading(dialog,false,context);
                    startActivity(new Intent(context,PaymentConfirmationActivity.class));
                    finish();
                } else {
                    showLoading(dialog,false,context);
                    showToast(getString(R.string.try_again));
                    binding.stepperForm.cancelFormCompletionOrCancellationAttempt();
                }
            }

            @Override
            public void onFailure(Call<PaymentUploadResponse> call, Throwable t) {
                showLoading(dialog,false,context);
                showToast(getString(R.string.try_again));
                binding.stepperForm.cancelFormCompletionOrCancellationAttempt();
            }
        });
    }

    /**
     * Cancelling the form and adding or removing steps need no action on this screen.
     */
    @Override
    public void onCancelledForm() {

    }

    @Override
    public void onStepAdded(int atPosition, Step<?> step) {

    }

    @Override
    public void onStepRemoved(int atPosition) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the help menu whose call and chat entries are handled below.
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.call_us:
                // Opens the dialer with the number pre-filled rather than placing the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.fromParts("tel", "+15550100000", null));
                startActivity(intent);
                return true;
            case R.id.contact_us_whatsapp:
                // Opens the chat link in whichever app handles the URL.
                Intent intentt = new Intent(Intent.ACTION_VIEW);
                intentt.setData(Uri.parse("https://wa.me/15550100000"));
                startActivity(intentt);
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }
}

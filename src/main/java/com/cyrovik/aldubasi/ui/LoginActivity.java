/*
 * Signs the user in with a phone number and password. Two text watchers check each field as it
 * changes and record the result in telCorrect and passCorrect, and updateButton enables the login
 * button only when both are true. login() posts the number with "249" prepended, the password and
 * the stored messaging token. It saves the returned token and user fields into SessionManager,
 * then picks the next screen from those saved flags: OTP verification, bundle selection, payment
 * upload, payment confirmation or MainActivity. The register and forgot-password links open their
 * own screens.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.login.LoginResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityLoginBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends Utility {
    ActivityLoginBinding binding;
    Activity activity;
    Context context;
    SessionManager sessionManager;
    APIService apiService;
    Dialog dialog;
    /**
     * Validity flags written by the two text watchers. Both start false, so the button stays
     * disabled until each field has been edited into a valid value.
     */
    Boolean telCorrect = false, passCorrect = false;
    /**
     * Filled in asynchronously once Firebase returns the token. login() reads the copy stored
     * under "fbm" in SessionManager, not this field.
     */
    String fbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        context = this;
        apiService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(context);
        dialog = new Dialog(context);
        init_toolbar(getString(R.string.login_title), false);
        // Fetching the token is asynchronous, so this listener may run after the user has started
        // typing. Its result is kept in fbm and also saved under the "fbm" key.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                fbm = task.getResult();
                sessionManager.setValueToKey("fbm", fbm);
            }
        });


        binding.animationView.setAnimation(R.raw.login);
        binding.animationView.playAnimation();
        // Disabled at start because neither field has passed validation yet.
        binding.loginButton.setEnabled(false);
        // The prefix is only displayed and is not part of the typed text, so login() prepends
        // "249" itself.
        binding.textInputLayout2.setPrefixText("+249");
        binding.loginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String tel = charSequence.toString();
                // A number must start with 9 or 1 and have at least nine characters. For example,
                // "912345678" passes, "91234" gets the minimum-length error, and "512345678" or an
                // empty field gets the enter-correct-number error. Every branch calls
                // updateButton, so the button state follows each keystroke.
                if (tel.startsWith("9") || tel.startsWith("1")) {
                    if (tel.length() < 9) {
                        binding.textInputLayout2.setError(getString(R.string.tel_min_length));
                        telCorrect = false;
                        updateButton();
                    } else {
                        binding.textInputLayout2.setError("");
                        telCorrect = true;
                        updateButton();
                    }
                } else {
                    binding.textInputLayout2.setError(getString(R.string.enter_correct_tel));
                    telCorrect = false;
                    updateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any password of six or more characters is accepted. Deleting back to five
                // characters disables the button again straight away.
                if (charSequence.length() >= 6) {
                    binding.textInputLayout.setError("");
                    passCorrect = true;
                    updateButton();

                } else {
                    binding.textInputLayout.setError(getString(R.string.pass_length_incorrect));
                    passCorrect = false;
                    updateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.loginButton.setOnClickListener(view -> login());
        binding.loginRegister.setOnClickListener(view -> goToRegister());
        // Opens OTPActivity with mode "password", while the login result uses mode "verify" for an
        // unverified number.
        binding.forgotPassword.setOnClickListener(view -> goToOTP("password"));
    }

    /**
     * Keeps the button's colour and enabled state in step with the two flags: main_color and
     * enabled when both are true, secondary_green_color and disabled otherwise.
     */
    private void updateButton() {
        if (telCorrect && passCorrect) {
            binding.loginButton.setBackgroundColor(getResources().getColor(R.color.main_color));
            binding.loginButton.setEnabled(true);
        } else {
            binding.loginButton.setBackgroundColor(getResources().getColor(R.color.secondary_green_color));
            binding.loginButton.setEnabled(false);
        }
    }

    /**
     * The loading dialog is shown first and hidden on every callback path, including failure. For
     * example, a typed "912345678" is sent as "249912345678", with the currently stored token as
     * the bearer header.
     */
    private void login() {
        showLoading(dialog, true, context);
        String tel = "249" + binding.loginPhoneNumber.getText().toString();
        String pass = binding.loginPassword.getText().toString();
        Call<LoginResponse> call = apiService.login(prepRequestBody(tel), prepRequestBody(pass), prepRequestBody(sessionManager.getValueOfKey("fbm")), "Bearer " + sessionManager.getValueOfKey("token"));
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false, context);
                    // Every value is stored before routing, because the checks below read them
                    // back from SessionManager rather than from the response.
                    sessionManager.setValueToKey("token", response.body().getData().getToken());
                    sessionManager.setValueToKey("user_id", String.valueOf(response.body().getData().getUser().getId()));
                    sessionManager.setValueToKey("user_name", response.body().getData().getUser().getName());
                    sessionManager.setValueToKey("user_phone", response.body().getData().getUser().getPhone());
                    sessionManager.setBooleanToKey("is_verified", response.body().getData().getUser().getIsVerified());
                    sessionManager.setBooleanToKey("isNumberVerified", response.body().getData().getUser().getIsNumberVerified());
                    sessionManager.setBooleanToKey("selectedPaymentId", response.body().getData().getUser().getSelectedPaymentId());
                    sessionManager.setBooleanToKey("isPaymentConfirmed", response.body().getData().getUser().getIsPaymentConfirmed());
                    sessionManager.setValueToKey("bundle", String.valueOf(response.body().getData().getUser().getBundle()));
                    sessionManager.setValueToKey("otp", String.valueOf(response.body().getData().getUser().getVerificationCode()));
                    sessionManager.setValueToKey("login_pass", pass);
                    // The number saved here includes the "249" prefix.
                    sessionManager.setValueToKey("login_tel", tel);

                    // The checks run in a fixed order, and the first unmet one decides the screen.
                    // An unverified number goes to OTP, a bundle of "0" goes to bundle selection,
                    // no selected payment goes to payment upload, and an unconfirmed payment goes
                    // to payment status. Only when all four pass is accountCompleted set and
                    // MainActivity opened.
                    if (sessionManager.getBooleanOfKey("isNumberVerified")) {
                        if (!sessionManager.getValueOfKey("bundle").equals("0")) {
                            if (sessionManager.getBooleanOfKey("selectedPaymentId")) {
                                if (sessionManager.getBooleanOfKey("isPaymentConfirmed")) {
                                    sessionManager.setBooleanToKey("accountCompleted", true);
                                    goToMain();
                                } else {
                                    goToPaymentStatus();
                                }
                            } else {
                                goToSelectPaymentMethod();
                            }
                        } else {
                            goToBundleSelection();
                        }
                    } else {
                        goToOTP("verify");
                    }

                } else {
                    // A 401 status gets its own incorrect-credentials message; any other error
                    // status shows a generic try-again message.
                    if (response.code() == 401) {
                        showLoading(dialog, false, context);
                        showToast(getString(R.string.incorrect_cred));
                    } else {
                        showLoading(dialog, false, context);
                        showToast(getString(R.string.try_again));
                    }
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // On a network failure the dialog is hidden and no message is shown, leaving the
                // form ready for another tap.
                showLoading(dialog, false, context);
            }
        });
    }

    /**
     * This helper and the four after it call finish(), so pressing back does not return to the
     * login form.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void goToRegister() {
        startActivity(new Intent(context, RegisterActivity.class));
        finish();
    }

    private void goToPaymentStatus() {
        startActivity(new Intent(context, PaymentConfirmationActivity.class));
        finish();
    }

    private void goToSelectPaymentMethod() {
        startActivity(new Intent(context, PaymentUploadActivity.class));
        finish();
    }

    private void goToBundleSelection() {
        startActivity(new Intent(context, SelectBundleActivity.class));
        finish();
    }

    /**
     * This helper does not call finish(), so LoginActivity stays on the back stack under
     * OTPActivity and back returns to the form.
     */
    private void goToOTP(String mode) {
        Intent intent = new Intent(context, OTPActivity.class);
        intent.putExtra("mode", mode);
        startActivity(intent);
    }
}

/*
 * Runs the one-time-code screen in one of two flows chosen by the "mode" extra: "password"
 * requests a password-reset code and checks it before opening ChangePasswordActivity, and any
 * other mode verifies the account code and opens SelectBundleActivity. On creation it starts a
 * two-minute countdown, shows the stored phone number, and for "password" or "verify" immediately
 * asks the server to send a code. Every request goes through apiService with the session's bearer
 * token, shows the shared loading dialog before enqueueing and hides it in every callback branch.
 * The send and resend buttons pick their request by the same mode check.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.Verify;
import com.cyrovik.aldubasi.data.model.otpResend.OtpResendResponse;
import com.cyrovik.aldubasi.data.model.passReset.PasswordResetResponse;
import com.cyrovik.aldubasi.data.model.passResetCheck.PasswordResetCheckResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityOtpactivityBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends Utility, which supplies the showLoading, showToast, prepRequestBody and init_toolbar
 * helpers used throughout.
 */
public class OTPActivity extends Utility {
    ActivityOtpactivityBinding binding;
    Context context;
    Dialog dialog;
    APIService apiService;
    SessionManager sessionManager;
    /**
     * Flow selector read from the launching intent; every branch compares it with "password", so
     * any other value behaves as the verify flow when sending.
     */
    String mode= "";
    /**
     * Two-digit minutes and seconds, so 1 minute 5 seconds formats as "01:05".
     */
    String FORMAT = "%02d:%02d";
    /**
     * The running countdown, cancelled when the screen is destroyed.
     */
    CountDownTimer countDownTimer;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=  ActivityOtpactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init_toolbar(getString(R.string.otp_title),false);

        apiService = ApiUtils.getAPIService();
        context =this;
        // Requires the intent to carry extras with a "mode" string; getExtras() returning null
        // throws here, and a missing key leaves mode null so the equals calls below throw.
        mode = getIntent().getExtras().getString("mode");
        sessionManager = new SessionManager(context);
        dialog = new Dialog(context);
        binding.animationView.setAnimation(R.raw.otp_mob);
        binding.animationView.playAnimation();

        // The countdown starts once when the screen is created; the resend row stays hidden until
        // it finishes.
        startTimer();

        // The stored phone is shown with a plus prepended, so it is expected to be saved without
        // one.
        binding.otpNumber.setText("+"+sessionManager.getValueOfKey("user_phone"));

        // Only the two known modes trigger an automatic first request; any other value waits for
        // the user to press resend.
        if (mode.equals("password")){
            requestForgotPass();
        } else if (mode.equals("verify")) {
            resendOTP();
        }

        binding.firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button takes the main colour only at exactly six characters; this is a
                // visual cue and does not control whether the click is accepted.
                if (s.length()==6){
                    binding.sendOtp.setBackgroundColor(getResources().getColor(R.color.main_color));
                }else {
                    binding.sendOtp.setBackgroundColor(getResources().getColor(R.color.secondary_green_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.sendOtp.setOnClickListener(v -> {
            // Rejects an empty code or one shorter than four characters with a toast; anything of
            // four or more goes to the mode's check request.
            if (binding.firstPinView.getText().toString().equals("") || binding.firstPinView.getText().length()<4){
                showToast(getResources().getString(R.string.enter_correct_otp));
            }else {
                if (mode.equals("password")){
                    requestForgotPassCheck();
                }else {
                    verify();
                }
            }
        });

        // Resend repeats the same request that was sent on creation for the mode.
        binding.otpResend.setOnClickListener(v -> {
            if (mode.equals("password")){
                requestForgotPass();
            }else {
                resendOTP();
            }
        });

    }

    private void startTimer() {
        // Runs for two minutes in total, ticking once a second.
        countDownTimer = new CountDownTimer(120000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
                // The seconds part is total seconds minus whole minutes converted back, so 95000
                // ms gives 1 minute and 95 - 60 = 35 seconds, shown as "01:35".
                String t = String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );

                binding.countDown.setText(getString(R.string.retry_after)+" "+t);
            }

            public void onFinish() {
                // When time runs out the countdown label is swapped for the resend layout.
                binding.countDown.setVisibility(View.GONE);
                binding.resendLyt.setVisibility(View.VISIBLE);

            }
        }.start();
    }




    private void requestForgotPass() {
        showLoading(dialog, true, context);
        // Sends the stored phone as the body along with the bearer token.
        apiService.requestForgotPass(prepRequestBody(sessionManager.getValueOfKey("user_phone")), "Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<PasswordResetResponse>() {
            @Override
            public void onResponse(Call<PasswordResetResponse> call, Response<PasswordResetResponse> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false, context);
                    // Saves the code returned by the server under "activation_code" in the
                    // session.
                    sessionManager.setValueToKey("activation_code",response.body().getData().getActivationCode());
                    // Clears any partly typed code so the user enters the newly sent one.
                    if (binding.firstPinView.getText().length()>0){
                        binding.firstPinView.setText("");
                    }
                    showToast(getString(R.string.otp_resent));
                } else {
                    showLoading(dialog, false, context);
                }
            }

            @Override
            public void onFailure(Call<PasswordResetResponse> call, Throwable t) {
                showLoading(dialog, false, context);
            }
        });
    }

    private void requestForgotPassCheck() {
        showLoading(dialog, true, context);
        // Sends phone and typed code as separate parts; success opens ChangePasswordActivity and
        // finishes this screen so back does not return here.
        apiService.requestForgotPassCheck(
                prepRequestBody(sessionManager.getValueOfKey("user_phone")),
                prepRequestBody(binding.firstPinView.getText().toString()),
                "Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<PasswordResetCheckResponse>() {
            @Override
            public void onResponse(Call<PasswordResetCheckResponse> call, Response<PasswordResetCheckResponse> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false, context);
                    startActivity(new Intent(context,ChangePasswordActivity.class));
                    finish();
                } else {
                    showLoading(dialog, false, context);
                    // Any non-successful reply is reported as a wrong code.
                    showToast(getString(R.string.otp_unauthorized));
                }
            }

            @Override
            public void onFailure(Call<PasswordResetCheckResponse> call, Throwable t) {
                // A network failure only hides the loader, with no message.
                showLoading(dialog, false, context);
            }
        });
    }

    private void resendOTP() {

        showLoading(dialog, true, context);
        apiService.otpResend(prepRequestBody(""), "Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<OtpResendResponse>() {
            @Override
            public void onResponse(Call<OtpResendResponse> call, Response<OtpResendResponse> response) {
                // The loader is hidden before the status check, so every reply closes it.
                showLoading(dialog, false, context);
                if (response.isSuccessful()) {
                    showToast(getString(R.string.otp_resent));
                    if (binding.firstPinView.getText().length()>0){
                        binding.firstPinView.setText("");
                    }
                } else if (response.code() == 401) {
                    showToast(getString(R.string.otp_resend_faild));
                }
            }

            @Override
            public void onFailure(Call<OtpResendResponse> call, Throwable t) {
                showLoading(dialog, false, context);
                showToast(getString(R.string.otp_resend_faild));
            }
        });
    }

    private void verify() {
        showLoading(dialog, true, context);
        // Sends only the typed code with the token; success opens SelectBundleActivity and
        // finishes this screen.
        apiService.verify(prepRequestBody(binding.firstPinView.getText().toString()), "Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<Verify>() {
            @Override
            public void onResponse(Call<Verify> call, Response<Verify> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false, context);
                    startActivity(new Intent(context,SelectBundleActivity.class));
                    finish();
                } else {
                    showLoading(dialog, false, context);
                    showToast(getString(R.string.otp_unauthorized));
                }
            }

            @Override
            public void onFailure(Call<Verify> call, Throwable t) {
                // A network failure is reported with the same wrong-code message as a rejected
                // code.
                showToast(getString(R.string.otp_unauthorized));
                showLoading(dialog, false, context);

            }
        });
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}

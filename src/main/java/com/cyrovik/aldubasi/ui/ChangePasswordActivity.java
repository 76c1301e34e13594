/*
 * Lets the user set a new password. A button click checks that the entered password has at least
 * six characters and, if it does, sends it to the server with the phone number, activation code
 * and bearer token read from SessionManager. A successful response shows a confirmation toast and
 * replaces this screen with LoginActivity. An error status or a network failure only shows a
 * failure toast and leaves the screen open for another try.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.passResetAmend.PasswordResetAmendResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityChangePasswordBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends Utility {
    ActivityChangePasswordBinding binding;
    Context context;
    APIService apiService;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiService = ApiUtils.getAPIService();
        context = this;
        sessionManager = new SessionManager(context);
        binding.resetPassord.setOnClickListener(view -> {
            // This uses the same six-character minimum that LoginActivity enforces while typing,
            // but here it is checked only on click. A five-character entry sets the error and
            // sends nothing.
            if (binding.loginPassword.getText().toString().length() >= 6) {
                binding.textInputLayout.setError("");
                requestForgotPassAmend();
            } else {
                binding.textInputLayout.setError(getString(R.string.pass_length_incorrect));
            }

        });
    }

    /**
     * The request is queued with Retrofit's enqueue, so the result arrives later on the callbacks.
     * Each text value goes through prepRequestBody before it is sent.
     */
    private void requestForgotPassAmend() {
        Call<PasswordResetAmendResponse> call = apiService.requestForgotPassAmend(prepRequestBody(sessionManager.getValueOfKey("user_phone")), prepRequestBody(sessionManager.getValueOfKey("activation_code")), prepRequestBody(binding.loginPassword.getText().toString()), "Bearer " + sessionManager.getValueOfKey("token"));
        call.enqueue(new Callback<PasswordResetAmendResponse>() {
            @Override
            public void onResponse(Call<PasswordResetAmendResponse> call, Response<PasswordResetAmendResponse> response) {
                if (response.isSuccessful()) {
                    showToast(getString(R.string.pass_changed));
                    startActivity(new Intent(context, LoginActivity.class));
                    // finish() takes this screen off the back stack, so pressing back from the
                    // login screen does not come back here.
                    finish();
                } else {
                    showToast(getString(R.string.faild_to_change_pass));
                }
            }

            @Override
            public void onFailure(Call<PasswordResetAmendResponse> call, Throwable t) {
                showToast(getString(R.string.faild_to_change_pass));
            }
        });
    }
}

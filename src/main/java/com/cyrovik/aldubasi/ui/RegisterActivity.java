/*
 * Runs the sign-up screen. Three TextWatchers check the name, phone and password as the user
 * types, each setting its own flag and calling updateButton, which enables the register button
 * only when all three flags are true. In parallel, the Firebase messaging token is fetched
 * asynchronously into fbm and saved in the session. A click then needs the agreement checkbox
 * before register() posts the four fields; on success it fills SessionManager with the returned
 * user data and opens OTPActivity in "signup" mode. Both the login link and the back key lead to
 * LoginActivity.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.data.model.register.RegisterResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityRegisterBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends Utility {

    ActivityRegisterBinding binding;
    Activity activity;
    Context context;
    Dialog dialog;
    APIService apiService;
    SessionManager sessionManager;
    /**
     * Starts empty and is filled only by the token callback in onCreate, so a register() call made
     * before that callback fires sends an empty string as the token field.
     */
    String fbm = "";
    /**
     * All three flags start false, so the button stays disabled until every field has been edited
     * into a valid state.
     */
    Boolean nameCorrect = false;
    Boolean telCorrect = false;
    Boolean passCorrect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        activity = this;
        context = this;
        apiService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(context);
        dialog = new Dialog(context);

        init_toolbar(getString(R.string.register_title),false);

        binding.animationView.setAnimation(R.raw.register);
        binding.animationView.playAnimation();

        // get the Firebase  token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // The callback stores the token in the field, for register(), and under
                        // the session key "fbm"; a failed request leaves both as they were.
                        if (!task.isSuccessful()) return;
                        fbm = task.getResult();
                        sessionManager.setValueToKey("fbm", fbm);
                    }
                });

        // Disabled at start to match the three false flags; from here on only updateButton changes
        // this state.
        binding.registerButton.setEnabled(false);

        // The prefix is only displayed. The EditText holds the digits after it, and register()
        // adds "249" itself.
        binding.textInputLayout2.setPrefixText("+249");

        binding.registerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At least four characters: a three-letter name sets the error and clears
                // nameCorrect.
                if (s.length() >=4){
                    binding.textInputLayout3.setError("");
                    nameCorrect = true;
                    updateButton();
                }else {
                    binding.textInputLayout3.setError(getString(R.string.name_min_length));
                    nameCorrect = false;
                    updateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.registerPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Two rules, checked in order: the number must start with '9' or '1', then be at
                // least 9 characters long. "912345678" passes; "91234567" gets the minimum-length
                // error; "012345678" gets the format error whatever its length. There is no upper
                // limit.
                String phoneNO = s.toString();
                if (phoneNO.startsWith("9") || phoneNO.startsWith("1")){
                    if (s.length() < 9) {
                        binding.textInputLayout2.setError(getString(R.string.tel_min_length));
                        telCorrect = false;
                        updateButton();
                    } else {
                        binding.textInputLayout2.setError("");
                        telCorrect = true;
                        updateButton();
                    }
                }else {
                    binding.textInputLayout2.setError(getString(R.string.enter_correct_tel));
                    telCorrect = false;
                    updateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.registerPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passwords need six or more characters; "12345" fails and "123456" passes.
                if (s.length() >= 6){
                    binding.textInputLayout.setError("");
                    passCorrect = true;
                    updateButton();
                }else {
                    binding.textInputLayout.setError(getString(R.string.pass_length_incorrect));
                    passCorrect = false;
                    updateButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.registerLogin.setOnClickListener(v -> goToLogin());

        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox is checked only at click time. It is not part of
                // updateButton, so the button can be enabled while it is unticked.
                if (binding.agree.isChecked()){
                    register();
                }else {
                    showToast(getResources().getString(R.string.agree_tandc));
                }
            }
        });

        binding.tandc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://terms.example/"));
                startActivity(intent);
            }
        });





    }

    /**
     * Runs after every keystroke in any of the three fields, so the colour and enabled state
     * always follow the latest combination of flags.
     */
    private void updateButton() {
        if (nameCorrect && telCorrect && passCorrect){
            binding.registerButton.setBackgroundColor(getResources().getColor(R.color.main_color));
            binding.registerButton.setEnabled(true);
        }else {
            binding.registerButton.setBackgroundColor(getResources().getColor(R.color.secondary_green_color));
            binding.registerButton.setEnabled(false);
        }
    }

    /**
     * finish() removes this screen, so going back from LoginActivity does not return here.
     */
    private void goToLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void register() {
        // The loading dialog is hidden in onFailure and on every HTTP response.
        showLoading(dialog,true,context);
        // The country digits are added without a plus sign: a typed "912345678" is sent as
        // "249912345678".
        String phoneNumber = "249" + binding.registerPhoneNumber.getText().toString() ;
        apiService.register(
                        prepRequestBody(binding.registerName.getText().toString()),
                        prepRequestBody(phoneNumber),
                        prepRequestBody(binding.registerPassword.getText().toString()),
                        prepRequestBody(fbm))
                .enqueue(new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        if (response.isSuccessful()) {
                            showLoading(dialog, false, context);
                            // The body's success flag is separate from the HTTP status. When it is
                            // false, the dialog has already been hidden and nothing else happens.
                            if (response.body().getSuccess()) {
                                // These keys are read by other screens; "token" is sent as the
                                // Bearer credential by SelectBundleActivity.
                                sessionManager.setValueToKey("token", response.body().getData().getToken());
                                sessionManager.setValueToKey("user_id", String.valueOf(response.body().getData().getUser().getId()));
                                sessionManager.setValueToKey("user_name", response.body().getData().getUser().getName());
                                sessionManager.setValueToKey("user_phone", response.body().getData().getUser().getPhone());
                                sessionManager.setBooleanToKey("is_verified", response.body().getData().getUser().getIsVerified());
                                sessionManager.setBooleanToKey("isNumberVerified", response.body().getData().getUser().getIsNumberVerified());
                                sessionManager.setBooleanToKey("selectedPaymentId", response.body().getData().getUser().getSelectedPaymentId());
                                sessionManager.setBooleanToKey("isPaymentConfirmed", response.body().getData().getUser().getIsPaymentConfirmed());
                                sessionManager.setValueToKey("bundle", String.valueOf(response.body().getData().getUser().getBundle()));
                                // This activity is not finished here, so it stays on the back
                                // stack under OTPActivity.
                                Intent intent = new Intent(context, OTPActivity.class);
                                intent.putExtra("mode", "signup");
                                startActivity(intent);
                            }
                        } else {
                            // For a 422, the error body is parsed as JSON and its "message" field
                            // is shown. A read or parse failure is only printed to the log. Other
                            // statuses show the sign-up failure message.
                            if (response.code() == 422) {
                                showLoading(dialog, false, context);
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    showToast(jObjError.getString("message"));

                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                showLoading(dialog, false, context);
                                showToast(getString(R.string.faild_to_register));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable e) {
                        // Covers cases with no HTTP response, such as network errors or a body
                        // that cannot be converted.
                        showToast(getString(R.string.faild_to_register));
                        showLoading(dialog,false,context);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() already closes this screen, and LoginActivity is then started in
        // its place.
        super.onBackPressed();
        Intent intent = new Intent(context,LoginActivity.class);
        startActivity(intent);
        finish();
    }
}

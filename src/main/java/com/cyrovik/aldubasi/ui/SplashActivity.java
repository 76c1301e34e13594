/*
 * Shows the splash layout, then after about one second routes the user from session flags: a
 * completed account goes to MainActivity, no saved login details to RegisterActivity, and anything
 * else to LoginActivity.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrovik.aldubasi.databinding.ActivitySplashBinding;
import com.cyrovik.aldubasi.utils.SessionManager;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    Context context;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        sessionManager = new SessionManager(this);
        context = this;

        startSplash();
    }

    private void startSplash() {
        // The wait runs on a plain background thread so the UI thread is not blocked while the
        // splash is shown.
        Thread splashTimer = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finally {
                    // Routing sits in finally, so it still happens if the sleep is interrupted,
                    // but not once the user has left the splash screen.
                    if (isFinishing()) return;
                    if (sessionManager.getBooleanOfKey("accountCompleted"))
                    {
                        finish();
                        startActivity(new Intent(context, MainActivity.class));
                    }else {
                        // Only when both the stored password and phone are empty is the user
                        // treated as new; one saved value alone is enough to go to login.
                        if (sessionManager.getValueOfKey("login_pass").equals("") && sessionManager.getValueOfKey("login_tel").equals("")){
                            finish();
                            startActivity(new Intent(context, RegisterActivity.class));
                        }else {
                            finish();
                            startActivity(new Intent(context,LoginActivity.class));
                        }
                    }

                }
            }
        };

        splashTimer.start();
    }
}

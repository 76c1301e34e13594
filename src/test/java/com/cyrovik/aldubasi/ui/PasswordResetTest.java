/*
 * Follows the password reset across two screens. requestCode opens OTPActivity in "password" mode
 * for a new account, with only the phone in the session, and waits until the screen has stored the
 * issued code. Sending that code opens ChangePasswordActivity, and change() types and submits a
 * new password. The first test then logs in with the new password through LoginActivityTest.login.
 * The second test shows that a wrong code and a five-character password change nothing.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.os.Looper;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import apistandin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J5: OTPActivity in "password" mode, then ChangePasswordActivity, then a login with the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    private ApiStandIn.User user;

    /** Opens the code screen for a new account's phone; waits until the reset code is stored. */
    private OTPActivity requestCode() throws IOException {
        user = AppHarness.register(AppHarness.newPhone());
        // Only user_phone is stored, not a login token, so the reset flow runs from the phone
        // alone.
        AppHarness.session().setValueToKey("user_phone", user.phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("mode", "password");
        OTPActivity a = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        // The wait ends when the activation code in the account record equals the session's
        // activation_code, meaning the screen requested a code and saved the answer.
        AppHarness.await(() -> user.activationCode != null
                && user.activationCode.equals(AppHarness.session().getValueOfKey("activation_code")));
        return a;
    }

    private static ChangePasswordActivity change(String password) {
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        c.binding.loginPassword.setText(password);
        c.binding.resetPassord.performClick();
        return c;
    }

    private static String nextName() {
        return AppHarness.nextStarted().getComponent().getClassName();
    }

    @Test
    public void resetSetsNewPasswordThatLogsIn() throws IOException {
        OTPActivity a = requestCode();
        // Sending the account's activation code opens ChangePasswordActivity. Saving a new
        // password there returns to LoginActivity and updates the record's password.
        OTPActivityTest.send(a, user.activationCode);
        assertEquals(ChangePasswordActivity.class.getName(), nextName());

        change("newpass1");
        assertEquals(LoginActivity.class.getName(), nextName());
        assertEquals("newpass1", user.password);

        // The account is still unverified, so a login with the new password leads to OTPActivity
        // and stores the account's token.
        LoginActivityTest.login(user.phone.substring(3), "newpass1");
        assertEquals(OTPActivity.class.getName(), nextName());
        assertEquals(user.token, AppHarness.session().getValueOfKey("token"));
    }

    @Test
    public void wrongCodeAndShortPasswordAreRefused() throws IOException {
        OTPActivity a = requestCode();
        // A wrong code gets the otp_unauthorized toast and starts nothing.
        OTPActivityTest.send(a, "0000");
        String refused = a.getString(R.string.otp_unauthorized);
        AppHarness.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A five-character password sets pass_length_incorrect on textInputLayout. Idling the
        // looper lets any posted start show up, and none does, so the password stays "secret1".
        ChangePasswordActivity c = change("12345");
        assertEquals(c.getString(R.string.pass_length_incorrect), c.binding.textInputLayout.getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(c).getNextStartedActivity());
        assertEquals("secret1", user.password);
    }
}

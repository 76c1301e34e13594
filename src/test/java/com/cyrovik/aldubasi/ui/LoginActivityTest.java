/*
 * Drives LoginActivity under Robolectric against accounts registered through AppHarness. The tests
 * check the session keys a good login writes, the screen each account state leads to, the phone
 * check, the error toasts and the two links. login() is the shared entry point, and
 * PasswordResetTest reuses it to log in with a new password. route() logs the same user in again
 * after the test edits its ApiStandIn.User record, so one test can walk every account state in
 * turn and read the activity started each time.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import apistandin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: login fills the session and routes by account state; the phone rule; a wrong password; the links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Opens LoginActivity, types the phone (without 249) and password and presses login. */
    static LoginActivity login(String typedPhone, String password) {
        AppHarness.ready();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the button is off. It must turn on once a phone and a password
        // are typed, so the click below reaches the login code.
        assertFalse(a.binding.loginButton.isEnabled());
        a.binding.loginPhoneNumber.setText(typedPhone);
        a.binding.loginPassword.setText(password);
        assertTrue(a.binding.loginButton.isEnabled());
        a.binding.loginButton.performClick();
        return a;
    }

    private static String route(ApiStandIn.User user) {
        // The record's phone carries the three-character "249" prefix that the activity adds
        // (login_tel is "249" plus the typed digits), so substring(3) gives back the digits a user
        // would type.
        login(user.phone.substring(3), user.password);
        // Each call to route() consumes one started intent, so the next route() reads only the
        // activity that its own login started.
        return AppHarness.nextStarted().getComponent().getClassName();
    }

    @Test
    public void loginFillsSessionAndRoutesByAccountState() throws IOException {
        String phone = AppHarness.newPhone();
        ApiStandIn.User user = AppHarness.register(phone);
        // "secret1" is the password the registered account has, as PasswordResetTest also asserts.
        // A fresh account is not verified yet, so login leads to the code screen in "verify" mode.
        login(phone, "secret1");
        Intent otp = AppHarness.nextStarted();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("verify", otp.getStringExtra("mode"));
        SessionManager s = AppHarness.session();
        // The token and phone come from the account record, login_tel is the typed phone with the
        // prefix added, and login_pass is the password as typed.
        assertEquals(user.token, s.getValueOfKey("token"));
        assertEquals(user.phone, s.getValueOfKey("user_phone"));
        assertEquals("249" + phone, s.getValueOfKey("login_tel"));
        assertEquals("secret1", s.getValueOfKey("login_pass"));

        // Each edit moves routing one state further: verified leads to SelectBundleActivity, a
        // bundle to PaymentUploadActivity, a payment method to PaymentConfirmationActivity, and a
        // confirmed payment to MainActivity. Of these four logins, only the last one sets
        // accountCompleted.
        user.verified = true;
        assertEquals(SelectBundleActivity.class.getName(), route(user));
        user.bundle = 1;
        assertEquals(PaymentUploadActivity.class.getName(), route(user));
        user.paymentMethodId = 1;
        assertEquals(PaymentConfirmationActivity.class.getName(), route(user));
        assertFalse(s.getBooleanOfKey("accountCompleted"));
        user.paymentConfirmed = true;
        assertEquals(MainActivity.class.getName(), route(user));
        assertTrue(s.getBooleanOfKey("accountCompleted"));
    }

    @Test
    public void pastingAnInvalidPhoneOverAValidOneTurnsTheButtonOff() {
        AppHarness.ready();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nine digits are accepted. The same digits with a leading 0 replace the text, show
        // enter_correct_tel on textInputLayout2 and turn the button back off.
        a.binding.loginPhoneNumber.setText("912300304");
        a.binding.loginPassword.setText("secret1");
        assertTrue(a.binding.loginButton.isEnabled());
        a.binding.loginPhoneNumber.setText("0912300304");
        assertEquals(a.getString(R.string.enter_correct_tel), a.binding.textInputLayout2.getError().toString());
        assertFalse(a.binding.loginButton.isEnabled());
    }

    @Test
    public void aServerErrorHidesTheLoaderAndSaysSo() throws IOException {
        String phone = AppHarness.newPhone();
        AppHarness.register(phone);
        AppHarness.ready();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The service is swapped after setup and before the click, so only the login request goes
        // to the erring service.
        a.apiService = AppHarness.erringService();
        a.binding.loginPhoneNumber.setText(phone);
        a.binding.loginPassword.setText("secret1");
        a.binding.loginButton.performClick();
        String again = a.getString(R.string.try_again);
        // The answer arrives after the click returns, so the test waits for the toast. Then it
        // checks that the loading dialog is closed and that no activity was started.
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordToastsAndLinksOpenResetAndSignUp() throws IOException {
        String phone = AppHarness.newPhone();
        AppHarness.register(phone);
        // "wrong12" differs from the account's "secret1". The test waits for the incorrect_cred
        // toast and checks that no screen opened and the session token still reads empty.
        LoginActivity a = login(phone, "wrong12");
        String expected = a.getString(R.string.incorrect_cred);
        AppHarness.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", AppHarness.session().getValueOfKey("token"));

        // The forgot-password link opens the code screen in "password" mode, the flow that
        // PasswordResetTest follows. The register link opens RegisterActivity.
        a.binding.forgotPassword.performClick();
        Intent reset = AppHarness.nextStarted();
        assertEquals(OTPActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("password", reset.getStringExtra("mode"));
        a.binding.loginRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
    }
}

/*
 * Drives RegisterActivity against the AppHarness backend by filling the bound name, phone and
 * password fields and pressing the register button. The helper fill builds a ready activity, and
 * signUp also ticks the agree box so that the click reaches the server. Tests then read the
 * started intent, the user that AppHarness.api holds under the 249-prefixed phone, and the
 * SessionManager values the screen stored. Other tests cover the live field checks that enable the
 * button, an already registered phone, a failing service, and the terms, login and back links.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 sign-up and J17 push token; the field rules, the agree box, a taken phone, the links. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * AppHarness.ready() runs before the activity is built. Idling the main looper drains startup
     * work posted during setup, so the later setText calls fire the field watchers on a settled
     * screen.
     */
    private static RegisterActivity fill(String name, String phone, String password) {
        AppHarness.ready();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.binding.registerName.setText(name);
        a.binding.registerPhoneNumber.setText(phone);
        a.binding.registerPassword.setText(password);
        return a;
    }

    /**
     * The fixed name and password are compared later against the stored user, and "secret1" is
     * reused for the login in the push token test.
     */
    private static void signUp(String phone) {
        RegisterActivity a = fill("Amna Osman", phone, "secret1");
        a.binding.agree.setChecked(true);
        a.binding.registerButton.performClick();
    }

    /**
     * Returns null when nothing was started, which lets tests assert that no screen opened.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signUpFillsSessionAndOpensSignupCode() {
        String phone = AppHarness.newPhone();
        signUp(phone);
        Intent otp = AppHarness.nextStarted();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("signup", otp.getStringExtra("mode"));
        // The user is looked up under 249 plus the entered digits, so "912345678" becomes
        // "249912345678".
        ApiStandIn.User user = AppHarness.api.user("249" + phone);
        assertEquals("Amna Osman", user.name);
        assertEquals("secret1", user.password);
        SessionManager s = AppHarness.session();
        assertEquals(user.token, s.getValueOfKey("token"));
        assertEquals(String.valueOf(user.id), s.getValueOfKey("user_id"));
        assertEquals(user.phone, s.getValueOfKey("user_phone"));
        // A fresh sign-up leaves isNumberVerified false while the session already holds the token,
        // id and phone.
        assertFalse(s.getBooleanOfKey("isNumberVerified"));
    }

    @Test
    public void pushTokenIsSentOnSignUpAndLogin() {
        // getResult() reads the token without waiting, so the Task must already be complete here,
        // and the test requires a non-empty value.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertFalse(token.isEmpty());
        String phone = AppHarness.newPhone();
        signUp(phone);
        AppHarness.nextStarted();
        ApiStandIn.User user = AppHarness.api.user("249" + phone);
        assertEquals(token, user.fcmToken);
        assertEquals(token, AppHarness.session().getValueOfKey("fbm"));

        // Clearing both the user's stored token and the session "fbm" key shows that the login
        // path sends the token on its own instead of relying on the earlier sign-up.
        user.fcmToken = null;
        AppHarness.session().setValueToKey("fbm", "");
        LoginActivityTest.login(phone, "secret1");
        AppHarness.nextStarted();
        assertEquals(token, user.fcmToken);
    }

    @Test
    public void fieldRulesAndAgreeBox() {
        RegisterActivity a = fill("Ali", "912345678", "123456");
        Button button = a.binding.registerButton;
        assertFalse(button.isEnabled());
        // "Ali" left the button disabled and "Alia" enables it, so three name characters fail and
        // four pass.
        a.binding.registerName.setText("Alia");
        assertTrue(button.isEnabled());
        // A leading 8 fails with the enter_correct_tel error on textInputLayout2, while numbers
        // starting with 9 or 1 pass.
        a.binding.registerPhoneNumber.setText("812345678");
        assertFalse(button.isEnabled());
        assertEquals(a.getString(R.string.enter_correct_tel), a.binding.textInputLayout2.getError().toString());
        // Eight digits give the tel_min_length error, and nine digits enable the button again.
        a.binding.registerPhoneNumber.setText("11234567");
        assertFalse(button.isEnabled());
        assertEquals(a.getString(R.string.tel_min_length), a.binding.textInputLayout2.getError().toString());
        a.binding.registerPhoneNumber.setText("112345678");
        assertTrue(button.isEnabled());
        // A five-character password disables the button and six characters enable it.
        a.binding.registerPassword.setText("12345");
        assertFalse(button.isEnabled());
        a.binding.registerPassword.setText("123456");
        assertTrue(button.isEnabled());

        // With every field valid but the agree box unchecked, the click only shows a toast, and
        // neither a screen nor a user is created.
        button.performClick();
        assertEquals(a.getString(R.string.agree_tandc), ShadowToast.getTextOfLatestToast());
        // Draining the looper first means any start the click posted would already show up in
        // next().
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next());
        assertNull(AppHarness.api.user("249112345678"));
    }

    @Test
    public void takenPhoneShowsServerMessage() throws IOException {
        String phone = AppHarness.newPhone();
        // AppHarness.register creates the account first, so signUp with the same phone hits the
        // duplicate check, and the toast carries the server's own message text.
        AppHarness.register(phone);
        signUp(phone);
        AppHarness.await(() -> "The phone has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next());
    }

    @Test
    public void aServerErrorHidesTheLoaderAndSaysSo() {
        RegisterActivity a = fill("Amna Osman", AppHarness.newPhone(), "secret1");
        // Replacing apiService after setup but before the click sends only this request through
        // the erring service.
        a.apiService = AppHarness.erringService();
        a.binding.agree.setChecked(true);
        a.binding.registerButton.performClick();
        String failed = a.getString(R.string.faild_to_register);
        AppHarness.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // The loader dialog opened for the request must be dismissed when the request fails.
        assertFalse(a.dialog.isShowing());
        assertNull(next());
    }

    @Test
    public void linksLeadToLoginAndTerms() {
        AppHarness.ready();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The terms link starts an ACTION_VIEW intent with a URI, and the login link starts
        // LoginActivity and finishes this screen.
        a.binding.tandc.performClick();
        Intent terms = next();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertNotNull(terms.getData());
        a.binding.registerLogin.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // A second activity is needed because the first one is already finishing; the back press
        // must behave like the login link.
        RegisterActivity b = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        b.onBackPressed();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}

/*
 * Tests OTPActivity for a newly registered, logged-in user in "signup" and "verify" modes: the
 * phone and countdown display, the resend button and the checks on short, wrong and right codes.
 * open() keeps the account record and its first code in fields, so each test can compare what the
 * account holds after the screen acts. send() types a code and presses send, and PasswordResetTest
 * reuses it for "password" mode.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import apistandin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the phone code screen in "signup" and "verify" modes. */
@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {

    /**
     * Set by open(). firstCode keeps the registration code before verify mode clears the record's
     * copy.
     */
    private ApiStandIn.User user;
    private String firstCode;

    private OTPActivity open(String mode) throws IOException {
        user = AppHarness.register(AppHarness.newPhone());
        AppHarness.loginSession(user);
        firstCode = user.verificationCode;
        // Verify mode resends at once; with the stand-in's code cleared, only that resend fills it.
        if (mode.equals("verify")) user.verificationCode = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("mode", mode);
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    /** Types the code and presses send. */
    static void send(OTPActivity a, String code) {
        a.binding.firstPinView.setText(code);
        a.binding.sendOtp.performClick();
    }

    private static void awaitToast(OTPActivity a, int id) {
        String text = a.getString(id);
        AppHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signupShowsPhoneAndCountdownThenRightCodeVerifies() throws IOException {
        OTPActivity a = open("signup");
        // Idling runs the posted work, so the phone label and the first countdown text are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+" + user.phone, a.binding.otpNumber.getText().toString());
        assertTrue(a.binding.countDown.getText().toString().startsWith(a.getString(R.string.retry_after) + " 0"));
        assertEquals(View.GONE, a.binding.resendLyt.getVisibility());
        // Moving the looper clock on two minutes ends the countdown: its text hides and the resend
        // row shows. The account still holds firstCode, so signup mode did not resend by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.GONE, a.binding.countDown.getVisibility());
        assertEquals(View.VISIBLE, a.binding.resendLyt.getVisibility());
        assertEquals(firstCode, user.verificationCode);

        // The right code verifies the account, opens SelectBundleActivity and finishes the code
        // screen.
        send(a, user.verificationCode);
        assertEquals(SelectBundleActivity.class.getName(), AppHarness.nextStarted().getComponent().getClassName());
        assertTrue(user.verified);
        assertTrue(a.isFinishing());
    }

    @Test
    public void verifyAsksCodeAtOnceRefusesShortAndWrongCodesAndResends() throws IOException {
        OTPActivity a = open("verify");
        // In verify mode a code is requested as soon as the screen opens. The otp_resent toast and
        // a non-null code show that this request filled the cleared field.
        awaitToast(a, R.string.otp_resent);
        assertNotNull(user.verificationCode);

        // The short code's toast is read with no wait, so the code is refused on the click itself.
        // "0000" is then refused with otp_unauthorized, the account stays unverified and nothing
        // is started.
        send(a, "123");
        assertEquals(a.getString(R.string.enter_correct_otp), ShadowToast.getTextOfLatestToast());
        send(a, "0000");
        awaitToast(a, R.string.otp_unauthorized);
        assertFalse(user.verified);
        assertNull(shadowOf(a).getNextStartedActivity());

        // The code is cleared again, so only the resend button's request can fill it.
        user.verificationCode = null;
        a.binding.otpResend.performClick();
        awaitToast(a, R.string.otp_resent);
        assertNotNull(user.verificationCode);
    }
}

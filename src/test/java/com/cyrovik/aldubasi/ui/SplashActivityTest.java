/*
 * Checks where SplashActivity routes for three session states. An empty session goes to
 * RegisterActivity, a saved "login_tel" goes to LoginActivity, and the "accountCompleted" flag
 * goes to MainActivity.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;

import com.cyrovik.aldubasi.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J1: the splash routes by the session after its delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The splash starts its next screen after a delay, so the intent is read through
     * AppHarness.nextStarted rather than straight after setup().
     */
    private String routeFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHarness.nextStarted();
        return next.getComponent().getClassName();
    }

    @Test
    public void newUserGoesToSignUp() {
        assertEquals(RegisterActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void savedLoginGoesToLogin() {
        AppHarness.session().setValueToKey("login_tel", "249912345678");
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void completedAccountGoesToMain() {
        AppHarness.session().setBooleanToKey("accountCompleted", true);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }
}

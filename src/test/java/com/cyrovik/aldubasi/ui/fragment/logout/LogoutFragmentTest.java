/*
 * Drives the logout screen under Robolectric by clicking its logout button, then checks the
 * activity started next, the stored session values and whether the main activity is finishing.
 */
package com.cyrovik.aldubasi.ui.fragment.logout;

import android.content.Intent;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.ui.LoginActivity;
import com.cyrovik.aldubasi.ui.MainActivity;
import com.cyrovik.aldubasi.ui.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J14: logout wipes the token and the completed account and opens login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutFragmentTest {

    @Test
    public void logoutWipesSessionAndOpensLogin() throws Exception {
        MainActivity activity = MainScreen.start().get();
        MainScreen.open(activity, R.id.nav_logout).getView().findViewById(R.id.logout).performClick();
        Intent next = AppHarness.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The cleared token is expected as an empty string, not null.
        assertEquals("", AppHarness.session().getValueOfKey("token"));
        assertFalse(AppHarness.session().getBooleanOfKey("accountCompleted"));
        // A main activity that is not finishing would stay in the back stack behind the login
        // screen.
        assertTrue(activity.isFinishing());
    }
}

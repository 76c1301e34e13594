/*
 * Runs MainActivity in an Arabic configuration, opens settings and flips the language switch
 * twice. Each flip must save the choice under "lang", change the default Locale, and recreate the
 * activity with its strings and action bar title in the new language. The switch starts checked
 * under Arabic, and after the first flip it is unchecked and shows the English label. Because the
 * code under test changes the JVM-wide default Locale, the value is captured per test instance and
 * restored after each test.
 */
package com.cyrovik.aldubasi.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.CompoundButton;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.ui.MainActivity;
import com.cyrovik.aldubasi.ui.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the language switch stores the language, sets the locale and recreates the screen in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ar")
public class SettingsFragmentTest {
    /**
     * JUnit creates a new instance for each test method, so this holds the locale as it was before
     * that test's flips.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /**
     * Resolves menu_settings against a copy of the app configuration with only the locale
     * replaced. This yields the expected title in that language without touching the app's own
     * resources.
     */
    private static String title(Locale locale) {
        Context app = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocale(locale);
        return app.createConfigurationContext(configuration).getString(R.string.menu_settings);
    }

    /** Flips the shown settings switch and returns the recreated activity. */
    private static MainActivity flip(ActivityController<MainActivity> controller, boolean wasChecked) {
        MainActivity old = controller.get();
        CompoundButton langSwitch = MainScreen.shown(old).getView().findViewById(R.id.lang_switch);
        assertEquals(wasChecked, langSwitch.isChecked());
        // The click runs the switch's listener, and idling the main looper runs the recreation it
        // triggers, after which the controller returns a new instance.
        langSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, controller.get());
        MainActivity now = controller.get();
        // The recreated activity must come back on the settings screen rather than on its start
        // destination.
        assertTrue(MainScreen.shown(now) instanceof SettingsFragment);
        return now;
    }

    @Test
    public void switchStoresLanguageAndRecreatesScreenInIt() throws Exception {
        // The two titles must differ, or the later equality checks could pass without any language
        // change.
        String english = title(Locale.ENGLISH), arabic = title(new Locale("ar"));
        assertNotEquals(english, arabic);
        ActivityController<MainActivity> controller = MainScreen.start();
        MainScreen.open(controller.get(), R.id.nav_settings);

        MainActivity inEnglish = flip(controller, true);
        assertEquals("en", AppHarness.session().getValueOfKey("lang"));
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(english, inEnglish.getString(R.string.menu_settings));
        assertEquals(english, inEnglish.getSupportActionBar().getTitle().toString());
        CompoundButton langSwitch = MainScreen.shown(inEnglish).getView().findViewById(R.id.lang_switch);
        assertFalse(langSwitch.isChecked());
        assertEquals(inEnglish.getString(R.string.english), langSwitch.getText().toString());

        MainActivity inArabic = flip(controller, false);
        assertEquals("ar", AppHarness.session().getValueOfKey("lang"));
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(arabic, inArabic.getString(R.string.menu_settings));
        assertEquals(arabic, inArabic.getSupportActionBar().getTitle().toString());
    }
}

/*
 * Starts MainActivity through MainScreen, opens the about-us destination and checks that the first
 * child of the fragment's root view shows the about_intro string.
 */
package com.cyrovik.aldubasi.ui.fragment.aboutus;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.ui.MainActivity;
import com.cyrovik.aldubasi.ui.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J15: the about-us screen shows the about text. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsAboutText() throws Exception {
        MainActivity activity = MainScreen.start().get();
        ViewGroup view = (ViewGroup) MainScreen.open(activity, R.id.nav_about_us).getView();
        // The check relies on the text view being child 0 of the fragment's root ViewGroup.
        assertEquals(activity.getString(R.string.about_intro), ((TextView) view.getChildAt(0)).getText().toString());
    }
}

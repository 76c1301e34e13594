/*
 * Starts MainActivity as a signed-in paid user through MainScreen.start. The test then picks each
 * drawer item in turn and checks three things every time: the navigation controller's current
 * destination, the class of the fragment the host shows, and the action bar title. It ends back on
 * home and waits for home's categories to load again. Last, it checks that the Firebase messaging
 * token has been saved under the session key "fbm".
 */
package com.cyrovik.aldubasi.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.ui.fragment.SettingsFragment;
import com.cyrovik.aldubasi.ui.fragment.aboutus.AboutUsFragment;
import com.cyrovik.aldubasi.ui.fragment.home.HomeFragment;
import com.cyrovik.aldubasi.ui.fragment.logout.LogoutFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J9: the toolbar and drawer open each screen through the navigation graph; the push token is kept. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerOpensEachScreenAndPushTokenIsSaved() throws Exception {
        MainActivity activity = MainScreen.start().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        assertTrue(MainScreen.shown(activity) instanceof HomeFragment);

        // The three arrays run in step: items[i] is the menu id picked, labels[i] the expected
        // title and shown[i] the expected fragment class. Home comes last, so the loop finishes on
        // a newly shown home.
        int[] items = {R.id.nav_about_us, R.id.nav_settings, R.id.nav_logout, R.id.nav_home};
        int[] labels = {R.string.menu_about_us, R.string.menu_settings, R.string.menu_logout, R.string.menu_home};
        Class<?>[] shown = {AboutUsFragment.class, SettingsFragment.class, LogoutFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(shown[i], MainScreen.open(activity, items[i]).getClass());
            assertEquals(items[i], nav.getCurrentDestination().getId());
            assertEquals(activity.getString(labels[i]), activity.getSupportActionBar().getTitle().toString());
        }
        // Coming back to home shows a new HomeFragment whose list loads again, so the test waits
        // for the same two categories that MainScreen.start waited for.
        RecyclerView categories = MainScreen.shown(activity).getView().findViewById(R.id.products_recycler_view);
        AppHarness.await(() -> categories.getAdapter().getItemCount() == 2);

        // The token that Firebase hands out must equal the value the activity stored in the
        // session.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertNotNull(token);
        assertEquals(token, AppHarness.session().getValueOfKey("fbm"));
    }
}

/*
 * Test helper: starts MainActivity behind the purchase gate with the session that a paid login
 * leaves, picks drawer items and finds the fragment that the navigation host shows.
 */
package com.cyrovik.aldubasi.ui;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import apistandin.ApiStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class MainScreen {
    private MainScreen() {
    }

    /** Logs a new paid user in; token replaces the session's token if not null. */
    public static void signIn(String token) throws IOException {
        ApiStandIn.User user = AppHarness.register(AppHarness.newPhone());
        user.paymentConfirmed = true;
        AppHarness.loginSession(user);
        AppHarness.session().setBooleanToKey("accountCompleted", true);
        if (token != null) AppHarness.session().setValueToKey("token", token);
    }

    /** As signIn, then starts MainActivity. */
    public static ActivityController<MainActivity> launch(String token) throws IOException {
        signIn(token);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** As launch, then waits until home has shown its categories. */
    public static ActivityController<MainActivity> start() throws IOException {
        ActivityController<MainActivity> controller = launch(null);
        RecyclerView categories = controller.get().findViewById(R.id.products_recycler_view);
        AppHarness.await(() -> categories.getAdapter().getItemCount() == 2);
        return controller;
    }

    /** Picks a drawer item and returns the fragment shown then. */
    public static Fragment open(MainActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

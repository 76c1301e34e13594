/*
 * Hosts the signed-in app shell: a toolbar, a navigation drawer and a navigation host fragment
 * whose NavController drives both the action bar and the drawer menu. onCreate connects these
 * pieces. onSupportNavigateUp uses the same AppBarConfiguration, so the up button and the drawer
 * toggle treat the same destinations as top level. The activity also refreshes the Firebase
 * messaging token under the "fbm" session key that LoginActivity sends at login.
 */
package com.cyrovik.aldubasi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ActivityMainBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

public class MainActivity extends Utility {

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    RecyclerView productsRecycler, recentlyAddedRecycler;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(this);
        // The toolbar is set before navigation is built, so setupActionBarWithNavController has an
        // action bar to update.
        setSupportActionBar(binding.appBarMain.toolbar);
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_about_us,
                R.id.nav_settings, R.id.nav_logout)
                .setOpenableLayout(drawer)
                .build();
        // This lookup must come after setContentView, because the host fragment is inside the
        // inflated layout.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // Unlike in LoginActivity, a failed token fetch is ignored here and nothing is
                // written to the "fbm" key.
                if (!task.isSuccessful()) return;
                sessionManager.setValueToKey("fbm", task.getResult());
            }
        });

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("terminate")) {
                }
            }
        };
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }


}

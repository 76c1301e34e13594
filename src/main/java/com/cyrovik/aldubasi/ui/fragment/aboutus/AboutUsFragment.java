/*
 * Builds the screen's view from fragment_about_us with attachToRoot false, because the fragment
 * manager adds the returned view to the container itself.
 */
package com.cyrovik.aldubasi.ui.fragment.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyrovik.aldubasi.R;

/**
 * About-us screen of the drawer; its layout holds the about text.
 */
public class AboutUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) keeps one AboutUsViewModel per fragment across configuration
        // changes.
        AboutUsViewModel aboutUsViewModel =
                new ViewModelProvider(this).get(AboutUsViewModel.class);

        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}

/*
 * Shows a logout screen with an animation and a message. Tapping the logout button calls logout,
 * which clears the stored token, resets the accountCompleted flag, finishes the hosting activity
 * and opens the login screen. The binding is released when the view is destroyed.
 */
package com.cyrovik.aldubasi.ui.fragment.logout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.FragmentLogoutBinding;
import com.cyrovik.aldubasi.ui.LoginActivity;
import com.cyrovik.aldubasi.utils.SessionManager;

public class LogoutFragment extends Fragment {

    SessionManager sessionManager;
    private FragmentLogoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        LogoutViewModel logoutViewModel =
                new ViewModelProvider(this).get(LogoutViewModel.class);

        binding = FragmentLogoutBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        sessionManager = new SessionManager(getContext());

        binding.animationView.setAnimation(R.raw.logout);
        binding.animationView.playAnimation();
        binding.textSlideshow.setText(getString(R.string.logout_msg));

        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });

        return root;
    }

    /**
     * The session values are written before the activity is finished, so the login screen never
     * finds the old token or a true accountCompleted flag.
     */
    public void logout() {
        sessionManager.setValueToKey("token", "");
        sessionManager.setBooleanToKey("accountCompleted", false);
        getActivity().finish();
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Lets the user switch the app language between Arabic and English with one switch. The "lang"
 * value saved in SessionManager sets the switch's starting state, and Arabic is chosen when that
 * value is "ar" or empty. Flipping the switch stores the new code, applies the matching locale
 * through LocaleChanger and shows a toast naming it. It then recreates the host activity so the
 * new language takes effect.
 */
package com.cyrovik.aldubasi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.franmontiel.localechanger.LocaleChanger;
import com.franmontiel.localechanger.utils.ActivityRecreationHelper;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.FragmentSettingsBinding;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SettingsFragment extends Fragment {

    FragmentSettingsBinding binding;
    SessionManager sessionManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    boolean isAr = true;

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingsFragment.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        // Both parameters travel in the arguments Bundle, which Android keeps when it re-creates
        // the fragment; onCreate reads them back.
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Created in onCreate so it already exists when onCreateView reads the lang key.
        sessionManager = new SessionManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Any other stored value, such as "en", leaves the switch unchecked with the English
        // label.
        if (sessionManager.getValueOfKey("lang").equals("ar") || sessionManager.getValueOfKey("lang").equals("")){
            binding.langSwitch.setChecked(true);
            binding.langSwitch.setText(getContext().getString(R.string.arabic));
        }else {
            binding.langSwitch.setChecked(false);
            binding.langSwitch.setText(getContext().getString(R.string.english));
        }



        // The listener is attached after the initial setChecked calls, so setting the starting
        // state does not trigger a locale change or a recreation.
        binding.langSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Locale locale;
                if (buttonView.isChecked()){
                    binding.langSwitch.setText(getContext().getString(R.string.arabic));
                    // Checked means Arabic with locale ar_AE and unchecked means English with
                    // en_US. The stored lang code always matches the branch taken.
                    locale = new Locale("ar","AE");
                    sessionManager.setValueToKey("lang","ar");
                }else{
                    binding.langSwitch.setText(getContext().getString(R.string.english));
                    locale = new Locale("en","US");
                    sessionManager.setValueToKey("lang","en");
                }
                LocaleChanger.setLocale(locale);

                // The toast shows Locale.toString(), for example "selected locale ar_AE".
                new Utility().showToast(getContext(),"selected locale " + locale.toString());

                // Recreation comes last because it rebuilds the activity, and only then do its
                // views pick up the locale and saved code set above.
                ActivityRecreationHelper.recreate(getActivity(),true);
            }
        });
        return view;

    }
}

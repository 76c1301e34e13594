/*
 * Holds one text value in a MutableLiveData, set once in the constructor and handed out through
 * getText as read-only LiveData for observers.
 */
package com.cyrovik.aldubasi.ui.fragment.aboutus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public AboutUsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}

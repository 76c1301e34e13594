/*
 * Holds one text value in a MutableLiveData, set once in the constructor and handed out through
 * getText as read-only LiveData for observers.
 */
package com.cyrovik.aldubasi.ui.fragment.logout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LogoutViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public LogoutViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}

package com.cyrovik.aldubasi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's session store: token, user details and flags, kept in one private SharedPreferences
 * file. Writes are committed at once, so a read on another thread sees them.
 */
public class SessionManager {

    private static final String PREF_NAME = "aldubasi_session";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key that was never set (or was set to null).
     */
    public String getValueOfKey(String key) {
        return preferences.getString(key, "");
    }

    public void setValueToKey(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    /**
     * Returns false for a key that was never set.
     */
    public boolean getBooleanOfKey(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Boxed so the API's nullable flags can be passed straight in; null is stored as false.
     */
    public void setBooleanToKey(String key, Boolean value) {
        preferences.edit().putBoolean(key, value != null && value).commit();
    }
}

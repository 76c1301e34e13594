/*
 * Stand-in for the LocaleChanger library (com.franmontiel.localechanger), which no reachable
 * registry serves. setLocale keeps the chosen locale and makes it the default; the next
 * configureBaseContext call (each screen's attachBaseContext) saves it in this class's own
 * SharedPreferences file, so the app's next start keeps it, and returns the screen's base context
 * with that locale applied.
 */
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleChanger {

    private static final String PREFS_NAME = "locale_changer";
    private static final String KEY_LOCALE = "locale";

    /**
     * A locale chosen with setLocale and not yet saved; it is saved at the next
     * configureBaseContext, which has a context to save it with.
     */
    private static Locale pendingLocale = null;

    private LocaleChanger() {
    }

    public static synchronized void setLocale(Locale locale) {
        pendingLocale = locale;
        Locale.setDefault(locale);
    }

    /**
     * The base context with the chosen locale applied, or the base context itself when no locale
     * has been chosen.
     */
    public static synchronized Context configureBaseContext(Context base) {
        SharedPreferences preferences = base.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (pendingLocale != null) {
            preferences.edit().putString(KEY_LOCALE, pendingLocale.toLanguageTag()).commit();
            pendingLocale = null;
        }
        String tag = preferences.getString(KEY_LOCALE, null);
        if (tag == null || tag.isEmpty()) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}

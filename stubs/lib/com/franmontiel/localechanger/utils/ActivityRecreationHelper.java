/*
 * Stand-in for the LocaleChanger library's ActivityRecreationHelper, which no reachable registry
 * serves. It recreates the given activity, so that the new instance loads its resources in the
 * locale chosen with LocaleChanger.setLocale; this stand-in does not animate the change.
 */
package com.franmontiel.localechanger.utils;

import android.app.Activity;

public final class ActivityRecreationHelper {

    private ActivityRecreationHelper() {
    }

    public static void recreate(Activity activity, boolean animate) {
        activity.recreate();
    }
}

package com.pribero.shouhulife.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remote and local gates for the teen mode and the real-name binding prompt.
 */
public class IsBindControlUtil {

    /** True while teen mode is on (its password is set and open): chat, home and message stay closed. */
    public static boolean isShowDialog(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(Constants.REENAGERSPWDOPEN, false);
    }

    /**
     * True when the server turns binding on (resource 1447, 1 = on, the default) and the user has
     * not bound a real name yet.
     */
    public static boolean isShowDialogShiMing(Activity activity) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // Both defaults matter. A missing ISBINDCONTROL counts as on and a missing USER_ISIDENTITY
        // counts as not bound, so a fresh install shows the prompt.
        return sp.getInt(Constants.ISBINDCONTROL, 1) == 1 && sp.getInt(Constants.USER_ISIDENTITY, 0) == 0;
    }
}

package com.pribero.mylibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's versionCode, 0 if the package can't be read.
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            // Looks up the app's own package, so 0 is returned only when that lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

/*
 * Opens one fixed-name private SharedPreferences file, so all callers share the same stored
 * values.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.yami.openlive", Context.MODE_PRIVATE);
    }
}

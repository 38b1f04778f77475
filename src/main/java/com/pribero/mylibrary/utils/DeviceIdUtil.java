package com.pribero.mylibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id the login sends as "did": the system ANDROID_ID, or, where the system gives none, a random
 * id made once and kept in the app's preferences.
 */
public class DeviceIdUtil {
    private static final String PREFS = "device_id";

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null or empty; only then is the stored id used.
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = sp.getString("id", null);
        if (id == null) {
            // The random id is 32 hex characters, since the dashes are removed.
            id = UUID.randomUUID().toString().replace("-", "");
            // The id is kept in preferences so the same one returns next time. Clearing
            // shared_prefs, as DataCleanManager does, makes a new one.
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}

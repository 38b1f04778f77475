/*
 * Wraps one private preferences file named by NAME_DEFAULT, opened through the application
 * instance on every call. Each put call edits a single key and passes the editor to commitEditor.
 * The getters read with a default, and getInt also accepts a value stored as a long.
 * BaseApplicasion.getInstance must return an instance before any method here runs.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribero.shouhulife.helper.BaseApplicasion;

import static com.baidu.arview.custom.PreferenceUtils.commitEditor;

public class SpUtils {
    public static final String NAME_DEFAULT = "ugc_capture";
    
    public static SharedPreferences getSp() {
        return BaseApplicasion.getInstance().getSharedPreferences(NAME_DEFAULT, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        commitEditor(getSp().edit().putString(key, value));
    }
    
    public static void putInt(String key, int value) {
        commitEditor(getSp().edit().putInt(key, value));
    }
    
    public static void putLong(String key, long value) {
        commitEditor(getSp().edit().putLong(key, value));
    }
    
    public static void putBoolean(String key, boolean value) {
        commitEditor(getSp().edit().putBoolean(key, value));
    }
    
    public static void putFloat(String key, float value) {
        commitEditor(getSp().edit().putFloat(key, value));
    }
    
    public static String getString(String key) {
        // Without a default, a missing key returns null, so callers must handle null.
        return getSp().getString(key, null);
    }
    
    public static int getInt(String key, int defValue) {
        try {
            return getSp().getInt(key, defValue);
        } catch (Exception e) {
            // A key stored as long makes getInt throw, so it is read as long and cast; values
            // beyond int range wrap around.
            return (int) getSp().getLong(key, defValue);
        }
        
        
    }
    
    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }
    
    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }
    
    public static void remove(String key) {
        commitEditor(getSp().edit().remove(key));
    }
    
    public static float getFloat(String key, float defValue) {
        return getSp().getFloat(key, defValue);
    }
}

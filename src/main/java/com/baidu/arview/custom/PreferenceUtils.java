package com.baidu.arview.custom;

import android.content.SharedPreferences;

/**
 * Preference helpers.
 */
public class PreferenceUtils {
    /** Writes the edits without waiting for the disk. */
    public static void commitEditor(SharedPreferences.Editor editor) {
        // A null editor is ignored. apply writes in the background, so a disk failure is not
        // reported to the caller.
        if (editor != null) {
            editor.apply();
        }
    }
}

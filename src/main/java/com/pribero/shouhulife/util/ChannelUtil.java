package com.pribero.shouhulife.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The install channel of this build, read from the manifest meta-data "UMENG_CHANNEL" (the same
 * value Umeng reports). The server sends it as "channel"/"source" and switches content by it.
 */
public class ChannelUtil {
    private static final String KEY = "UMENG_CHANNEL";

    public static String getChannel(Context context) {
        // Returns "" when the build has no channel.
        return getChannel(context, "");
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // meta.get is used, not getString, so a value stored as a number is still read.
            Object value = meta == null ? null : meta.get(KEY);
            // A missing or empty value falls back to defaultChannel.
            if (value != null && !TextUtils.isEmpty(value.toString())) return value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultChannel;
    }

    /** The source the server's channel lists (resources 190, 1442) are matched against. */
    public static String getSource(Context context) {
        // "yudao" is used when the manifest has no channel.
        return getChannel(context, "yudao");
    }
}

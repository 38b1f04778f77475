/*
 * Checks, by class name, whether a given service is among the running services the system reports.
 */
package com.pribero.shouhulife.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtil {

    /** Whether the service with this class name is running in this app. */
    public boolean isServiceWork(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system returns at most 100 entries, and from Android O on it lists only this app's
        // own services.
        List<ActivityManager.RunningServiceInfo> list = am == null ? null : am.getRunningServices(100);
        if (list == null) return false;
        for (ActivityManager.RunningServiceInfo info : list) {
            // The match is exact, so serviceName must be the fully qualified class name.
            if (info.service.getClassName().equals(serviceName)) return true;
        }
        return false;
    }
}

package com.pribero.shouhulife.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether mobile data is on; the one-key login needs it.
 */
public class GetGPRSStatus {

    /** True when a mobile-data network is connected. args is unused (kept for the callers). */
    public static boolean getMobileDataState(Context context, Object[] args) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo(TYPE_MOBILE) reports the mobile network on its own, even when Wi-Fi is
        // the active one. A missing manager or a missing network reads as off.
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }
}

package com.pribero.shouhulife.receiver;

import android.content.SharedPreferences;

import com.pribero.shouhulife.util.LogUtil;

/**
 * Binds the phone maker's offline-push token to the signed-in user on the IM push service.
 * Stand-in: neither a maker push SDK nor the IM (TIM) host is part of this app, so no token is
 * ever obtained and nothing is bound; the call only checks and logs.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Binds nothing and returns at once, whatever uid is passed.
     */
    public void setPushTokenToTIM(int uid, SharedPreferences sp) {
        LogUtil.i(TAG, "no offline-push service; nothing to bind for " + uid);
    }
}

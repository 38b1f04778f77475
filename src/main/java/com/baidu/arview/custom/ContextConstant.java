/*
 * Holds process-wide values: one static Android Context that is stored by setContext and read by
 * getContext, fixed host strings, a broadcast action name, and integer UI mode codes.
 */
package com.baidu.arview.custom;

import android.content.Context;

public class ContextConstant {

    public static Context sContext;
    public static final String BCE_HOST = "https://api-demo.example";
    public static final String ACTION_REFRESH_LOGIN = "action_refresh_login";
    public static final String LSS_ENDPOINT = "http://lss.bj.baidubce.com";

    public static final int UI_MODE_CAPTURE = 0;
    public static final int UI_MODE_LIVE = 1;
    public static final int UI_MODE_LIVE_MAKEUP_AUDIENCE = 2;
    public static final int UI_MODE_LIVE_INTERACT_ANCHOR = 3;
    public static final int UI_MODE_LIVE_INTERACT_AUDIENCE = 4;

    /**
     * Returns null until setContext has been called.
     */
    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}

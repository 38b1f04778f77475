// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): the app's handle on WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** In the app's callback activity: hands WeChat's answer in the intent to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

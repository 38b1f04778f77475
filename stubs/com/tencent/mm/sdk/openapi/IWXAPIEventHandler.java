// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): what the app's callback
// activity (wxapi.WXEntryActivity) hears from WeChat through IWXAPI.handleIntent.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

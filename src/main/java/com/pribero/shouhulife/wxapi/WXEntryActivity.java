/*
 * Started by the WeChat SDK's intent. handleIntent dispatches it to onReq or onResp, and the
 * activity finishes on every path shown: an unhandled intent, any request, and any response.
 */
package com.pribero.shouhulife.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.pribero.shouhulife.util.Constants;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信回调：登录授权成功时保存 code 和时间（PhoneLoginActivity 在 onResume 中读取后登录），然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response is stored. Cancelled or refused results, and other
        // response types, just close the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code and the time it was stored go into the default SharedPreferences; apply
            // writes them asynchronously.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("weixincode", ((SendAuth.Resp) resp).code)
                    .putLong("weixincodetime", System.currentTimeMillis()).apply();
        }
        finish();
    }
}

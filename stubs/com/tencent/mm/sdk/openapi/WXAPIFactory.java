// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served here). Sign-in only: a
// SendAuth.Req is answered as the WeChat app does. The WeChat account that signs in is the system
// property weixin.openid (default "wx-openid-1"); WeChat's server is the one the app's setting
// shouhulife.weixinHost names (the API stand-in), which issues the code
// (GET {host}/connect/oauth2/authorize?appid=&openid=) and later trades it for the account's
// openid/unionid. The answer (SendAuth.Resp, code or error) goes to the app's callback activity
// {package}.wxapi.WXEntryActivity, which reads it with handleIntent. Sharing: WeChat reports itself
// not installed or supported, and other requests are not sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new SignInOnly(context.getApplicationContext(), appId);
    }

    private static class SignInOnly implements IWXAPI {
        private final Context context;
        private String appId;

        SignInOnly(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always false, whatever is on the device, where the real SDK checks for the WeChat
            // app.
            return false;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            final SendAuth.Req auth = (SendAuth.Req) req;
            new Thread(() -> {
                String code = null;
                try {
                    String host = System.getProperty("shouhulife.weixinHost", "https://api.weixin.qq.com");
                    URL url = new URL(host + "/connect/oauth2/authorize?appid=" + URLEncoder.encode(appId == null ? "" : appId, "UTF-8")
                            + "&openid=" + URLEncoder.encode(System.getProperty("weixin.openid", "wx-openid-1"), "UTF-8"));
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                        code = new JSONObject(s.hasNext() ? s.next() : "{}").optString("code", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed request, or a reply without code, gives ERR_COMM and a null code. No
                // other WeChat error is ever sent.
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_command_type", 1)
                        .putExtra("_wxapi_baseresp_errcode", code == null ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK)
                        .putExtra("_wxapi_baseresp_transaction", auth.transaction)
                        .putExtra("_wxapi_sendauth_resp_token", code)
                        .putExtra("_wxapi_sendauth_resp_state", auth.state);
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            }).start();
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != 1) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
            resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
            resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
            handler.onResp(resp);
            return true;
        }
    }
}

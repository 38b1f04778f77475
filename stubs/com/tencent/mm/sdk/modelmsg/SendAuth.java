// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): a WeChat login request and
// WeChat's answer (the authorization code the app trades for the account's openid/unionid).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}

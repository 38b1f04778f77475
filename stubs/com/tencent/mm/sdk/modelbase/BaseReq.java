// Stand-in for the old WeChat SDK package com.tencent.mm.sdk (no served artifact has it; the
// served ones are com.tencent.mm.opensdk): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

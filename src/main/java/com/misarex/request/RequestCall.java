/*
 * Wraps one built request; getCall makes its okhttp Call on the shared client, and execute passes
 * itself and the callback to OkHttpUtils.
 */
package com.misarex.request;

import com.misarex.OkHttpUtils;
import com.misarex.callback.Callback;

import okhttp3.Call;

/** One built request, ready to run through OkHttpUtils' client. */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public Call getCall() {
        // The Call is made once and kept, so each later getCall returns the same one.
        if (call == null) {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(okHttpRequest.generateRequest());
        }
        return call;
    }

    public int getId() {
        return okHttpRequest.getId();
    }

    public void execute(Callback callback) {
        OkHttpUtils.getInstance().execute(this, callback);
    }
}

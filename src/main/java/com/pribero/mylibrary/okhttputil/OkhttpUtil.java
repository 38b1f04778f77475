/*
 * Sends a JSON POST on the shared OkHttpClient without the request classes, so only the caller's
 * headers are added, not the login credentials, token or version. The callback parses the reply on
 * the network thread, and the outcome is posted to the main thread.
 */
package com.pribero.mylibrary.okhttputil;

import android.os.Handler;
import android.os.Looper;

import com.misarex.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain requests to outside services (not the app's API server): a JSON body with caller-given
 * headers, the outcome delivered on the main thread.
 */
public class OkhttpUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void okHttpPostJson(String url, String json, Map<String, String> headers, final CallBackUtil callBack) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An HTTP error status is thrown into the catch below, so it reaches onFailure
                    // the same way a parse error does.
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    Object result = callBack.onParseResponse(call, response);
                    MAIN.post(() -> callBack.onResponse(result));
                } catch (Exception e) {
                    MAIN.post(() -> callBack.onFailure(call, e));
                } finally {
                    // The response is closed only after onParseResponse has read it, so the parser
                    // must take everything it needs from the body before it returns.
                    response.close();
                }
            }
        });
    }
}

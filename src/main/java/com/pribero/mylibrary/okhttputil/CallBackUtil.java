package com.pribero.mylibrary.okhttputil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the outcome of an OkhttpUtil request on the main thread: the parsed reply in onResponse
 * or the failure in onFailure.
 */
public abstract class CallBackUtil<T> {

    /** Turns the reply into T; runs on the network thread. */
    public abstract T onParseResponse(Call call, Response response) throws Exception;

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Hands the reply body over as a string. */
    public abstract static class CallBackString extends CallBackUtil<String> {
        @Override
        public String onParseResponse(Call call, Response response) throws Exception {
            // Reads the whole body into memory; this runs before OkhttpUtil closes the response.
            return response.body().string();
        }
    }
}

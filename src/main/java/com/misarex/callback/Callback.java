package com.misarex.callback;

import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Receives the outcome of one request, always on the main thread: onBefore when it starts, then
 * either onResponse (the reply body) or onError (no reply, or an HTTP error status), then onAfter.
 * By default the reply body is parsed into the server's HttpResultBean envelope and handed to
 * onResponse(HttpResultBean).
 */
public abstract class Callback {

    /**
     * The hooks do nothing by default, so subclasses override only the ones they need.
     */
    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** The raw reply body; parses it into the envelope unless overridden. */
    public void onResponse(String response, int id) {
        // Overriding this to take the raw text means the HttpResultBean overload is never called.
        onResponse(new HttpResultBean(response));
    }

    public void onResponse(HttpResultBean response) {
    }

    public void onError(Call call, Exception e, int id) {
    }
}

package com.misarex.request;

import android.text.TextUtils;

import com.misarex.OkHttpUtils;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Base of the request kinds: holds URL, tag, params, headers and id, and fills a Request.Builder
 * with the URL, the tag (for cancelTag) and the headers. Every request carries the logged-in
 * user's Basic credentials, the session token and the app version when they are known.
 */
public abstract class OkHttpRequest {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
        // A null URL fails here with a clear message instead of inside Request.Builder.
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        // This tag is what cancelTag compares against.
        builder.url(url).tag(tag);
        // The credentials, token and version are read when the request is built, so a request
        // built before login carries none of them.
        if (!TextUtils.isEmpty(OkHttpUtils.account)) {
            builder.header("Authorization", "Basic " + OkHttpUtils.getBasicString());
        }
        if (!TextUtils.isEmpty(OkHttpUtils.token)) {
            builder.header("token", OkHttpUtils.token);
        }
        if (!TextUtils.isEmpty(OkHttpUtils.getVersion())) {
            builder.header("version", OkHttpUtils.getVersion());
        }
        // Caller headers are applied last and header() replaces existing ones, so a caller's
        // "token" overrides the session token.
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public Request generateRequest() {
        // The body is always built first, then handed to the subclass to attach.
        return buildRequest(buildRequestBody());
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    public int getId() {
        return id;
    }
}

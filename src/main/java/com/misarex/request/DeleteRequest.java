/*
 * Builds an HTTP DELETE request without a body: buildRequestBody supplies null, and buildRequest
 * ignores its argument and calls delete() on the builder inherited from OkHttpRequest.
 */
package com.misarex.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class DeleteRequest extends OkHttpRequest {

    public DeleteRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.delete().build();
    }
}

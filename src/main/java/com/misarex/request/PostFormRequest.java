/*
 * Builds a POST request whose body is the parameters, url-encoded as a form in insertion order.
 */
package com.misarex.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST request with the params as an application/x-www-form-urlencoded body. */
public class PostFormRequest extends OkHttpRequest {

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        FormBody.Builder b = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field, so {name=null, age=3} gives the body
                // name=&age=3.
                b.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return b.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // The builder already holds the URL, tag and headers set by the base constructor.
        return builder.post(requestBody).build();
    }
}

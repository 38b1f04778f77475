/*
 * Builds a POST request whose body is one JSON object holding the parameters, each value as a
 * string, sent as application/json in UTF-8.
 */
package com.misarex.request;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST request with the params as one JSON object (string values) in the body. */
public class PostJsonRequest extends OkHttpRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostJsonRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        JSONObject json = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Null values become empty strings, because put with null would drop the key;
                    // {a=1, b=null} gives {"a":"1","b":""}.
                    json.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
        } catch (org.json.JSONException e) {
            // put rejects a null key with JSONException, which is rethrown unchecked so that
            // building fails at once.
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(JSON, json.toString());
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}

package com.misarex.builder;

import com.misarex.request.PostJsonRequest;
import com.misarex.request.RequestCall;

/** Builds a POST request whose parameters are sent as one JSON object. */
public class PostJsonBuilder extends OkHttpRequestBuilder<PostJsonBuilder> {
    @Override
    public RequestCall build() {
        // Params become one JSON object of strings; null values become "".
        return new PostJsonRequest(url, tag, params, headers, id).build();
    }
}

package com.misarex.builder;

import com.misarex.request.GetRequest;
import com.misarex.request.RequestCall;

/** Builds a GET request; the parameters go into the query string. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        // Params go into the query string; headers and id pass through unchanged.
        return new GetRequest(url, tag, params, headers, id).build();
    }
}

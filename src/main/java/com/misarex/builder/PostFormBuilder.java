package com.misarex.builder;

import com.misarex.request.PostFormRequest;
import com.misarex.request.RequestCall;

/** Builds a POST request whose parameters are sent as a url-encoded form. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    @Override
    public RequestCall build() {
        // Params become a url-encoded form body; a null value is sent as empty.
        return new PostFormRequest(url, tag, params, headers, id).build();
    }
}

/*
 * Collects a request's URL, tag, id, parameters and headers through chained calls; build() in each
 * subclass passes them to the matching request kind. T is the subclass itself, so each setter
 * returns the subclass and a chain keeps its type.
 */
package com.misarex.builder;

import com.misarex.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common part of the request builders: URL, tag, id, parameters and headers.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected int id;
    protected Map<String, String> params = new LinkedHashMap<>();
    protected Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        // Copies the map in insertion order, and null leaves an empty map; later addParams calls
        // add to the copy, not to the caller's map.
        this.params = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        return (T) this;
    }

    public T addParams(String key, String val) {
        params.put(key, val);
        return (T) this;
    }

    public T addParams(String key, int val) {
        return addParams(key, String.valueOf(val));
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}

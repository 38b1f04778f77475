package com.misarex.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where CookieJarImpl keeps the cookies the server sets. */
public interface CookieStore {
    void add(HttpUrl url, List<Cookie> cookies);

    /**
     * Returns the cookies to send with a request to url; it should return an empty list, not null,
     * when there are none.
     */
    List<Cookie> get(HttpUrl url);
}

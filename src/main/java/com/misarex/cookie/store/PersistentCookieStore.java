/*
 * Keeps cookies in private SharedPreferences as one string set per host, each entry being a
 * cookie's text that is parsed again against the URL when read; add merges a response's cookies
 * into that set, and get returns the unexpired ones that match the request.
 */
package com.misarex.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies per host in SharedPreferences, so a session cookie outlives an app restart.
 * Expired cookies are dropped when read.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        // Entries that fail to parse or have expired are dropped here, so each save also prunes
        // the host's set.
        for (String s : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie stored = Cookie.parse(url, s);
            if (stored != null && stored.expiresAt() > System.currentTimeMillis()) {
                kept.add(stored);
            }
        }
        Set<String> out = new HashSet<>();
        for (Cookie old : kept) {
            boolean replaced = false;
            for (Cookie c : cookies) {
                // A new cookie with the same name, domain and path replaces the old one; if the
                // new cookie has already expired it is not added below either, so it deletes the
                // stored one.
                if (c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path())) {
                    replaced = true;
                }
            }
            if (!replaced) {
                out.add(old.toString());
            }
        }
        for (Cookie c : cookies) {
            if (c.expiresAt() > System.currentTimeMillis()) {
                out.add(c.toString());
            }
        }
        prefs.edit().putStringSet(url.host(), out).apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (String s : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie c = Cookie.parse(url, s);
            // matches also checks the path and the secure flag, so a cookie with path /api is not
            // sent to /login.
            if (c != null && c.expiresAt() > System.currentTimeMillis() && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }
}

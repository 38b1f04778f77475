// Stand-in for the Tencent QQ open SDK (not served here). Sign-in: login answers as QQ does once
// the user has agreed, on the main thread, with {access_token, openid, expires_in}; the QQ account
// that signs in is the system property qq.openid (default "qq-openid-1"), and each login gets a new
// access token. Sessions are not kept. Sharing: QQ is not installed, so every share reports that
// error to its listener on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class Tencent {
    /** The error code given for "QQ is not installed". */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Always false, where the real SDK reports whether a stored token is still unexpired. So
     * callers always go through login.
     */
    public boolean isSessionValid() {
        return false;
    }

    /** Returns 0 (login started); the listener hears the signed-in account. */
    public int login(Activity activity, String scope, IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("access_token", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            answer.put("openid", System.getProperty("qq.openid", "qq-openid-1"));
            answer.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** No QQ activity was ever started, so no result is QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null)));
        }
    }
}

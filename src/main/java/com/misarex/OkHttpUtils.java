package com.misarex;

import android.os.Handler;
import android.os.Looper;

import com.misarex.builder.GetBuilder;
import com.misarex.builder.PostFormBuilder;
import com.misarex.builder.PostJsonBuilder;
import com.misarex.callback.Callback;
import com.misarex.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.ByteString;

/**
 * Entry point of the app's HTTP layer: builds requests (get, form post, JSON post), runs them on
 * one shared OkHttpClient and hands each reply to its callback on the main thread.
 */
public class OkHttpUtils {

    /** The logged-in user's account and password (set at login); sent as HTTP Basic credentials. */
    public static String account;
    public static String password;
    /** The session token given at login; sent in the "token" header. */
    public static String token;
    private static String version;

    /**
     * volatile so a thread that skips the lock in initClient never sees a half-built instance.
     */
    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        // A null client, which is what getInstance passes, falls back to a plain default
        // OkHttpClient.
        okHttpClient = client == null ? new OkHttpClient() : client;
    }

    /** Sets the client all requests use; only the first call (or first getInstance) takes effect. */
    public static OkHttpUtils initClient(OkHttpClient client) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(client);
                }
            }
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        // Reuses the existing instance. If none exists yet, it creates one on a default client,
        // and any later initClient call is then ignored.
        return initClient(null);
    }

    /** The app version, sent in the "version" header of each request. */
    public static void setVersion(String v) {
        version = v;
    }

    public static String getVersion() {
        return version;
    }

    /** Base64 of "account:password", the value of an HTTP Basic Authorization header. */
    public static String getBasicString() {
        // A null account or password counts as empty. For example, account "a" and password "b"
        // give "a:b", which encodes to "YTpi".
        return ByteString.encodeUtf8((account == null ? "" : account) + ":" + (password == null ? "" : password)).base64();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static GetBuilder get(Object tag) {
        return new GetBuilder().tag(tag);
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostFormBuilder post(Object tag) {
        return new PostFormBuilder().tag(tag);
    }

    public static PostJsonBuilder postJson() {
        return new PostJsonBuilder();
    }

    public static PostJsonBuilder postJson(Object tag) {
        return new PostJsonBuilder().tag(tag);
    }

    /**
     * Runs the call and reports on the main thread: onBefore, then onResponse or onError, then
     * onAfter. A call cancelled (by cancelTag) reports only onAfter, so a closing screen gets no
     * reply but its progress dialog still goes away.
     */
    public void execute(final RequestCall requestCall, final Callback callback) {
        final int id = requestCall.getId();
        final Call call = requestCall.getCall();
        // onBefore runs before the call is enqueued, so a progress dialog is up before any reply
        // can arrive.
        runOnMain(() -> callback.onBefore(call.request(), id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(c, callback, null, e, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body = null;
                Exception error = null;
                try {
                    // A non-2xx status becomes an error and its body is never read.
                    if (!response.isSuccessful()) {
                        error = new IOException("request failed, response code is: " + response.code());
                    } else {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    error = e;
                } finally {
                    // Closing in finally frees the connection even when reading the body throws.
                    response.close();
                }
                // This runs on an okhttp thread, so the outcome is posted to the main thread
                // instead of called here.
                deliver(c, callback, body, error, id);
            }
        });
    }

    private void deliver(final Call call, final Callback callback, final String body, final Exception error, final int id) {
        mainHandler.post(() -> {
            // The cancel check happens on the main thread when the reply is delivered. A cancelTag
            // made after the reply arrived but before this ran still suppresses it.
            if (!call.isCanceled()) {
                if (error != null) {
                    callback.onError(call, error, id);
                } else {
                    callback.onResponse(body, id);
                }
            }
            // onAfter runs whether the call failed, succeeded or was cancelled.
            callback.onAfter(id);
        });
    }

    private void runOnMain(Runnable r) {
        // When already on the main thread, the runnable runs inline, so onBefore finishes before
        // execute returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** Cancels every queued or running call whose request was built with this tag. */
    public void cancelTag(Object tag) {
        // A null tag cancels nothing, so untagged requests cannot be cancelled here.
        if (tag == null) {
            return;
        }
        // Both lists are searched, because a call still waiting for a dispatcher slot is only in
        // the queued one.
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            // Compared with equals, so an equal tag matches, not only the same object.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}

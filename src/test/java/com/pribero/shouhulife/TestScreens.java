package com.pribero.shouhulife;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misarex.OkHttpUtils;
import com.pribero.apistub.ApiStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Waiting on the app's screens and reading their toasts, for the tests that drive them. */
final class TestScreens {
    private TestScreens() {
    }

    /** Runs main-looper work until the condition holds (replies come from okhttp's threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. Running out is not an error here, so the
        // caller's own assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the condition holds, so work posted alongside it runs before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True once none of the app's requests is under way or waiting to be read, and the list's refresh has
     * ended: lists that load again on a tap, and read their page number when a reply lands, are tapped and read then.
     */
    static boolean settled(SmartRefreshLayout refresh) {
        // A request counts as done only once its reply has also been handled on the main looper
        // and the refresh has returned to None.
        return noRequests() && shadowOf(Looper.getMainLooper()).isIdle() && refresh.getState() == RefreshState.None;
    }

    /** True once none of the app's requests is under way or waiting to be sent. */
    static boolean noRequests() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Queued calls are those waiting for a free dispatcher slot. Both counts must be zero.
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Opens Butter Knife's click guard, which may stay shut from an earlier test's looper, as its post would. */
    static void openClickGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field open = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        open.setAccessible(true);
        // The field is static, so no instance is passed.
        open.setBoolean(null, true);
    }

    /** An object's own field (what a screen or the stand-in holds, unseen on screen). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become test failures, so callers declare no checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The app's toasts carry their text in a custom view, not in the Toast's own text. */
    static boolean toastSays(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The latest toast's plain text covers Toast.makeText toasts. Walking the view covers
            // the app's custom ones.
            if (text.equals(ShadowToast.getTextOfLatestToast()) || viewHasText(t.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** A request to the stand-in outside the app (as another phone or the server would); returns the envelope. */
    static JSONObject api(ApiStub stub, String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        // kv is read as name/value pairs. An odd length throws ArrayIndexOutOfBoundsException on
        // kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.getPort() + "/api/" + path + q).openConnection();
        // The "\A" delimiter makes the whole body one token. An empty body parses as "{}".
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JSON.parseObject(s.hasNext() ? s.next() : "{}");
        }
    }

    /** What the stand-in keeps for the user to fetch, as the server's push queue. */
    static String kept(ApiStub stub, int uid) {
        try {
            // String.valueOf turns a missing Data into the text "null" rather than null.
            return String.valueOf(api(stub, "tonghua/activatepush", "uid", String.valueOf(uid), "score", "0").getString("Data"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user buys three coin packs of pid 2; the order is marked paid, as only a test's own call may. */
    static void paidCoins(ApiStub stub, int uid) throws Exception {
        JSONObject order = api(stub, "dingdan/addordercoin", "uid", String.valueOf(uid), "pid", "2", "num", "3", "paytype", "1");
        assertTrue(stub.markPaid(order.getJSONObject("Data").getString("orderid")));
    }

    /** A new account on the stand-in (SMS code login); returns its uid. */
    static int account(ApiStub stub) throws Exception {
        // 10000000 plus at most 89999998 always gives eight digits, so the cell has 11, e.g.
        // "13610000000".
        String cell = "136" + (10000000 + (int) (Math.random() * 89999999));
        api(stub, "yonghu/getloginsms", "cell", cell);
        return api(stub, "yonghu/celllogin", "cell", cell, "code", stub.smsCode(cell)).getJSONObject("Data").getIntValue("uid");
    }

    /** True when the view or one inside it shows the text. */
    static boolean viewHasText(View v, String text) {
        // contentEquals also matches styled text, which is a CharSequence rather than a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (viewHasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

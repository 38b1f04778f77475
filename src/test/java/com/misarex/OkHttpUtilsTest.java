/*
 * Exercises OkHttpUtils against a local com.sun HttpServer on a free port. /echo records the raw
 * query and answers with a JSON envelope whose Data field is itself a JSON string. /slow waits on
 * the hold latch until it is released or 5 s pass. Each test builds a request and passes a
 * StringCallback that sets flags in arrays, then polls with idleUntil until a flag is set.
 * stopServer releases hold before stopping, so a waiting /slow handler can finish.
 */
package com.misarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilsTest {
    private HttpServer server;
    private String base;
    /**
     * Shared by /slow and the cancel test; counting it down lets the blocked handler reply.
     */
    private final CountDownLatch hold = new CountDownLatch(1);
    /**
     * Volatile because the server's thread writes it and the test thread reads it.
     */
    private volatile String lastQuery;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            lastQuery = ex.getRequestURI().getRawQuery();
            // Data holds the escaped string {"uid":7}, which the test expects back unparsed.
            byte[] b = ("{\"Data\":\"{\\\"uid\\\":7}\",\"IsError\":0,\"ErrorCode\":0,\"ErrorMessage\":\"\",\"Additional\":\"a\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length sent is the exact byte count of the UTF-8 body.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        server.createContext("/slow", ex -> {
            try {
                // The 5 s timeout makes the handler reply even if hold is never released; an
                // interrupt is ignored.
                hold.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        // A cached pool keeps a blocked /slow exchange from holding up other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        // The base URL uses the port actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        hold.countDown();
        server.stop(0);
    }

    /** Runs main-looper tasks until the flag is set (replies are posted from okhttp's threads). */
    private static void idleUntil(boolean[] flag) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. It then returns without failing, and the asserts
        // that follow report the timeout.
        for (int i = 0; i < 500 && !flag[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void replyReachesOnResponseAsEnvelope() throws Exception {
        final HttpResultBean[] got = new HttpResultBean[1];
        final boolean[] done = new boolean[1];
        OkHttpUtils.get(this).url(base + "/echo").addParams("uid", 7).addParams("key", "a b").build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        // A failed assert inside the callback still shows that onResponse ran on
                        // the main thread.
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        got[0] = response;
                        done[0] = true;
                    }
                });
        idleUntil(done);
        assertNotNull(got[0]);
        assertEquals(0, got[0].getIsError());
        assertEquals("{\"uid\":7}", got[0].getData());
        assertEquals("a", got[0].getAdditional());
        // Params are sent in the order added, the int 7 becomes "7", and the space in "a b" is
        // encoded as %20, not +.
        assertEquals("uid=7&key=a%20b", lastQuery);
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        final Exception[] err = new Exception[1];
        final boolean[] done = new boolean[1];
        OkHttpUtils.postJson(this).url("http://127.0.0.1:" + port + "/x").addParams("uid", 1).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        err[0] = e;
                        done[0] = true;
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        done[0] = true;
                    }
                });
        idleUntil(done);
        // The exception from the failed connect reaches onError as a ConnectException, and
        // onResponse only marks done.
        assertTrue(err[0] instanceof java.net.ConnectException);
    }

    @Test
    public void cancelledTagNeverCallsBack() throws Exception {
        final Object tag = new Object();
        final boolean[] called = new boolean[1];
        final boolean[] after = new boolean[1];
        OkHttpUtils.post(tag).url(base + "/slow").addParams("uid", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                called[0] = true;
            }

            @Override
            public void onResponse(HttpResultBean response) {
                called[0] = true;
            }

            @Override
            public void onAfter(int id) {
                after[0] = true;
            }
        });
        // The 200 ms pause lets the request reach /slow and block there, so the cancel hits a call
        // already in flight.
        Thread.sleep(200);
        OkHttpUtils.getInstance().cancelTag(tag);
        // The handler is released after the cancel so the server can finish the exchange.
        hold.countDown();
        idleUntil(after);
        assertTrue(after[0]);
        // onAfter must still run, while neither onError nor onResponse is called for the cancelled
        // tag.
        assertTrue(!called[0]);
    }
}

/*
 * Issues cloud search, detail search and cloud reverse-geocoding requests and reports each outcome
 * to one CloudListener. Each search method records the expected result kind in resultType, builds
 * a signed URL and sends a GET whose reply goes to SearchCallback. That callback either reports an
 * error code through notifyListener or, when already on the main thread, passes the body to
 * parseResponse, and otherwise posts a task with the body to the main thread. notifyListener and
 * parseResponse both read resultType to pick the listener callback, and call it under the lock
 * that setListener also takes.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapsdkplatform.comjni.util.AppMD5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSearchClient implements ICloudCenter {
    /**
     * Raw body of the latest successful reply, stored by SearchCallback before parsing.
     */
    String lastResponse;
    private boolean signEnabled;
    /**
     * Each search method sets this before building the URL: off for cloud and detail search, on
     * for reverse geocoding.
     */
    private boolean tokenEnabled;
    private CloudListener listener;
    // 10001: cloud search, 10002: detail search, 10003: cloud reverse geocoding
    private int resultType;
    /**
     * Reentrant, so a callback that calls setListener on the same thread does not block itself.
     */
    protected final Lock lock;
    Handler mainHandler;
    private AsyncHttpClient httpClient;

    public CloudSearchClient() {
        this.tokenEnabled = true;
        this.signEnabled = true;
        this.lock = new ReentrantLock();
        this.httpClient = new AsyncHttpClient();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reports a failure with an empty result of the kind in resultType and errorCode in place of a
     * parsed status. The codes are -4 for a missing token, and from SearchCallback -3 for network
     * errors and 1 for any other failure.
     */
    void notifyListener(int errorCode) {
        switch (this.resultType) {
            case 10001: {
                final CloudSearchResult searchResult = new CloudSearchResult();
                this.lock.lock();
                try {
                    this.listener.onGetSearchResult(searchResult, errorCode);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            case 10002: {
                final DetailSearchResult detailSearchResult = new DetailSearchResult();
                this.lock.lock();
                try {
                    this.listener.onGetDetailSearchResult(detailSearchResult, errorCode);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            case 10003: {
                final CloudRgcResult cloudRgcResult = new CloudRgcResult();
                this.lock.lock();
                try {
                    this.listener.onGetCloudRgcResult(cloudRgcResult, errorCode);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            default: {}
        }
    }

    final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private boolean sendRequest(final String url) {
        if (url == null) {
            return false;
        }
        // True only means the request was queued; the outcome arrives later through
        // SearchCallback.
        this.httpClient.get(url, new SearchCallback(this));
        return true;
    }

    /**
     * Null or empty input returns null without any listener call, so sendRequest then returns
     * false. The input must already have a query string, since parameters are appended with '&'.
     */
    private String buildRequestUrl(String url) {
        if (url == null || url.equals("")) {
            return null;
        }
        final String token = HttpClient.getAuthToken();
        if (token == null) {
            this.notifyListener(-4);
            return null;
        }
        if (this.tokenEnabled) {
            final String encodedToken = AppMD5.encodeUrlParamsValue(token);
            url = url + "&token=" + encodedToken;
        }
        final String phoneInfo = HttpClient.getPhoneInfo();
        url += phoneInfo;
        // The signature covers the encoded query after the token and phone info are added, and it
        // is appended last, so it signs every other parameter but not itself.
        if (this.signEnabled) {
            final Uri uri = Uri.parse(url);
            final Uri.Builder builder = uri.buildUpon();
            final String query = builder.build().getEncodedQuery();
            final String sign = AppMD5.getSignMD5String(query);
            url = url + "&sign=" + sign;
        }
        return url;
    }

    /**
     * Malformed JSON is only logged and no callback fires. A result whose parseFromJSON throws
     * part way is still delivered, with whatever status it holds.
     */
    final void parseResponse(final String response) {
        JSONObject json = null;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        switch (this.resultType) {
            case 10001: {
                final CloudSearchResult searchResult = new CloudSearchResult();
                try {
                    searchResult.parseFromJSON(json);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                this.lock.lock();
                try {
                    this.listener.onGetSearchResult(searchResult, searchResult.status);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            case 10002: {
                final DetailSearchResult detailSearchResult = new DetailSearchResult();
                try {
                    detailSearchResult.parseFromJSON(json);
                } catch (JSONException ex3) {
                    ex3.printStackTrace();
                }
                this.lock.lock();
                try {
                    this.listener.onGetDetailSearchResult(detailSearchResult, detailSearchResult.status);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            case 10003: {
                final CloudRgcResult rgcResult = new CloudRgcResult();
                try {
                    rgcResult.parseFromJSON(json);
                } catch (JSONException ex5) {
                    ex5.printStackTrace();
                }
                this.lock.lock();
                try {
                    this.listener.onGetCloudRgcResult(rgcResult, rgcResult.status);
                } finally {
                    this.lock.unlock();
                }
                break;
            }
            default: {}
        }
    }

    @Override
    public void setListener(final CloudListener listener) {
        // Held so the listener is not replaced while a callback is using it.
        this.lock.lock();
        this.listener = listener;
        this.lock.unlock();
    }

    @Override
    public boolean searchCloud(String url) {
        // Set before buildRequestUrl, because a missing token reports through notifyListener,
        // which reads this field.
        this.resultType = 10001;
        this.tokenEnabled = false;
        url = this.buildRequestUrl(url);
        return this.sendRequest(url);
    }

    @Override
    public boolean searchDetail(String url) {
        this.resultType = 10002;
        this.tokenEnabled = false;
        url = this.buildRequestUrl(url);
        return this.sendRequest(url);
    }

    @Override
    public boolean searchRgc(String url) {
        this.resultType = 10003;
        this.tokenEnabled = true;
        url = this.buildRequestUrl(url);
        return this.sendRequest(url);
    }
}

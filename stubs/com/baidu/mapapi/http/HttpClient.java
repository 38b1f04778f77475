// Stand-in for the Baidu map SDK's HTTP layer (not served): the callback of a request, and the
// SDK's credentials. No key is authorised here, so there is no auth token (callers then report
// their missing-token error).
package com.baidu.mapapi.http;

public class HttpClient {

    public enum HttpStateError {
        NO_ERROR, NETWORK_ERROR, INNER_ERROR, REQUEST_ERROR, SERVER_ERROR
    }

    public abstract static class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed(HttpStateError error);
    }

    public static String getAuthToken() {
        return null;
    }

    /** Device parameters appended to a request's query. */
    public static String getPhoneInfo() {
        return "&os=android&sv=" + android.os.Build.VERSION.SDK_INT;
    }
}

// Stand-in for a Baidu map SDK internal (not served): what SearchCallback (first commit, this
// package) posts to the main looper when a reply lands on another thread. It hands the reply to
// the callback again on the main thread, where the callback parses it at once.
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class ResponseParseTask implements Runnable {
    private final HttpClient.ProtoResultCallback callback;
    private final String result;

    ResponseParseTask(HttpClient.ProtoResultCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}

/*
 * Receives the HTTP outcome of one CloudSearchClient request. A failure becomes an error code
 * through notifyListener: -3 for a network error, 1 for anything else. A body is stored in
 * lastResponse, then parsed directly on the main thread or posted there in a ResponseParseTask.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class SearchCallback extends HttpClient.ProtoResultCallback {
    final CloudSearchClient owner;

    SearchCallback(final CloudSearchClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(final HttpClient.HttpStateError reason) {
        if (reason == HttpClient.HttpStateError.NETWORK_ERROR) {
            this.owner.notifyListener(-3);
        } else {
            this.owner.notifyListener(1);
        }
    }

    @Override
    public void onSuccess(final String result) {
        this.owner.lastResponse = result;
        if (this.owner.isMainThread()) {
            this.owner.parseResponse(result);
        } else {
            this.owner.mainHandler.post(new ResponseParseTask(this, result));
        }
    }
}

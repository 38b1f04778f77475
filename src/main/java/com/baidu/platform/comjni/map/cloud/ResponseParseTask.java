package com.baidu.platform.comjni.map.cloud;

/**
 * Parses a search reply on the main thread for the callback's client.
 */
class ResponseParseTask implements Runnable {
    private final SearchCallback callback;
    private final String response;

    ResponseParseTask(SearchCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.owner.parseResponse(response);
    }
}

package com.baidu.ugc.api;

/** Where the SDK reports events to the host app. */
public interface IReport {
    /**
     * Both the key and the value are plain strings; this interface sets no format.
     */
    void onReport(String key, String value);
}

package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

/**
 * Cloud (LBS) search requests: each takes the full request URL and returns whether it was sent.
 */
public interface ICloudCenter {
    void setListener(CloudListener listener);

    boolean searchCloud(String url);

    boolean searchDetail(String url);

    boolean searchRgc(String url);
}

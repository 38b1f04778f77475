// Stand-in for a Baidu map SDK internal (not served): the cloud search interface that the
// first-commit CloudSearchClient in this package implements.
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

public interface ICloudCenter {
    void setListener(CloudListener listener);

    boolean searchCloud(String url);

    boolean searchDetail(String url);

    boolean searchRgc(String url);
}

// Stand-in for the Baidu map SDK (not served here). The map is a plain placeholder (map/MapView)
// and search answers come from the location setting (com.baidu.location.LocationSetting), so
// there is no engine, key or network to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}

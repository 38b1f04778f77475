// Stand-in for the Baidu map SDK (not served): a marker icon, kept as the drawable resource id
// and drawn by MapView.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

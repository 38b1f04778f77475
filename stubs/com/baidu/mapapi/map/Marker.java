// Stand-in for the Baidu map SDK (not served): a marker on the map, drawn by MapView with its
// icon's bottom centre at its position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.view.invalidate();
        }
    }

    public LatLng getPosition() {
        return position;
    }
}

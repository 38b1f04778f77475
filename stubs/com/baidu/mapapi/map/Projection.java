// Stand-in for the Baidu map SDK (not served): converts between screen pixels of the MapView and
// coordinates. The placeholder map is flat: at zoom z one pixel spans 360 / (256 * 2^z) degrees
// both ways, around the map's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, map.zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        Point centre = map.centreOnScreen();
        double d = degreesPerPixel();
        // Latitude is linear in pixels here, unlike the SDK's Mercator map.
        return new LatLng(map.target.latitude - (point.y - centre.y) * d,
                map.target.longitude + (point.x - centre.x) * d);
    }

    public Point toScreenLocation(LatLng latLng) {
        Point centre = map.centreOnScreen();
        double d = degreesPerPixel();
        return new Point((int) Math.round(centre.x + (latLng.longitude - map.target.longitude) / d),
                (int) Math.round(centre.y - (latLng.latitude - map.target.latitude) / d));
    }
}

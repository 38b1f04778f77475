// Stand-in for the Baidu map SDK (not served): a point of interest tapped on the map. The
// placeholder map shows none, so OnMapClickListener.onMapPoiClick is never called.
package com.baidu.mapapi.map;

public class MapPoi {
}

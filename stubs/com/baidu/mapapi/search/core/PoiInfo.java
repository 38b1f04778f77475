// Stand-in for the Baidu search SDK (not served): a point of interest. Public fields, as the app
// reads them and serialises the object to JSON.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}

// Stand-in for the Baidu search SDK (not served): result of address-to-coordinate geocoding (the
// app never asks for one).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}

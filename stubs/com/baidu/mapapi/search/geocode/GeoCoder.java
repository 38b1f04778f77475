// Stand-in for the Baidu search SDK (not served here): with no search service, a reverse geocode
// answers from the location setting (com.baidu.location.LocationSetting): its province, city and
// district, and one point of interest at the asked coordinate named by the setting's address.
// Results arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False (and no result) without a coordinate or after destroy. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
        address.province = LocationSetting.province();
        address.city = LocationSetting.city();
        address.district = LocationSetting.district();
        result.addressDetail = address;
        PoiInfo poi = new PoiInfo();
        poi.name = LocationSetting.address();
        poi.address = LocationSetting.address();
        poi.city = address.city;
        poi.location = option.location;
        List<PoiInfo> pois = new ArrayList<>();
        pois.add(poi);
        result.poiList = pois;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

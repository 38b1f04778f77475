/*
 * Shows a Baidu map centred on the point passed as the "lat" and "lng" extras, marked with the
 * ic_location icon at zoom level 17, and starts periodic location requests. onCreate builds the
 * marker and animates the map to it. It then enables the my-location layer and starts a
 * LocationClient with this activity registered as its listener. onDestroy unregisters the listener
 * and stops the client, and the toolbar back button finishes the activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.pribero.shouhulife.R;

public class MapActivity extends BaseActivity implements BDLocationListener {
    @BindView(R.id.chooseplace_bmapView)
    MapView mMapView;
    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }
    BaiduMap mBaiduMap;

    /**声明LocationClient类实例并配置定位参数**/
    LocationClient mLocationClient = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras default to 0, which puts the marker at latitude 0, longitude 0.
        double latitude = intent.getDoubleExtra("lat", 0);
        double longitude = intent.getDoubleExtra("lng", 0);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // The zoom is applied immediately; only the later change of centre is animated.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(17);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location);
        LatLng latLng = new LatLng(latitude,
                longitude);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(0);
        Overlay overlay = mBaiduMap.addOverlay(option);
        // The cast holds because the overlay was built from MarkerOptions.
        Marker marker = (Marker) overlay;
        marker.setPosition(latLng);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(u);

        //开启地图定位
        mBaiduMap.setMyLocationEnabled(true);

        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听
        mLocationClient.registerLocationListener(this);
        //配置定位参数并开启定位
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClientOption.setOpenGps(true);
        // bd09ll asks for fixes in Baidu's latitude/longitude coordinate system.
        locationClientOption.setCoorType("bd09ll");
        // The scan span is in milliseconds, so 1001 asks for a new fix roughly every second while
        // the client runs.
        locationClientOption.setScanSpan(1001);
        mLocationClient.setLocOption(locationClientOption);
        mLocationClient.start();
    }
    @OnClick(R.id.toolbar_left)
    public void backClick(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before onCreate created the client. Unregistering
        // first keeps further fixes from reaching this activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null || mMapView == null) {
            return;
        }
    }
}

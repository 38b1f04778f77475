/*
 * Reads the point once, zooms the map to level 17, adds a marker at its latitude and longitude and
 * animates the camera there. The activity forwards its resume, pause and destroy calls to the
 * MapView, as the Baidu map SDK requires.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PointInfo;

/**
 * 位置消息: the place of a chat location message (extra "pointInfo") as a marker on the map.
 */
public class PointMapActivity extends BaseActivity {
    private MapView mapView;

    @Override
    protected int getContentView() {
        return R.layout.activity_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.pointplace_bmapView);
        PointInfo pointInfo = (PointInfo) getIntent().getSerializableExtra("pointInfo");
        // A point without a location closes the screen before the map is set up. mapView is
        // already found by then, so the lifecycle hooks still forward to it.
        if (pointInfo == null || pointInfo.getLocation() == null) {
            finish();
            return;
        }
        mapView.showZoomControls(false);
        BaiduMap map = mapView.getMap();
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
        // LatLng takes latitude first, then longitude.
        LatLng latLng = new LatLng(pointInfo.getLocation().getLat(), pointInfo.getLocation().getLng());
        map.addOverlay(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location)));
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @OnClick(R.id.point_back)
    public void backClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover a layout without the map view, since findViewById would then
        // return null.
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, so it is torn down while the activity is
        // still intact.
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }
}

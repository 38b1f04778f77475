/*
 * Lets the user pick a place on a Baidu map or by keyword and returns it to the caller as a
 * MapData extra named mapData with RESULT_OK. A LocationClient fix places the single marker and
 * starts a reverse geocode, whose callback stores the city and fills AddressAdapter with nearby
 * POIs, the first one preselected. Map taps, touch releases and list taps move the marker or
 * geocode again. The confirm button snapshots the map, saves it as a PNG and returns the selected
 * POI with the image path; with intent extra type 1 a search box is shown, and a chosen suggestion
 * is returned without a snapshot.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MapData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Also receives location fixes itself, as the BDLocationListener registered in initView.
 */
public class ChoosePlaceActivity extends BaseActivity implements BDLocationListener {
    @BindView(R.id.chooseplace_bmapView)
    MapView mMapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    @BindView(R.id.edittext)
    EditText editText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    AddressAdapter adapter;
    BaiduMap mBaiduMap;
    LocationClient mLocationClient = null;
    BitmapDescriptor mCurrentMarker = null;
    /**
     * Screen pixel the map centres on, read once after setup; each touch release reverse-geocodes
     * whatever lies under it.
     */
    Point mCenterPoint = null;
    GeoCoder mGeoCoder = null;
    SuggestionSearch mSuggestionSearch = null;
    /**
     * Last city from a successful reverse geocode; it scopes suggestion searches and prefixes
     * returned addresses, and it stays null until the first such result arrives.
     */
    String city;
    private SearchAdapter searchAdapter;
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_chooseplace;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // Only the value 1 shows the search box and sets the right toolbar text; any other value,
        // including a missing extra read as 0, keeps the title visible instead.
        if (type == 1) {
            tvRight.setText("确定");
            tvTitle.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            editText.setVisibility(View.INVISIBLE);
        }
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.progressbar_back)).margin(Tools.dp2px(this, 16.0F), 0).build());
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so this.adapter is used to reach the
        // AddressAdapter; a tap marks the row and moves the marker but does not query nearby
        // places again.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setPosition(position);
            resetMarker(this.adapter.getItem(position).location);
        });
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.dingwei);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // The map starts at zoom level 17 before any location is known.
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.zoomTo(17.0F);
        mBaiduMap.setMapStatus(mapstatusupdate);
        // Runs on the release of any touch, so after a drag the places listed are those around the
        // screen centre rather than around the marker.
        mBaiduMap.setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mCenterPoint == null) return;
                LatLng p = mBaiduMap.getProjection().fromScreenLocation(mCenterPoint);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(p));
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调接口
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // Moves the marker to the tapped point and refills the list with places around it,
                // which also resets the selection to the first row.
                resetMarker(point);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
            }

            /**
             * 地图内 Poi 单击事件回调接口
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Captured once here, so it is not updated later if the map view changes size.
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(this);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // The client is stopped in onReceiveLocation after the first fix it accepts, so this
        // interval does not produce ongoing updates on this screen.
        int span = 1001;
        option.setScanSpan(span);//设置发起定位请求的间隔
        mLocationClient.setLocOption(option);
        mLocationClient.start();


        //获取GeoCoder实例
        mGeoCoder = GeoCoder.newInstance();
        //注册GeoCoder地理编码和反地理编码事件监听
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            //当通过经纬度或其它方式查询地址后，返回的信息在该回调函数中
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result leaves both the city and the list unchanged.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    city = result.getAddressDetail().city;
                    // setDatas also moves the selection back to the first row, so getSelect then
                    // returns the first returned place.
                    if (result.getPoiList() != null) adapter.setDatas(result.getPoiList());
                }
            }

            //当通过地址获取经纬度后，返回的信息在该回调函数中
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
        });

        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter();
        searchList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SuggestionResult.SuggestionInfo item = searchAdapter.getItem(position);
            // A null item shows a toast and keeps the screen open without returning a result.
            if (item == null) {
                showResultToast("请选择当前位置", 2);
                return;
            }
            MapData data = new MapData();
            // The whole suggestion object is serialised to JSON with fastjson and carried in
            // locationData, alongside the flat address and coordinate fields.
            data.setLocationData(JSON.toJSON(item).toString());
            // The address joins the last geocoded city and the suggestion key with a middle dot;
            // for example, city A and key B give A·B.
            data.setAddress(city + "·" + item.key);
            data.setLat(item.pt.latitude);
            data.setLng(item.pt.longitude);
            Intent intent = new Intent();
            intent.putExtra("mapData", data);
            setResult(Activity.RESULT_OK, intent);//设置回传数据
            finish();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only hides the list; a request is still sent below with an empty
                // keyword.
                if (s.length() == 0) searchList.setVisibility(View.INVISIBLE);
                else searchList.setVisibility(View.VISIBLE);
                // One SuggestionSearch is reused across keystrokes and destroyed in onDestroy.
                // Results from requests that finish out of order can overwrite newer ones.
                if (mSuggestionSearch == null) mSuggestionSearch = SuggestionSearch.newInstance();
                // The listener is replaced with an equivalent one on every keystroke, and a result
                // without suggestions leaves the previous list showing.
                mSuggestionSearch.setOnGetSuggestionResultListener(result -> {
                    if (result != null && result.getAllSuggestions() != null) {
                        searchAdapter.setNewData(result.getAllSuggestions());
                    }
                });
                // The search is scoped by city, which is still null if no reverse geocode has
                // succeeded yet.
                mSuggestionSearch
                        .requestSuggestion((new SuggestionSearchOption())
                                .city(city)
                                .keyword(s.toString()));
            }
        });
    }

    @OnClick(R.id.toolbar_right)
    public void sendClick() {
        // getSelect returns null while the list is empty, so nothing can be confirmed before
        // nearby places have loaded.
        PoiInfo select = adapter.getSelect();
        if (select == null) {
            showResultToast("请选择当前位置", 2);
            return;
        }
        // The snapshot arrives asynchronously in this callback, and the result is set and the
        // activity finished only inside it, so an exception leaves the screen open with nothing
        // returned.
        mBaiduMap.snapshot(bitmap -> {
            try {
                PictureUtil.compressImage(bitmap, 50);
                // The file is created under the application's image directory, with a generated
                // name plus .png.
                File file = FileUtils.createVoiceFile(BaseApplicasion.IMAG_PATH, FileUtils.generateFileName() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    out.flush();
                    out.close();
                }
                // The absolute path of the saved PNG goes into localPath, while the POI itself
                // goes into locationData as JSON.
                String localPath = file.getAbsolutePath();
                MapData data = new MapData();
                data.setLocationData(JSON.toJSON(select).toString());
                data.setLocalPath(localPath);
                data.setAddress(city + "·" + select.name);
                data.setLat(select.location.latitude);
                data.setLng(select.location.longitude);
                Intent intent = new Intent();
                intent.putExtra("mapData", data);
                setResult(Activity.RESULT_OK, intent);//设置回传数据
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.toolbar_left)
    public void backClick() {
        finish();
    }

    /**
     * 重置Marker位置
     *
     * @param desLatLng 需要显示新位置的经纬度
     */
    protected void resetMarker(LatLng desLatLng) {
        // clear removes every overlay, so at most one marker is on the map at a time.
        mBaiduMap.clear();
        // add marker overlay
        MarkerOptions ooA = new MarkerOptions().position(desLatLng).icon(mCurrentMarker)
                .zIndex(0);
        Marker mCurrentPostionMarker = (Marker) mBaiduMap.addOverlay(ooA);
        mCurrentPostionMarker.setPosition(desLatLng);
        // update map status
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(desLatLng);
        // The camera is animated to the new point rather than jumping to it.
        mBaiduMap.animateMapStatus(u);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK objects created in initView; the suggestion search exists only if the
        // user has typed, hence its null check.
        super.onDestroy();
        mMapView.onDestroy();
        mLocationClient.stop();
        mGeoCoder.destroy();
        if (mSuggestionSearch != null) mSuggestionSearch.destroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Null fixes, and fixes arriving when there is no map view, are ignored.
        if (location == null || mMapView == null) return;
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        resetMarker(ll);
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
        // Stopping after the first accepted fix keeps later fixes from moving the marker away from
        // a place the user has picked.
        mLocationClient.stop();
    }

    public class AddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
        /**
         * Index of the selected row; it starts at 0 and is reset to 0 on each new list, so the
         * first place is selected by default.
         */
        int position = 0;

        public AddressAdapter() {
            super(R.layout.item_place);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiInfo item) {
            helper.setText(R.id.place_name, item.name);
            helper.setText(R.id.place_adress, item.address);
            // indexOf compares with equals and returns the first match, so the mark is shown on
            // the row whose first equal entry sits at position.
            helper.setVisible(R.id.place_select, position == getData().indexOf(item));
        }

        public void setPosition(int position) {
            this.position = position;
            // The whole list is redrawn because both the old and the new selected rows change.
            notifyDataSetChanged();
        }

        public void setDatas(List<PoiInfo> list) {
            position = 0;
            setNewData(list);
        }

        public PoiInfo getSelect() {
            // An empty list, or a position past the end of the list, yields null instead of an
            // exception.
            if (getData().size() == 0 || getData().size() <= position) return null;
            else return getData().get(position);
        }
    }

    public class SearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

        public SearchAdapter() {
            super(R.layout.item_place);
        }

        @Override
        protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
            // Logs the district, city, key and uid of each suggestion as it is bound.
            LogUtil.i("ttt", "--" + item.district + "--" + item.city + "---" + item.key + "---" + item.uid);
            helper.setText(R.id.place_name, item.key);
            helper.setText(R.id.place_adress, item.city + "·" + item.district);
            // Suggestions never show the selection mark, because a tap on one returns at once.
            helper.setVisible(R.id.place_select, false);
        }
    }
}

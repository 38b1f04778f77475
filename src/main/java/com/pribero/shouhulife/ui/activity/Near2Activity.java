/*
 * Shows a two-column grid of users, fetched page by page from a location list endpoint and
 * filtered by the current latitude and longitude, a sex code and an optional label. Startup asks
 * the server for the label list, which becomes both the tab strip and a four-column label grid,
 * and starts the location client; each location fix resets to page 1 and reloads. Tab, label and
 * sex choices change the shared fields selectSuper and sex and then call autoRefresh, whose
 * listener reloads page 1. Later pages come from the adapter's load-more callback and are merged
 * into one list, skipping repeated uids.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.SuperBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.FindAdapter;
import com.pribero.shouhulife.ui.adapter.SelectLabelAdapter;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.builder.GetBuilder;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 展示用户列表的界面
 */
public class Near2Activity extends BaseActivity implements BDLocationListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.tab_layout)
    XTabLayout tableLayout;


    private FindAdapter adapter;

    /**
     * Labels from the server. Tab position p (p ≥ 1) maps to beans.get(p - 1) because tab 0 is the
     * all-labels tab. The field is null until getSuperHttp succeeds.
     */
    private List<SuperBean> beans;

    /**
     * Sex code sent with each list request: "m", "f", or "-1" for all. changeSex reads it to style
     * the three buttons.
     */
    String sex;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;

    private SelectLabelAdapter labelAdapter;

    private TextView tvQb, tvNan, tvNv;

    @Override
    protected int getContentView() {
        return R.layout.activity_near;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default filter is the opposite of the stored user sex: a stored "f" gives "m", and
        // anything else, including the default "m", gives "f".
        String usex = sp.getString(Constants.USER_SEX, "m");
        sex = usex.equals("f") ? "m" : "f";
        tableLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Tab 0 clears the selection, so getDatas sends labelid -1.
                if (pos <= 0) {
                    if (selectSuper != null) {
                        selectSuper.setChoice(false);
                    }
                    selectSuper = null;
                    refreshLayout.autoRefresh();
                } else {
                    // Exactly one label is marked chosen, and the label grid is redrawn so its
                    // highlight follows the tab.
                    selectSuper = beans.get(pos - 1);
                    for (SuperBean bean : beans
                    ) {
                        bean.setChoice(false);
                    }
                    selectSuper.setChoice(true);
                    if (labelAdapter != null) {
                        labelAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.autoRefresh();
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Every refresh, whether pulled by hand or started by autoRefresh, restarts from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            currentPage = 1;

            getDatas(currentPage);
        });
        // Later pages are loaded by the adapter's load-more listener, not by the refresh layout.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new FindAdapter(this);
        recyclerView.setAdapter(adapter);
        // Load-more starts when the user scrolls to within 6 items of the end.
        adapter.setPreLoadNumber(6);
        adapter.setOnLoadMoreListener(() -> {
            currentPage += 1;
            getDatas(currentPage);
        }, recyclerView);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is the field; the lambda parameter named adapter shadows it.
            UserData data = this.adapter.getData().get(position);
            Intent intent = new Intent(this, YudaoDetailsActivity.class);
            intent.putExtra("user", data);
            startActivity(intent);
        });


        RecyclerView labelList = findViewById(R.id.labelList);
        labelList.setLayoutManager(new GridLayoutManager(this, 4));
        labelAdapter = new SelectLabelAdapter(this);
        labelList.setAdapter(labelAdapter);
        // Label position p selects tab p + 1, which runs the tab listener above, so the tabs and
        // the grid share one selection path.
        labelAdapter.setOnItemClickListener((adapter, view, position) ->
                tableLayout.getTabAt(position + 1).select()
        );
        tvQb = findViewById(R.id.tv_qb);
        tvNan = findViewById(R.id.tv_nan);
        tvNv = findViewById(R.id.tv_nv);
        // Each sex button sets the code, restyles the three buttons and reloads from page 1.
        tvQb.setOnClickListener(v -> {
            sex = "-1";
            changeSex();
            refreshLayout.autoRefresh();
        });
        tvNan.setOnClickListener(v -> {
            sex = "m";
            changeSex();
            refreshLayout.autoRefresh();
        });
        tvNv.setOnClickListener(v -> {
            sex = "f";
            changeSex();
            refreshLayout.autoRefresh();
        });
        findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            llShaixuan.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down more than 10 pixels in one step closes the open filter panel and
                // shows the title bar again.
                if (llShaixuan.getVisibility() == View.VISIBLE && dy > 10) {
                    llShaixuan.setVisibility(View.GONE);
                    llTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // lat and lng stay 0 until the first location fix arrives in onReceiveLocation.
        changeSex();
        initLocation();
        getSuperHttp();
    }

    /**
     * Starts a location client that reports bd09ll coordinates to onReceiveLocation.
     * requestLocation asks for a fix right after start.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度

        option.setCoorType("bd09ll");
        //返回百度经纬度坐标

        option.setIsNeedAddress(true);
        //需要地址信息

        option.setOpenGps(true);
        //使用gps
        option.setLocationNotify(true);
        //GPS有效时输出GPS结果

        option.setIgnoreKillProcess(true);
        //stop的时候不杀死定位进程

        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    /**
     * Coordinates sent with every list request; both are 0 until a fix is stored.
     */
    double lat = 0D, lng = 0D;
    LocationClient mLocationClient;

    @OnClick(R.id.iv_shaixuan)
    public void shaixuanClick() {
        llTitle.setVisibility(View.GONE);
        llShaixuan.setVisibility(View.VISIBLE);
        // Stopping a running fling keeps the scroll listener from hiding the panel that was just
        // shown.
        recyclerView.stopScroll();
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * Loads the labels for the sex opposite to the stored user sex, with display=1, and rebuilds
     * the tabs. The local sex shadows the field, so the list filter is unchanged. A network
     * failure or an error flag shows a toast and closes the activity.
     */
    private void getSuperHttp() {
        String usex = sp.getString(Constants.USER_SEX, "f");
        String sex = usex.equals("f") ? "m" : "f";
        OkHttpUtils.get(this).url(URLConstants.URL_GET_SUPER)
                .addParams("sex", sex)
                .addParams("display", 1)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
                finish();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                if (response.getIsError() == 0) {
                    beans = response.getResultParam(SuperBean.class);
                    // A null or empty result becomes an empty list, so the later size and get
                    // calls on beans have a list to work on.
                    if (beans == null || beans.size() == 0) {
                        beans = new ArrayList<>();
                    }
                    // Tabs are rebuilt as "全部" followed by one tab per label in beans order, which
                    // keeps the rule that the tab index equals the label index + 1.
                    tableLayout.removeAllTabs();
                    tableLayout.addTab(tableLayout.newTab().setText("全部"));
                    for (int i = 0; i < beans.size(); i++) {
                        tableLayout.addTab(tableLayout.newTab().setText(beans.get(i).getName()));
                    }
                    labelAdapter.setNewData(beans);
                } else {
                    showResultToast("网络异常", Toast.LENGTH_LONG);
                    finish();
                }

            }
        });


    }

    /**
     * Page last requested. Refreshes and location fixes set it to 1; load-more and the empty-page
     * retry increase it.
     */
    int currentPage = 1;
    /**
     * Label chosen from the tabs or the grid, or null for all labels.
     */
    SuperBean selectSuper = null;
    /**
     * The single list handed to the adapter; each page is merged into it.
     */
    List<UserData> datas = new ArrayList<>();

    /**
     * Requests one page of 20 users around lat and lng for the current sex and label. The
     * callbacks capture page, so the page == 1 checks refer to this request, while currentPage may
     * already have moved on.
     */
    void getDatas(int page) {
        GetBuilder builder = OkHttpUtils.get(this).url(URLConstants.URL_GET_LOCATIONLIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("page", page)
                .addParams("size", 20)
                .addParams("lat", lat + "")
                .addParams("lng", lng + "")
                .addParams("source", ChannelUtil.getSource(this))
                .addParams("sex", sex);

        // labelid is the chosen label's id only while that label is marked chosen; otherwise it is
        // -1, meaning no label filter.
        builder.addParams("labelid", selectSuper != null && selectSuper.isChoice() ? "" + selectSuper.getId() : "-1").build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
                // Both the refresh spinner and the load-more footer are ended, whichever one
                // started the request.
                refreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                refreshLayout.finishRefresh();
                if (response.getIsError() == 0) {
                    Log.i("shouhulife", response.getData());
                    ListBean listbean = new ListBean(response.getData());
                    List<UserData> lstu = JSONObject.parseArray(listbean.getEntity(), UserData.class);
                    if (lstu != null && lstu.size() > 0) {
                        // A first page replaces the old rows; later pages are merged after them.
                        if (page == 1) datas.clear();
                        adapter.setNewData(removeDuplicate(datas, lstu));
                        adapter.loadMoreComplete();
                    } else {
                        if (page == 1) {
                            datas.clear();
                            adapter.setNewData(datas);
                        }
                        adapter.loadMoreEnd();
                        // An empty page ends load-more, yet while currentPage is at most 3 the
                        // next page is still requested. If page 1 is empty, pages 2, 3 and 4 are
                        // tried in turn, and an empty page 4 ends the chain.
                        if (currentPage <= 3) {
                            currentPage += 1;
                            getDatas(currentPage);
                        }

                    }
                } else {
                    adapter.loadMoreEnd();
                    if (response.getErrorCode() == -995) {//在无数据情况下清空数据
                        // Only a first page clears the list; on later pages the rows already shown
                        // stay.
                        if (currentPage == 1) {
                            datas.clear();
                            adapter.setNewData(datas);
                        }
                    }
                    showResultToast(response.getErrorMessage(), Toast.LENGTH_LONG);
                    // The empty view's retry button calls autoRefresh, which reloads page 1.
                    View emptyView = View.inflate(Near2Activity.this, R.layout.emty_view_layout1, null);
                    emptyView.findViewById(R.id.load_again).setOnClickListener(v -> refreshLayout.autoRefresh());
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * 数据去重
     */
    public List<UserData> removeDuplicate(List<UserData> oldUsers, List<UserData> newUsers) {
        // 去除集合中重复对象
        if (newUsers == null) return oldUsers;
        if (newUsers.size() == 0) return oldUsers;
        // When nothing is loaded yet, the new users are taken as they are, with no uid check among
        // themselves and no even-count trim.
        if (oldUsers.size() == 0) {
            oldUsers.addAll(newUsers);
            return oldUsers;
        }
        boolean isAdd = true;
        // Each new user is appended unless an entry with the same uid is already in the list. The
        // check runs against the growing list, so a uid repeated inside newUsers is added only
        // once.
        for (int i = 0; i < newUsers.size(); i++) {
            for (int j = 0; j < oldUsers.size(); j++) {
                if (oldUsers.get(j).getUid() == newUsers.get(i).getUid()) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                oldUsers.add(newUsers.get(i));
            }
            isAdd = true;
        }
        // An odd total drops the last entry, leaving an even count so every row of the two-column
        // grid is full; for example, 7 merged users become 6.
        if (oldUsers.size() % 2 == 1) {
            oldUsers.remove(oldUsers.size() - 1);
        }
        return oldUsers;
    }

    /**
     * The button for the current code gets white text on the blue background and the other two get
     * grey text on grey. Any code other than "-1" or "m" is styled as female.
     */
    private void changeSex() {
        if (sex.equals("-1")) {
            tvQb.setTextColor(Color.parseColor("#FFFFFF"));
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setBackgroundResource(R.drawable.bg_edit_blue);
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.ic_nan_2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.ic_nv_1);
        } else if (sex.equals("m")) {
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setTextColor(Color.parseColor("#FFFFFF"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNan.setBackgroundResource(R.drawable.bg_edit_blue);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.ic_nan_1);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.ic_nv_1);
        } else {
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#FFFFFF"));
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_edit_blue);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.ic_nan_2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.ic_nv_2);
        }
    }


    /**
     * Counts non-null fixes; the client is stopped at the third.
     */
    int locationCount = 0;

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null) return;
        locationCount++;
        if (locationCount >= 3) {
            mLocationClient.stop();
        }
        // Every fix, including the third, stores the coordinates and reloads page 1.
        lat = bdLocation.getLatitude();
        lng = bdLocation.getLongitude();
        currentPage = 1;
        getDatas(currentPage);
    }


    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Unregistering and stopping the client keeps fixes from reaching the activity after it is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

}

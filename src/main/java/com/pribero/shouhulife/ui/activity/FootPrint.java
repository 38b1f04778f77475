/*
 * Shows a refreshable list of profile visits and switches between two server lists, chosen by
 * `type`. onCreate sets up the refresh header, the list and the adapter, then reads VIP state and
 * starts a refresh. Each refresh clears `detailsInfos` and calls getSendDataHttp, whose callback
 * rebuilds that same list and hands it to the adapter. onViewClicked switches tabs by changing
 * `type`, `isShowNum` and the tab styling, then refreshes again. VIP state read from shared
 * preferences controls the upgrade banner and whether rows can be opened.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.common.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.FootPrintBean;
import com.pribero.shouhulife.entity.FootPrintViewModelBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.FootPrintAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Desc: The footprint
 */
public class FootPrint extends BaseActivity {
    @BindView(R.id.ll_go_vip)
    LinearLayout llGoVip;
    @BindView(R.id.me_look_who)
    TextView meLookWho;
    @BindView(R.id.me_look_who_v)
    View meLookWhoV;
    @BindView(R.id.who_look_me)
    TextView whoLookMe;
    @BindView(R.id.who_look_me_v)
    View whoLookMeV;
    /**
     * Bound to who_look_me2 but named tvTitle; onCreate hides it.
     */
    @BindView(R.id.who_look_me2)
    TextView tvTitle;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FootPrintAdapter adapter;
    /**
     * Starts as true, and the adapter receives the value held when it is built in onCreate, which
     * is before isVipSet runs.
     */
    private boolean isVip = true;
    /**
     * True on tab 0 and false on tab 1; together with a non-VIP user it blocks row clicks.
     */
    private boolean isShowNum = true;
    /**
     * The one list shared with the adapter: cleared at the start of every refresh and appended to
     * in the response callback.
     */
    private List<FootPrintViewModelBean> detailsInfos;
    /**
     * 0 requests URL_USER_LOOK_ME and 1 requests URL_USER_ME_LOOK; onViewClicked sets it before
     * each refresh.
     */
    private int type = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_footprint;
    }

    @Override
    public int statusBarColor() {
        return R.color.select_photo_bg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsInfos = new ArrayList<>();
        ClassicsHeader header = new ClassicsHeader(this);
        header.setPrimaryColor(Color.parseColor("#F6F6F6"));
        header.setEnableLastTime(false).setTextSizeTitle(14);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_line)).build());
        // Clears and notifies before the request so old rows are gone while the new page loads.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            detailsInfos.clear();
            adapter.notifyDataSetChanged();
            getSendDataHttp();
        });
        adapter = new FootPrintAdapter(isVip);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 is the header row built from todayNum, so it does not open a profile.
                if (position == 0) return;
                FootPrintViewModelBean item = (FootPrintViewModelBean) adapter.getItem(position);
                // Type -1 marks the separator row placed before yesterday's entries.
                if (item.getType() == -1) return;
                // A non-VIP user on tab 0 cannot open a visitor's profile.
                if (isShowNum && !isVip) return;
                Intent intent = new Intent(FootPrint.this, YudaoDetailsActivity.class);
                // Only uid, head and sex are copied into the "user" extra for the details screen.
                UserData data = new UserData();
                data.setUid(item.getUid());
                data.setHead(item.getHead());
                data.setSex(item.getSex());
                intent.putExtra("user", data);
                startActivity(intent);
            }
        });
        tvTitle.setVisibility(View.INVISIBLE);
        isVipSet();
        // Triggers the refresh listener above, which makes the first request.
        refreshLayout.autoRefresh();
    }

    /**
     * Are they a VIP
     */
    private void isVipSet() {
        // Any positive stored value counts as VIP; if the key is missing the default 0 means
        // non-VIP.
        isVip = sp.getInt(Constants.USER_VIP, 0) > 0;
        if (isVip) {
            llGoVip.setVisibility(View.GONE);
        } else {
            llGoVip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Send data request
     */
    private void getSendDataHttp() {
        OkHttpUtils
                .get(this)
                .url(type == 0 ? URLConstants.URL_USER_LOOK_ME : URLConstants.URL_USER_ME_LOOK).addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the spinner so the list stays as cleared by the refresh, with no
                        // header row.
                        showResultToast("\u7f51\u7edc\u5f02\u5e38", 1);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        // The header row is added even when both lists are empty, and setNewData
                        // is called at the end so the adapter always shows the current list.
                        if (response.getIsError() == 0) {
                            refreshLayout.finishRefresh();
                            Logger.logD("shouhulife",response.getData());
                            // Example: todayNum 3, two today entries and one yesterday entry give
                            // header(type 3), two rows, separator(-1), one row, which is five rows
                            // in all.
                            FootPrintBean bean = JSONObject.parseObject(response.getData(), FootPrintBean.class);
                            FootPrintViewModelBean bean2 = new FootPrintViewModelBean();
                            bean2.setType(bean.getTodayNum());
                            detailsInfos.add(bean2);
                            if (bean.getTodayList() != null && bean.getTodayList().size() > 0) {
                                detailsInfos.addAll(bean.getTodayList());
                                adapter.setNewData(detailsInfos);
                            }
                            if (bean.getYesterdayList() != null && bean.getYesterdayList().size() > 0) {
                                FootPrintViewModelBean bean3 = new FootPrintViewModelBean();
                                bean3.setType(-1);
                                detailsInfos.add(bean3);
                                detailsInfos.addAll(bean.getYesterdayList());
                                adapter.setNewData(detailsInfos);
                            }
                            adapter.setNewData(detailsInfos);
                        } else {
                            // Builds the header row from todayNum when the data parses, otherwise
                            // leaves its default type, then adds four blank rows, making five
                            // rows.
                            refreshLayout.finishRefresh();
                            showResultToast(response.getErrorMessage(), 1);
                            FootPrintBean bean = JSONObject.parseObject(response.getData(), FootPrintBean.class);
                            FootPrintViewModelBean bean2 = new FootPrintViewModelBean();
                            if (bean != null) {
                                bean2.setType(bean.getTodayNum());
                            }
                            detailsInfos.add(bean2);
                            for (int i = 0; i < 4; i++) {
                                FootPrintViewModelBean bean3 = new FootPrintViewModelBean();
                                detailsInfos.add(bean3);
                            }
                            // Passes the current VIP state so the adapter can draw the placeholder
                            // rows to match it.
                            adapter.setVip(isVip);
                            adapter.setNewData(detailsInfos);
                        }
                    }
                });
    }


    @OnClick({R.id.me_look_who, R.id.who_look_me, R.id.btn_go_vip, R.id.chat_activity_backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_look_who:
                // Tapping the tab that is already active does nothing, so no request is repeated.
                if (type == 0) return;
                type = 0;
                // Reads VIP again because the other tab always hides the banner.
                isVipSet();
                isShowNum = true;
                adapter.setShowNum(true);
                meLookWhoV.setVisibility(View.VISIBLE);
                whoLookMeV.setVisibility(View.INVISIBLE);
                meLookWho.setTextColor(getResources().getColor(R.color.theme));
                whoLookMe.setTextColor(getResources().getColor(R.color.rank_name));
                tvVip.setBackgroundResource(R.drawable.bg_ract_theme_3);
                refreshLayout.autoRefresh();
                break;
            case R.id.who_look_me:
                if (type == 1) return;
                type = 1;
                isShowNum = false;
                adapter.setShowNum(false);
                // The banner stays hidden on this tab whatever the VIP state.
                llGoVip.setVisibility(View.GONE);
                meLookWhoV.setVisibility(View.INVISIBLE);
                whoLookMeV.setVisibility(View.VISIBLE);
                whoLookMe.setTextColor(getResources().getColor(R.color.theme));
                meLookWho.setTextColor(getResources().getColor(R.color.rank_name));
                tvVip.setBackgroundResource(R.drawable.bg_black);
                refreshLayout.autoRefresh();
                break;
            case R.id.chat_activity_backBtn:
                finish();
                break;
            case R.id.btn_go_vip:
                startActivity(VipActivity.class);
                break;
        }
    }


}

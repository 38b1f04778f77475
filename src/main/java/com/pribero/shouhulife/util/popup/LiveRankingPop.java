/*
 * Shows the live room's spending ranking in a popup with two tabs (type "d" and "w"), three podium
 * slots, a paged list, and a bottom bar for the single entry returned by the anchor-rank request.
 * init inflates the layout, wires refresh, load-more and tab clicks, then fires both requests.
 * getDatalist and getAnthorData both read the shared type field, so a tab click sets type before
 * calling them. page and datas are shared by the list callbacks: page 1 clears datas and the
 * podium, and later pages append. The constructor casts the activity to OneLiveActivity and sends
 * its chatRoomBean.uid as oid.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.huidan.ChatUserRankBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LiveRankingAdapter;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 直播间 排行版
 */
public class LiveRankingPop extends PopupWindow {

    private ImageView ivHead1, ivHead2, ivHead3, ivLevel, ivHead;
    private TextView tvHead1, tvHead2, tvHead3, tvHead1Cost, tvHead2Cost, tvHead3Cost, tvNick, tvMoney, tvNum;
    private OneLiveActivity activity;
    private RecyclerView recyclerView;
    private LiveRankingAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View viewBottom;
    /**
     * 1-based page number sent with a fixed size of 30; refresh and both tab clicks reset it to 1.
     */
    int page = 1;
    /**
     * Ranking period sent as "type" to both requests: "d" for the day tab, "w" for the other tab.
     */
    String type = "d";

    /**
     * Accumulated list rows, minus the three entries moved to the podium on page 1; handed to the
     * adapter after every response.
     */
    private List<ChatUserRankBean> datas = new ArrayList<>();

    public LiveRankingPop(Activity context) {
        // Any other Activity type throws ClassCastException here; both requests read this
        // activity's chatRoomBean.
        activity = (OneLiveActivity) context;
        init();
    }

    private void init() {
        // Returning here skips setContentView, so a popup built for a finishing activity has no
        // content.
        if (activity.isFinishing())
            return;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_ranking, null);

        viewBottom = view.findViewById(R.id.view_bottom);

        ivHead = view.findViewById(R.id.iv_head);
        tvNum = view.findViewById(R.id.tv_num);
        tvNick = view.findViewById(R.id.tv_nick);
        ivLevel = view.findViewById(R.id.iv_level);
        tvMoney = view.findViewById(R.id.tv_money);


        ivHead1 = view.findViewById(R.id.iv_room_head1);
        ivHead2 = view.findViewById(R.id.iv_room_head2);
        ivHead3 = view.findViewById(R.id.iv_room_head3);

        tvHead1 = view.findViewById(R.id.tv_head1);
        tvHead2 = view.findViewById(R.id.tv_head2);
        tvHead3 = view.findViewById(R.id.tv_head3);

        tvHead1Cost = view.findViewById(R.id.tv_head1_cost);
        tvHead2Cost = view.findViewById(R.id.tv_head2_cost);
        tvHead3Cost = view.findViewById(R.id.tv_head3_cost);

        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh restarts from page 1, which also resets the podium in the response
        // handler.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatalist();
        });
        // The page number is raised before the request and is rolled back on failure, so a
        // retry asks for the same page.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            getDatalist();
        });
        TextView tvRankingDay = view.findViewById(R.id.tv_ranking_day);
        TextView tvRankingAll = view.findViewById(R.id.tv_ranking_all);
        ImageView ivBg = view.findViewById(R.id.iv_ranking_bg);
        ConstraintLayout clBg = view.findViewById(R.id.cl_bg);

        // Day tab: sets type, restyles both tabs, reloads the list from page 1 and refetches the
        // bottom bar, because both requests depend on type.
        tvRankingDay.setOnClickListener(v -> {
            type = "d";
            tvRankingDay.setTextSize(16);
            tvRankingAll.setTextSize(14);
            tvRankingDay.getPaint().setFakeBoldText(true);
            tvRankingAll.getPaint().setFakeBoldText(false);
            page = 1;
            getDatalist();
            ivBg.setImageResource(R.mipmap.icon_user_title_ranking_d);
            clBg.setBackgroundResource(R.drawable.bg_jb_ffaccd_ff5858_top28);
            getAnthorData();
        });
        // Same steps as the day tab, with type "w" and the other background images.
        tvRankingAll.setOnClickListener(v -> {
            type = "w";
            tvRankingAll.setTextSize(16);
            tvRankingDay.setTextSize(14);
            tvRankingDay.getPaint().setFakeBoldText(false);
            tvRankingAll.getPaint().setFakeBoldText(true);
            page = 1;
            getDatalist();
            ivBg.setImageResource(R.mipmap.icon_user_title_ranking_t);
            clBg.setBackgroundResource(R.drawable.bg_jb_ffbfed_c150ff_top28);
            getAnthorData();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The first list request goes out with the initial type "d" and page 1.
        getDatalist();
        adapter = new LiveRankingAdapter();
        recyclerView.setAdapter(adapter);
        // position indexes the adapter's rows, which on page 1 exclude the three podium entries,
        // so the uid comes from the tapped list row.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            //查看某个用户信息
            LiveUserPop popup = new LiveUserPop(activity, ((ChatUserRankBean) adapter.getData().get(position)).uid, 0, 0);
            popup.show();
        });
        getAnthorData();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // Fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void getDatalist() {
        OkHttpUtils.get()
                .url(URLConstants.URL_ZHIBO_RANK)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", activity.chatRoomBean.uid)
                .addParams("type", type)
                .addParams("page", page)
                .addParams("size", 30)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Network failure only; the page never drops below 1. Both finish calls
                        // run so whichever indicator was spinning stops.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResponse(HttpResultBean arg0) {
                        super.onResponse(arg0);

                        // Indicators stop before the result is checked, for success and error
                        // codes alike.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (arg0.getIsError() == 0) {
                            // A first page clears earlier rows and resets the podium to the
                            // default head and empty texts, so a shorter result leaves no stale
                            // slots.
                            if (page == 1) {
                                datas.clear();
                                ivHead1.setImageResource(R.mipmap.default_head);
                                ivHead2.setImageResource(R.mipmap.default_head);
                                ivHead3.setImageResource(R.mipmap.default_head);
                                tvHead1.setText("");
                                tvHead2.setText("");
                                tvHead3.setText("");
                                tvHead1Cost.setText("");
                                tvHead2Cost.setText("");
                                tvHead3Cost.setText("");
                            }
                            // The entity is parsed as an array; a null or empty result adds
                            // nothing.
                            ListBean listBean = new ListBean(arg0.getData());
                            List<ChatUserRankBean> rankBeans = JSONObject.parseArray(listBean.getEntity(), ChatUserRankBean.class);
                            if (rankBeans != null && rankBeans.size() > 0) {
                                datas.addAll(rankBeans);
                            }
                            // The first three rows are taken off the front of datas in order: the
                            // first goes to slot 1, the second to slot 3, the third to slot 2. For
                            // example, if page 1 returns A to E, A fills slot 1, B slot 3, C slot
                            // 2, and the list shows D and E. With fewer than three rows, the
                            // remaining slots keep their defaults.
                            if (page == 1) {
                                if (datas.size() > 0) {
                                    ImageUtils.loadHead(datas.get(0).head, ivHead1);
                                    // countnum is joined directly with unit, with no separator.
                                    tvHead1Cost.setText(String.format("%s%s",datas.get(0).countnum,datas.get(0).unit));
                                    tvHead1.setText(datas.get(0).nick);
                                    datas.remove(0);
                                }
                                if (datas.size() > 0) {
                                    ImageUtils.loadHead(datas.get(0).head, ivHead3);
                                    tvHead3Cost.setText(String.format("%s%s",datas.get(0).countnum,datas.get(0).unit));
                                    tvHead3.setText(datas.get(0).nick);
                                    datas.remove(0);
                                }
                                if (datas.size() > 0) {
                                    ImageUtils.loadHead(datas.get(0).head, ivHead2);
                                    tvHead2Cost.setText(String.format("%s%s",datas.get(0).countnum,datas.get(0).unit));
                                    tvHead2.setText(datas.get(0).nick);
                                    datas.remove(0);
                                }
                            }
                            // Pages after the first go straight into the list, so it grows with
                            // each load-more.
                            adapter.setNewData(datas);
                        } else {
                            // On an error code, page 1 empties the list while later pages keep
                            // their rows; the podium is not touched in this branch.
                            if (page == 1)
                                datas.clear();
                            adapter.setNewData(datas);
                        }
                    }
                });
    }

    /**
     * 获取主播的排名
     */
    private void getAnthorData() {
        // Fetches the single ranked entry for the same uid, oid and type. The bar is shown on
        // success and hidden on an error code; a network error leaves its visibility as it was.
        OkHttpUtils.get().url(URLConstants.URL_ZHIBO_RANK_ANTHOR)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", activity.chatRoomBean.uid)
                .addParams("type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(HttpResultBean arg0) {
                super.onResponse(arg0);
                if (arg0.getIsError() == 0) {
                    viewBottom.setVisibility(View.VISIBLE);
                    ChatUserRankBean chatUserRankBean = JSON.parseObject(arg0.getData(), ChatUserRankBean.class);
                    ImageUtils.loadHead(chatUserRankBean.head, ivHead);
                    tvNick.setText(chatUserRankBean.nick);
                    tvMoney.setText(String.format("%s%s", chatUserRankBean.countnum, chatUserRankBean.unit));
                    tvNum.setText(String.format("%s", chatUserRankBean.rk));
                    // The level icon is chosen from user level, anchor level and sex together.
                    int levelRes = LevelToolKt.getLevelRes(chatUserRankBean.userlevel, chatUserRankBean.anchorlevel, chatUserRankBean.sex);
                    ivLevel.setImageResource(levelRes);
                } else {
                    viewBottom.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Runs a two-column grid of users from a paged HTTP list, with a header banner, tabs that change
 * the query, a sex and city filter popup, and call and detail actions on each item. Every tab
 * click goes through changeType, which sets type, sex or city and then calls changeTitleName and
 * getUserDataHttp. getUserDataHttp, or getNearDatas when type is TYPE_NEAR, merges each page into
 * userList through removeDuplicate. The tapped item is kept in userNum and is read later by
 * getUserNum, checkTips and the call result in onActivityResult. Some tabs hide the list and show
 * a child fragment in the ff_root container instead.
 */
package com.pribero.shouhulife.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.BannerBean;
import com.pribero.shouhulife.entity.City;
import com.pribero.shouhulife.entity.CityGroupbean;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.SuperBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.CityActivity;
import com.pribero.shouhulife.ui.activity.Near2Activity;
import com.pribero.shouhulife.ui.activity.PsychologyActivity;
import com.pribero.shouhulife.ui.activity.RankingActivity;
import com.pribero.shouhulife.ui.activity.SearchUserActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.adapter.FindAdapter;
import com.pribero.shouhulife.ui.logic.BannerClickLogic;
import com.pribero.shouhulife.ui.logic.IsShowZhiBo;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.CommitCallManager;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.UserDetailsPop;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.SelectCityPopup;
import com.pribero.shouhulife.widget.YDBanner;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class MoDuiFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yudao_saixuan)
    View viewSX;
    @BindView(R.id.ff_root)
    FrameLayout llRoot;
    /**
     * Created once in onViewCreated and reused. The live tabs only change its type and add it to
     * ff_root again.
     */
    LiveListFragment liveListFragment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /***
     * 页码
     */
    private int currentPage = 1;
    /**
     * These values are sent as the "type" query parameter of the user list request.
     */
    private static final int TYPE_RECOMMEND = 1;
    private static final int TYPE_HOT = 2;
    /**
     * This is the only negative type, and getUserDataHttp sends it to the location list request
     * instead.
     */
    private static final int TYPE_NEAR = -1;
    private static final int TYPE_SAQUARE = 3;
    private static final int TYPE_FOCUS = 4;
    private static final int TYPE_NEW = 5;
    /**
     * This has the same value 1 as TYPE_RECOMMEND, so the "全部" tab also meets the check in
     * getUserDataHttp that writes the page-1 cache.
     */
    private static final int TYPE_ALL = 1;
    private static final int TYPE_ACTIVI = 6;
    private static final int TYPE_FREE = 7;
    private static final int TYPE_BEATY = 8;
    private static final int TYPE_CITY = 9;
    /**
     * The page size for both list requests, and load-more moves currentPage on by one page of this
     * size.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The list the adapter shows. removeDuplicate appends to it in place, and a page-1 result
     * clears it first.
     */
    private List<UserData> userList = new ArrayList<>();
    private FindAdapter adapter;
    /**
     * Starts at 1, the same as TYPE_RECOMMEND and TYPE_ALL, so the first fetch is for that list.
     */
    private int type = 1;

    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    /**
     * Stays null until the banner request succeeds and initBanner runs, which is why onResume
     * checks it before calling startAutoPlay.
     */
    private YDBanner banner;
    /**
     * Kept in the same order as the image URLs given to the banner, so a click position indexes
     * this list directly.
     */
    private List<BannerBean> banners;
    @BindView(R.id.tv_logininfo)
    TextView tvLoginInfo;

    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_all)
    TextView tvALL;
    @BindView(R.id.tv_mate)
    TextView tvMate;

    @BindView(R.id.tv_live_new)
    TextView tvLiveNew;
    @BindView(R.id.tv_live_tuijian)
    TextView tvLiveTuiJian;
    @BindView(R.id.yudao_fujin)
    TextView ivFujin;

    @BindView(R.id.iv_saixuan)
    ImageView ivSaiXuan;
    /**
     * The city filter that is applied. It is read only when type is TYPE_CITY, and its code goes
     * into the "city" parameter, or "-1" when it is null.
     */
    private City city;
    /**
     * The city picked in CityActivity, held until the filter popup's confirm copies it into city.
     */
    City newCity;
    /**
     * The sex filter sent with every list request. By default it is the opposite of the stored
     * user sex: a stored "f" gives "m", and any other value gives "f".
     */
    String sex;
    /**
     * The choice made in the filter popup. It is copied into sex only when the confirm button is
     * pressed.
     */
    String newSex;

    /**
     * Filled by the city selection popup and cleared by several tabs. The list request reads city,
     * not these fields.
     */
    private Citybean cityPos, proPos;

    @BindView(R.id.viewTopLine)
    ImageView viewTopLine;

    private UserDetailsPop pop;

    /**
     * Kept as a field so that onActivityResult can show the picked city in a popup that is still
     * open.
     */
    private TextView tvPopCity;
    private MessageReceiver receiver;
    private SelectCityPopup cityWindow;

    SuperBean superBean;

    /**
     * The item last tapped or called. getUserNum's callback, checkTips and the 998 call result all
     * read it, so it must be set before any of them runs.
     */
    UserData userNum;
    VideoCallLogic logic;

    /**
     * Refreshed from the free-call-dial preference in onResume. It decides whether the detail page
     * opens in free mode.
     */
    private int free;

    @Override
    protected int getContentView() {
        return R.layout.find_grid_layout;
    }

    /**
     * The listeners must be attached before initData, because initData calls autoRefresh and that
     * fires the refresh listener for the first fetch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Always starts on the recommend type. liveTJClick and liveNewClick switch it later.
        liveListFragment = LiveListFragment.getInstance(TYPE_RECOMMEND);
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull to refresh always restarts at page 1. getUserDataHttp clears userList when
            // the page is 1.
            checkLogin();
            currentPage = 1;
            getUserDataHttp();
        });
        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        // Two columns. removeDuplicate trims a merged list to an even count so the rows stay full.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FindAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Guards against a position that is outside the adapter's current item count.
            if (position >= 0 && position < this.adapter.getItemCount()) {
                userNum = this.adapter.getItem(position);
                // Tapping your own entry opens the details straight away. Any other user first
                // needs the relation data from getUserNum.
                if (userNum.getUid() == UserModel.getMyUid(getActivity())) {//进入自己的详情
                    UserModel.goUserDetailsOrMyDetails(getActivity(), userNum, false);
                } else {
                    getUserNum(userNum.getOid());
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_call) {
                userNum = this.adapter.getItem(position);
                if (userNum.getUid() == UserModel.getMyUid(getActivity())) {
                    return;
                }
                // A user state of 1 starts a video call, 5 shows a busy toast, and any other state
                // opens the chat screen with request code 2.
                if (userNum.getUserstate() == 1) {
                    checkTips(2);
                } else if (userNum.getUserstate() == 5) {
                    showToast("Ta正在通话中");
                } else {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("user", new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead()));
                    startActivityForResult(intent, 2);
                }
            }
        });
        // Load-more starts when 6 items are left before the end of the list.
        adapter.setPreLoadNumber(6);
        // Each load-more asks for the next page. The response handler then calls loadMoreComplete,
        // loadMoreEnd or loadMoreFail.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getUserDataHttp();
        }, recyclerView);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Sets the default sex filter to the opposite of the stored sex, before initData triggers
        // the first request that sends it.
        sex = sp.getString(Constants.USER_SEX, "f").equals("f") ? "m" : "f";
        // initData must run before getBannerData. It adds no header, so getBannerData's header
        // check still lets the request through.
        initData();
        getBannerData();
        receiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.LOGIN_STATUS);
        // Registered on the context here and unregistered in onDestroy.
        getContext().registerReceiver(receiver, filter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast works. Once a banner
                // header is added, position 0 is that header.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    viewTopLine.setVisibility(View.INVISIBLE);
                } else {
                    viewTopLine.setVisibility(View.VISIBLE);
                }
            }
        });
        tvCity.setText("全部");
        // When live content is enabled, the fragment opens on the live recommend tab and the live
        // tabs are shown.
        if (new IsShowZhiBo().isShowZhiBo(getActivity())) {
            liveTJClick();
        }
        tvLiveTuiJian.setVisibility(new IsShowZhiBo().isShowZhiBo(getActivity()) ? View.VISIBLE : View.GONE);
        tvLiveNew.setVisibility(new IsShowZhiBo().isShowZhiBo(getActivity()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Listens for the login status broadcast. Only a nonzero "data" extra changes the view, and it
     * hides the login prompt.
     */
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("data", 0) == 0) {
                boolean loginStatus = "1".equals(sp.getString(Constants.WEBRTC_STATUS, "0"));
            } else {
                tvLoginInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets all eight tabs to grey, size 16 and not bold, then highlights the chosen one at size
     * 20 and bold. The list is shown by default. "新人", "推荐" and "抢聊" instead hide the list and
     * show the ff_root container, and "新人" and "推荐" highlight the live tabs. A title the switch
     * does not name, such as "女神", leaves every tab plain.
     */
    private void changeTitleName(String title) {
        tvNew.setTextColor(getResources().getColor(R.color.c_999));
        tvCity.setTextColor(getResources().getColor(R.color.c_999));
        tvHot.setTextColor(getResources().getColor(R.color.c_999));
        tvFree.setTextColor(getResources().getColor(R.color.c_999));
        tvALL.setTextColor(getResources().getColor(R.color.c_999));
        tvMate.setTextColor(getResources().getColor(R.color.c_999));
        tvLiveNew.setTextColor(getResources().getColor(R.color.c999));
        tvLiveTuiJian.setTextColor(getResources().getColor(R.color.c999));
        tvNew.setTextSize(16);
        tvCity.setTextSize(16);
        tvHot.setTextSize(16);
        tvFree.setTextSize(16);
        tvALL.setTextSize(16);
        tvMate.setTextSize(16);
        tvLiveTuiJian.setTextSize(16);
        tvLiveNew.setTextSize(16);
        tvNew.getPaint().setFakeBoldText(false);
        tvCity.getPaint().setFakeBoldText(false);
        tvHot.getPaint().setFakeBoldText(false);
        tvFree.getPaint().setFakeBoldText(false);
        tvALL.getPaint().setFakeBoldText(false);
        tvMate.getPaint().setFakeBoldText(false);
        tvLiveNew.getPaint().setFakeBoldText(false);
        tvLiveTuiJian.getPaint().setFakeBoldText(false);
        llRoot.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Each case only restyles its own tab, so this relies on the reset above having cleared
        // the last highlight.
        switch (title) {
            case "新人":
                tvLiveNew.setTextColor(getResources().getColor(R.color.c_333));
                tvLiveNew.setTextSize(20);
                tvLiveNew.getPaint().setFakeBoldText(true);
                llRoot.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                break;
            case "推荐":
                tvLiveTuiJian.setTextColor(getResources().getColor(R.color.c_333));
                tvLiveTuiJian.setTextSize(20);
                tvLiveTuiJian.getPaint().setFakeBoldText(true);
                llRoot.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                break;
            case "热门":
                tvHot.setTextColor(getResources().getColor(R.color.c_333));
                tvHot.setTextSize(20);
                tvHot.getPaint().setFakeBoldText(true);
                break;
            case "全部":
                tvALL.setTextColor(getResources().getColor(R.color.c_333));
                tvALL.setTextSize(20);
                tvALL.getPaint().setFakeBoldText(true);
                break;
            case "同城":
                tvCity.setTextColor(getResources().getColor(R.color.c_333));
                tvCity.setTextSize(20);
                tvCity.getPaint().setFakeBoldText(true);
                break;
            case "抢聊":
                tvMate.setTextColor(getResources().getColor(R.color.c_333));
                tvMate.setTextSize(20);
                tvMate.getPaint().setFakeBoldText(true);
                llRoot.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                break;
            case "免费":
                tvFree.setTextColor(getResources().getColor(R.color.c_333));
                tvFree.setTextSize(20);
                tvFree.getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * Sets type and any filter side effects for the tab title, restyles the tabs, then restarts at
     * page 1. The filter icon is hidden first and shown again only for "同城". Titles it does not
     * know leave type unchanged but still trigger a reload.
     */
    private void changeType(String title) {
        ivSaiXuan.setVisibility(View.GONE);
        switch (title) {
            case "新人":
                type = TYPE_NEW;
                cityPos = null;
                tvTuijian.setBackgroundResource(R.drawable.bg_edit_gray);
                break;
            case "推荐":
                type = TYPE_BEATY;
                tvTuijian.setBackgroundResource(R.drawable.bg_ract_theme_18);
                tvTuijian.setTextColor(-1);
                break;
            case "热门":
                type = TYPE_HOT;
                cityPos = null;
                tvTuijian.setBackgroundResource(R.drawable.bg_edit_gray);
                tvTuijian.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            case "免费":
                type = TYPE_FREE;
                break;
            // "-1" is the same value the filter popup's all button stores in newSex.
            case "女神":
                sex = "-1";
                type = TYPE_BEATY;
                break;
            case "全部":
                type = TYPE_ALL;
                sex = sp.getString(Constants.USER_SEX, "f").equals("f") ? "m" : "f";
                break;
            case "同城":
                type = TYPE_CITY;
                ivSaiXuan.setVisibility(View.VISIBLE);
                break;
            case "活跃":
                type = TYPE_ACTIVI;
                city = null;
                this.sex = sp.getString(Constants.USER_SEX, "f").equals("f") ? "m" : "f";
                break;
            case "关注":
                type = TYPE_FOCUS;
                break;
            case "广场":
                type = TYPE_SAQUARE;
                city = null;
                this.sex = sp.getString(Constants.USER_SEX, "f").equals("f") ? "m" : "f";
                break;
        }
        // Restyling comes after the type is set, and for the live titles it hides the list again.
        changeTitleName(title);
        /***
         * 点击 刷新
         */
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
        // Cancels every request tagged with this fragment, so a slow response from the previous
        // tab cannot fill the new list.
        OkHttpUtils.getInstance().cancelTag(this);
        refreshLayout.finishRefresh();
        // autoRefresh plays the refresh animation after 400 ms, and the refresh listener then asks
        // for page 1 as well.
        refreshLayout.autoRefresh(400);
        // The page is reset before the request because getUserDataHttp clears userList only when
        // the page is 1.
        currentPage = 1;
        getUserDataHttp();
    }

    /***
     * 附近
     */
    public void nearClick() {
        // A stored location flag other than 0 means distance display is off. The dialog's confirm
        // calls changeLocation, which comes back here with the flag set to 0.
        if (sp.getInt(Constants.USER_LOCATION, 0) != 0) {
            new YDDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("尚未开启距离显示\n暂时无法使用“附近”功能")
                    .setPositiveButton("开启", (dialog, which) -> changeLocation())
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            startActivity(Near2Activity.class);
        }
    }

    /***
     * 排行榜
     */
    @OnClick(R.id.tv_rank2)
    public void phbClick() {
        startActivity(RankingActivity.class);
    }

    /***
     * 免费
     */
    @OnClick(R.id.tv_free)
    public void freeClick() {
        changeType("免费");
    }

    /***
     * 抢聊
     */
    @OnClick(R.id.tv_mate)
    public void mateClick() {
        // Builds a new MateFragment on each click and adds it to the container that
        // changeTitleName has just made visible.
        changeTitleName("抢聊");
        MateFragment mateFragment = new MateFragment();
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), mateFragment, R.id.ff_root);

    }

    /***
     * 同城
     */
    @OnClick(R.id.tv_city)
    public void cityClick() {
        // Clears the previous city selection and resets the label before switching to the city
        // tab.
        cityPos = null;
        tvCity.setText("全部");
        changeType("同城");
    }

    /***
     * 搜索
     */
    @OnClick(R.id.yudao_search)
    public void searchClick() {
        startActivity(SearchUserActivity.class);
    }

    @OnClick(R.id.tv_city2)
    public void saicuanClick() {
        // The popup is built once and reused, and its listener reads the group selection from the
        // popup when a button is clicked.
        if (cityWindow == null) {
            cityWindow = new SelectCityPopup(getActivity(), new View.OnClickListener() {
                public void onClick(View v) {
                    if (v.getId() == R.id.dialog_sureTv) { // 筛选
                        // 将当前选中的改变
                        CityGroupbean groupbean = cityWindow.getGroupbean();
                        cityPos = groupbean.getCitybean();
                        proPos = groupbean.getProbean();
                        if (cityPos != null) {
                            String cityName = cityPos.getName();
                            // Longer names are cut to three characters plus an ellipsis. A
                            // four-character name shows its first three characters followed by
                            // "...".
                            if (cityName.length() > 3) {
                                cityName = cityName.substring(0, 3) + "...";
                            }
                            tvCity.setText(cityName);
                            recyclerView.stopScroll();
                            recyclerView.scrollToPosition(0);
                            refreshLayout.autoRefresh();
                        }
                    }
                    // This runs for every button routed to the listener, not only the confirm
                    // button, so each one reloads the city tab and closes the popup.
                    changeType("同城");
                    cityWindow.dismiss();
                }
            });
        }
        // The window is dimmed to 0.4 while the popup is open, and the dismiss listener puts it
        // back to full opacity.
        cityWindow.setOnDismissListener(() -> Tools.backgroundAlpha(Objects.requireNonNull(getActivity()), 1.0f));
        Tools.backgroundAlpha(Objects.requireNonNull(getActivity()), 0.4f);
        cityWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) banner.startAutoPlay();
        // Tints the nearby button to match the location flag. The values are the same as in
        // nearClick, where 0 means distance display is on.
        if (sp.getInt(Constants.USER_LOCATION, 0) == 0) {
            PictureUtil.setDrawableTop(ivFujin, R.mipmap.btn_fx_fjdr);
            ivFujin.setTextColor(getResources().getColor(R.color.text_color_boy));
        } else {
            PictureUtil.setDrawableTop(ivFujin, R.mipmap.btn_fx_fjdr1);
            ivFujin.setTextColor(getResources().getColor(R.color.text_color_grey));
        }
        free = sp.getInt(Constants.USER_FREECALLDIAL, 0);
        // When the adapter is in free mode but no free dials are left, a refresh reloads the list
        // so the free flag passed to refresh is false.
        if (adapter.isIsfree() && free <= 0) {
            refreshLayout.autoRefresh();
        }
        // The grab-chat tab is shown only when the identification value is 2 and SexUtil treats
        // the stored sex as female. The default sex here is "m".
        if (sp.getInt(Constants.USER_IDENTIFICATION, 0) == 2 && SexUtil.isNv(sp.getString(Constants.USER_SEX, "m"))) {
            tvMate.setVisibility(View.VISIBLE);
        } else {
            tvMate.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the login prompt when the app reports a login. It never shows the prompt again.
     */
    public void checkLogin() {
        if (app.checkLogin()) {
            tvLoginInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(receiver);
    }

    /**
     * Shows the cached page-1 list first, so the grid has content before the network answers. It
     * then installs the empty view and starts the first refresh.
     */
    private void initData() {
        //本地缓存
        String result = sp.getString(Constants.USER_YUDAO, "");
        // The cache is the JSON array that getUserDataHttp stores, and an empty string skips the
        // restore.
        if (!TextUtils.isEmpty(result)) {
            List<UserData> userList = JSONObject.parseArray(result, UserData.class);
            if (userList != null && userList.size() > 0) {
                this.userList.addAll(userList);
                adapter.setNewData(this.userList);
            }
            adapter.loadMoreComplete();
        }

        //add空view
        adapter.setHeaderAndEmpty(true);
        // The empty view's retry button starts the same refresh as a pull down.
        View emptyView = View.inflate(getContext(), R.layout.emty_view_layout, null);
        emptyView.findViewById(R.id.load_again).setOnClickListener(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(emptyView);

        refreshLayout.autoRefresh();
    }

    /**
     * Fetches the relation data between the current user and oid, then shows the user detail
     * popup. It runs from an item tap, so userNum already holds the tapped user.
     */
    private void getUserNum(int oid) {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_USERCP_NUM)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", oid)
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getIsError() == 0) {
                            UserNum userNum = JSONObject.parseObject(resultBean.getData(), UserNum.class);
                            if (userNum != null) {
                                // Copies only the care flag into the item from the list, because
                                // the details page and calls later read that item, not this
                                // response.
                                MoDuiFragment.this.userNum.setIscare(userNum.getIscare());
                                pop = new UserDetailsPop(getActivity(), userNum, sp, v -> {
                                    if (v.getId() == R.id.iv_userhead) {
                                        // Opens the details in free mode only when the free tab is
                                        // active and onResume found free dials left.
                                        UserModel.goUserDetailsOrMyDetails(getContext(), MoDuiFragment.this.userNum, type == TYPE_FREE && free > 0, sp.getString(Constants.USER_SEX, "f"), sp.getInt(Constants.USER_IDENTIFICATION, 0));
                                    } else if (v.getId() == R.id.iv_video) {
                                        checkTips(2);
                                    }
                                }, UserModel.getMyUid(getActivity()));
                                pop.setOnDismissListener(() -> Tools.backgroundAlpha(getActivity(), 1.0f));
                                Tools.backgroundAlpha(getActivity(), 0.4f);
                                pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            }
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /***
     * 获取banner数据
     */
    public void getBannerData() {
        // Returns early once a header exists, so the banner request and header insertion happen at
        // most once for each adapter.
        if (adapter.getHeaderLayoutCount() > 0) return;
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_BANNER)
                .addParams("type", 1)
                .addParams("system", 2)
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getIsError() == 0) {
                            LogUtil.d("YdDaoFragement", resultBean.getData());
                            banners = JSONObject.parseArray(resultBean.getData(), BannerBean.class);
                            // Adds one extra banner taken from preferences at the stored index,
                            // with "5" as its link. With 3 server banners and an index of 1, it
                            // becomes the second of 4. An index equal to the list size fails the
                            // check, so it can never be added at the end.
                            int position = sp.getInt(Constants.CALL_PSYCHOLOGY, 0);
                            if (position >= 0 && position < banners.size()) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setLinks("5");
                                bannerBean.setPics(sp.getString(Constants.CALL_PSYCHOLOGY_REMARK, ""));
                                banners.add(position, bannerBean);
                            }
                            initBanner();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /***
     * 宣传轮播图
     */
    private void initBanner() {
        // Builds the header view, wires the nearby button, loads the banner images and adds the
        // header to the adapter.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            urls.add(banners.get(i).getPics());
        }
        View head2 = View.inflate(getContext(), R.layout.layout_yudaohead, null);
        head2.findViewById(R.id.iv_near).setOnClickListener(v -> nearClick());
        banner = head2.findViewById(R.id.banner);
        recyclerView.scrollToPosition(0);
        banner.setImagesUrl(urls);
        // The position is used on the banners list that was used to build urls, so the two stay
        // matched.
        banner.setOnItemClickListener(position -> {
            BannerBean bannerBean = banners.get(position);
            BannerClickLogic.click(getActivity(), bannerBean);
        });

        // After this the header count is 1, which blocks later calls to getBannerData.
        adapter.addHeaderView(head2);
    }

    /***
     * 推荐
     */
    @OnClick(R.id.tv_tuijian)
    public void tjClick() {
        changeType("推荐");
    }

    /***
     * 热门
     */

    @OnClick(R.id.tv_hot)
    public void hotClick() {
        changeType("热门");
    }

    /***
     * 全部
     */
    @OnClick(R.id.tv_all)
    public void allClick() {
        changeType("全部");
    }

    /***
     * 新人
     */
    @OnClick(R.id.tv_new)
    public void newClick() {
        changeType("新人");
    }


    /***
     * 直播推荐
     */
    @OnClick(R.id.tv_live_tuijian)
    public void liveTJClick() {
        // Restyles the tabs, which shows the container, before adding the live fragment to it.
        changeTitleName("推荐");
        liveListFragment.changeType(TYPE_RECOMMEND);
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), liveListFragment, R.id.ff_root);
    }

    /***
     * 直播新人
     */
    @OnClick(R.id.tv_live_new)
    public void liveNewClick() {
        changeTitleName("新人");
        liveListFragment.changeType(2);
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), liveListFragment, R.id.ff_root);
    }

    @OnClick(R.id.tv_saixuan)
    public void focusClick() {
        Intent intent = new Intent(getContext(), PsychologyActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, 5);
    }

    /***
     * 排行
     */
    @OnClick(R.id.iv_ranking)
    public void rankingClick() {
        startActivity(RankingActivity.class);
    }

    /***
     * 筛选
     */
    @OnClick(R.id.iv_saixuan)
    public void saixuanClick() {
        // Builds a new filter popup on each call. Sex and city changes are staged in newSex and
        // newCity and committed only by the confirm button.
        View saixuanView = LayoutInflater.from(getContext()).inflate(R.layout.pop_saixuan, null);
        final PopupWindow pop = new PopupWindow(saixuanView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 后两个参数是宽高

        TextView tvQb = saixuanView.findViewById(R.id.tv_qb);
        TextView tvNan = saixuanView.findViewById(R.id.tv_nan);
        TextView tvNv = saixuanView.findViewById(R.id.tv_nv);
        // Keeps a reference so the city label can be changed when CityActivity returns with
        // request 109.
        tvPopCity = saixuanView.findViewById(R.id.tv_city);
        if (city != null) {
            tvPopCity.setText(city.getName());
        }
        if (this.type == TYPE_CITY) {
            saixuanView.findViewById(R.id.ll_city).setVisibility(View.VISIBLE);
        } else {
            saixuanView.findViewById(R.id.ll_city).setVisibility(View.GONE);
        }
        // Starts the staged value from the current filter. The three branches below style male,
        // female and all to match it.
        newSex = sex;
        if (sex.equals("f")) {
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#ffa4b9"));
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_ract_fff2f5_15);
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv1);
        } else if (sex.equals("m")) {
            tvNan.setTextColor(Color.parseColor("#9dacff"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setBackgroundResource(R.drawable.bg_ract_edf0ff_15);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan1);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv2);
        } else {
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setTextColor(Color.parseColor("#ffffff"));
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            tvQb.setBackgroundResource(R.drawable.bg_ract_theme_15);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv2);
        }
        // The all, male and female buttons only change newSex and the button styles. Nothing is
        // sent until confirm.
        tvQb.setOnClickListener(v -> {
            newSex = "-1";
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setTextColor(Color.parseColor("#ffffff"));
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            tvQb.setBackgroundResource(R.drawable.bg_ract_theme_15);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv2);
        });
        tvNan.setOnClickListener(v -> {
            newSex = "m";
            tvNan.setTextColor(Color.parseColor("#9dacff"));
            tvNv.setTextColor(Color.parseColor("#999999"));
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setBackgroundResource(R.drawable.bg_ract_edf0ff_15);
            tvNv.setBackgroundResource(R.drawable.bg_edit_gray);
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan1);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv2);
        });
        tvNv.setOnClickListener(v -> {
            newSex = "f";
            tvNan.setTextColor(Color.parseColor("#999999"));
            tvNv.setTextColor(Color.parseColor("#ffa4b9"));
            tvQb.setTextColor(Color.parseColor("#999999"));
            tvNan.setBackgroundResource(R.drawable.bg_edit_gray);
            tvNv.setBackgroundResource(R.drawable.bg_ract_fff2f5_15);
            tvQb.setBackgroundResource(R.drawable.bg_edit_gray);
            PictureUtil.setDrawableLeft(tvNan, R.mipmap.icon_sx_nan2);
            PictureUtil.setDrawableLeft(tvNv, R.mipmap.icon_sx_nv1);
        });
        saixuanView.findViewById(R.id.ll_city).setOnClickListener(v -> {
            // The result comes back in onActivityResult with request code 109 and fills newCity.
            startActivityForResult(CityActivity.class, 109);
        });

        saixuanView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            sex = newSex;
            // The staged city is applied only on the city tab, because the list request ignores
            // city on any other tab.
            if (this.type == TYPE_CITY) {
                city = newCity;
            }
            refreshLayout.autoRefresh();
            pop.dismiss();
        });
        saixuanView.findViewById(R.id.tv_search).setOnClickListener(v -> {
            startActivity(SearchUserActivity.class);
            pop.dismiss();
        });
        saixuanView.findViewById(R.id.pop_dismiss).setOnClickListener(v -> pop.dismiss());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation2);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The window is dimmed to 0.6 while the filter popup is open and set back to full opacity
        // when it closes.
        pop.setOnDismissListener(() -> Tools.backgroundAlpha(Objects.requireNonNull(getActivity()), 1.0f));
        Tools.backgroundAlpha(Objects.requireNonNull(getActivity()), 0.6f);
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /***
     * 开启距离显示
     */
    private void changeLocation() {
        // Sends location_open as 0, the same value nearClick treats as distance display on.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("location_open", 0)
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getIsError() == 0) {
                            showResultToast("开启成功", 0);
                            SharedPreferences.Editor editor = sp.edit();
                            // The local flag is written only after the server confirms. Calling
                            // nearClick again then opens the nearby screen.
                            editor.putInt(Constants.USER_LOCATION, 0);
                            editor.apply();
                            nearClick();
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }
                    }
                });
    }


    /**
     * Requests one page for the current tab and merges it into userList, and the near type goes to
     * getNearDatas instead. The local free read here hides the field, and the response handler
     * uses this local value.
     */
    void getUserDataHttp() {
        if (type == TYPE_NEAR) {
            getNearDatas();
            return;
        }
        int free = sp.getInt(Constants.USER_FREECALLDIAL, 0);
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_FIND_USER_DATA)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("page", currentPage)
                .addParams("size", PAGE_SIZE)
                .addParams("sex", sex)
                .addParams("type", (type == TYPE_FREE && free > 0) ? TYPE_FREE : type)
                .addParams("source", ChannelUtil.getChannel(getContext()) + "-" + Tools.getAppVersionName(getContext()))
                .addParams("city", TYPE_CITY == type && city != null ? city.getCode() : "-1")
                .addParams("labelid", superBean != null && superBean.isChoice() ? superBean.getId() + "" : "-1")
                .build().execute(new DialogCallback(getContext(), false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                refreshLayout.finishRefresh();
                if (resultBean.getIsError() == 0) {
                    ListBean bean = new ListBean(resultBean.getData());
                    // Only page 1 of type 1 with no free dials is cached, and initData restores
                    // that cache on the next start.
                    if (type == TYPE_RECOMMEND && currentPage == 1 && free == 0) {
                        sp.edit().putString(Constants.USER_YUDAO, bean.getEntity()).apply();
                    }
                    // Here userList is still the field, because the local list is declared below.
                    // Page 1 clears it so the merge starts empty.
                    if (currentPage == 1) {
                        userList.clear();
                    }
                    // Declared after the clear, so from here on userList in this block means the
                    // parsed page and the field is reached through MoDuiFragment.this.
                    List<UserData> userList = JSONObject.parseArray(bean.getEntity(), UserData.class);
                    if (userList != null && userList.size() > 0) {
                        // A non-empty page is merged without uid duplicates and paging continues.
                        // An empty page keeps the current list and ends load-more.
                        adapter.refresh(removeDuplicate(MoDuiFragment.this.userList, userList), type == TYPE_FREE && free > 0);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.refresh(MoDuiFragment.this.userList, type == TYPE_FREE && free > 0);
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On a server error on page 1 the field list is emptied and shown, so the
                    // previous tab's users are not left on screen.
                    if (currentPage == 1) {
                        userList.clear();
                        adapter.refresh(userList, type == TYPE_FREE && free > 0);
                    }
                    showResultToast(resultBean.getErrorMessage(), 1);
                    adapter.loadMoreFail();
                }
            }
        });
    }


    /***
     * 获取附近的人
     */
    private void getNearDatas() {
        // Fetches one page of nearby users, using the coordinates held by the hosting activity
        // when it is a SlidMenuActivity. It sends "0" for both when there is no activity.
        SlidMenuActivity activity = (SlidMenuActivity) getActivity();
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_LOCATIONLIST)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("page", currentPage)
                .addParams("size", PAGE_SIZE)
                .addParams("lat", activity != null ? String.valueOf(activity.lat) : "0")
                .addParams("lng", activity != null ? String.valueOf(activity.lng) : "0")
                .addParams("source", ChannelUtil.getSource(activity))
                .addParams("sex", sex)
                .addParams("labelid", "-1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                refreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                refreshLayout.finishRefresh();
                if (resultBean.getIsError() == 0) {
                    ListBean bean = new ListBean(resultBean.getData());
                    List<UserData> userList = JSONObject.parseArray(bean.getEntity(), UserData.class);
                    // The field list is cleared only when the first page actually has users. An
                    // empty page 1 keeps what was shown.
                    if (userList != null && userList.size() > 0) {
                        if (currentPage == 1) {
                            MoDuiFragment.this.userList.clear();
                        }
                        adapter.setNewData(removeDuplicate(MoDuiFragment.this.userList, userList));
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                        // An empty page moves on to the next page on its own while the page is at
                        // most 3. Starting empty from page 1, it tries pages 2, 3 and 4, then
                        // stops.
                        if (currentPage <= 3) {
                            currentPage++;
                            getNearDatas();
                        }
                    }
                } else {
                    adapter.loadMoreEnd();
                    // Only error code -995 on page 1 empties the list, and any other error keeps
                    // the current list.
                    if (resultBean.getErrorCode() == -995 && currentPage == 1) {
                        userList.clear();
                        adapter.setNewData(userList);
                    }
                    showResultToast(resultBean.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Appends each item of list2 whose uid is not already in list1, changing list1 in place and
     * returning it. A null or empty list2 returns list1 as it is, and an empty list1 takes all of
     * list2 without the even-count trim. For example, uids [1,2] merged with [2,3] give [1,2,3],
     * and the trim then removes 3 to leave [1,2].
     */
    public List<UserData> removeDuplicate(List<UserData> list1, List<UserData> list2) {
        if (list2 == null || list2.size() == 0) {
            return list1;
        }
        // This shortcut returns before the even-count trim at the end, so a first page with an odd
        // count keeps all its items.
        if (list1.size() == 0) {
            list1.addAll(list2);
            return list1;
        }
        boolean isNei;
        // This compares every new item against the whole of list1, so the check costs list1 size
        // times list2 size, and duplicates inside list2 itself are also dropped.
        for (int i = 0; i < list2.size(); i++) {
            isNei = true;
            for (int k = 0; k < list1.size(); k++) {
                if (list1.get(k).getUid() == list2.get(i).getUid()) {
                    isNei = false;
                    break;
                }
            }
            if (isNei) {
                list1.add(list2.get(i));
            }
        }
        // 保持偶数个，两列网格对齐
        if (list1.size() % 2 == 1) {
            // Removes the last item, which can be a newly added one. That user then does not
            // appear until a later page brings them again.
            list1.remove(list1.size() - 1);
        }
        return list1;
    }


    @OnClick(R.id.tv_login)
    public void loginClick() {
        // Calls the app's login check, and its result is not used here.
        app.checkLogin();
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's retry id is handled, and it starts a normal refresh.
        if (v.getId() == R.id.load_again) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.vip_goTop)
    public void vipGOTopClick() {
        // Posts the request without a tag, so changeType's cancelTag does not cancel it.
        OkHttpUtils.postJson()
                .url(URLConstants.URL_VIP_GO_TOP)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        showResultToast(resultBean.getErrorMessage(), 0);
                        resultBean.getIsError();
                    }
                });
        // The refresh starts at once and does not wait for this response.
        refreshLayout.autoRefresh();
    }

    /**
     * Only RESULT_OK is handled. Code 109 comes from the filter popup's city picker, and 998
     * carries the result of a call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 109: {
                    if (data == null) return;
                    // Stores the city only in newCity. The filter popup's confirm decides whether
                    // it becomes the active city.
                    newCity = (City) data.getSerializableExtra("city");
                    if (tvPopCity != null)
                        tvPopCity.setText(newCity.getName());
                    break;
                }
                case 998:
                    // When free dials are left, the free-call counters are fetched again and
                    // written back to preferences. This request starts before the null check on
                    // data below.
                    if (sp.getInt(Constants.USER_FREECALLDIAL, 0) > 0) {
                        OkHttpUtils.get(this)
                                .url(URLConstants.URL_USERBASIC)
                                .addParams("uid", UserModel.getMyUid(getActivity()))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onResponse(HttpResultBean resultBean) {
                                        super.onResponse(resultBean);
                                        if (resultBean.getIsError() == 0) {
                                            UserData user = JSON.parseObject(resultBean.getData(), UserData.class);
                                            if (user != null) {
                                                sp.edit().putInt(Constants.USER_FREECALLDIAL, user.getFreecalldial())
                                                        .putInt(Constants.USER_FREECALLOPEN, user.getFreecallopen())
                                                        .putInt(Constants.USER_FREECALLANSWER, user.getFreecallanswer())
                                                        .apply();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }
                                });
                    }
                    // A call is committed only when callnum is above 0. With a hangup flag of 1,
                    // the commit waits until the recharge dialog is dismissed.
                    if (userNum != null) {
                        if (data == null) {
                            return;
                        }
                        String callId = data.getStringExtra("callid");
                        int callTime = data.getIntExtra("callnum", 0);
                        int hangup = data.getIntExtra("huangup", 0);
                        int callType = data.getIntExtra("replaynum", -1);
                        if (hangup == 1) {
                            new YDDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setLeftOk(false)
                                    .setMessage("因余额不足结束通话，是否前往充值？")
                                    .setPositiveButton("前往充值", (dialog, which) -> Tools.gotoCharge(getActivity()))
                                    .setNegativeButton("知道了", null)
                                    .show()
                                    .setOnDismissListener(dialog -> {
                                        if (callTime > 0)
                                            new CommitCallManager(getActivity(), userNum).commitCall(callId, callType);
                                    });
                        } else if (callTime > 0) {
                            new CommitCallManager(getActivity(), userNum).commitCall(callId, callType);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Switches the list to recommend only when IsBindControlUtil.isShowDialog returns true, but it
     * always resets the live fragment to the recommend type.
     */
    public void tuijianClick() {
        if (IsBindControlUtil.isShowDialog(getActivity())) {
            changeType("推荐");
        }

        liveListFragment.changeType(TYPE_RECOMMEND);
    }

    /***
     * 发起视频通话
     */
    private void checkTips(final int type) {
        // Needs userNum to be set, because it builds the callee from that item. It stores the call
        // logic in a field and starts an outgoing call of the given type.
        UserData user = new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex());
        logic = new VideoCallLogic(getActivity(), user);
        logic.outGoingCall(type);
    }
}

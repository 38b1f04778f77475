/*
 * Shows a bottom popup listing users from one of two server lists, chosen by two tabs, and lets
 * the user send a share of the live room to any listed user. Each tab click sets type and calls
 * autoRefresh. The refresh listener resets page to 1 and load-more advances it, and both call
 * getFocuslist. getFocuslist fetches twenty rows per page, then replaces or extends datas and
 * hands it to the adapter. A row's tv_share button calls postShare, which marks that row as shared
 * once the server accepts it.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.huidan.RoomMyCareFansBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LiveShareAdapter;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveSharePop extends PopupWindow {
    private LiveShareAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Selects the list endpoint: 1 (the default, and the tv_fans tab) uses URL_ZHIBO_CARES, and 2
     * (the tv_follow tab) uses URL_ZHIBO_MY_CARES.
     */
    private int type = 1;
    int page = 1;
    /**
     * Rows gathered across pages; cleared only when a page-1 response arrives.
     */
    private List<RoomMyCareFansBean> datas = new ArrayList<>();
    private OneLiveActivity activity;
    private int roomId;


    public LiveSharePop(Activity context, int roomId) {

        // The cast throws ClassCastException for any other Activity; this activity's channel1 is
        // sent with every share.
        this.activity = (OneLiveActivity) context;
        this.roomId = roomId;
        init();
    }

    private void init() {
        // When the activity is already finishing, nothing is inflated and the window is left
        // without content or listeners.
        if (activity.isFinishing()) {
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_share, null);

        TextView tvFans = view.findViewById(R.id.tv_fans);
        TextView tvFollow = view.findViewById(R.id.tv_follow);

        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        tvFans.setOnClickListener(v -> {
            type = 1;
            tvFans.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvFollow.setTextColor(activity.getResources().getColor(R.color.c_999));
            // autoRefresh fires the refresh listener below, so switching tabs reloads from page 1
            // with the new type.
            refreshLayout.autoRefresh();
        });

        tvFollow.setOnClickListener(v -> {
            type = 2;
            tvFans.setTextColor(activity.getResources().getColor(R.color.c_999));
            tvFollow.setTextColor(activity.getResources().getColor(R.color.c_333));
            refreshLayout.autoRefresh();
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getFocuslist(1);
        });

        // The field is incremented before the request, so after pages 1 and 2 have loaded, the
        // next load-more asks for page 3.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> getFocuslist(++page));


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.autoRefresh();

        adapter = new LiveShareAdapter();

        recyclerView.setAdapter(adapter);

        // Only clicks on a row's tv_share child are handled; the row's bean is read from the
        // adapter's current data at that position.
        adapter.setOnItemChildClickListener((adapter, child, position) -> {

            switch (child.getId()) {
                case R.id.tv_share:
                    RoomMyCareFansBean bean = (RoomMyCareFansBean) adapter.getData().get(position);
                    postShare(bean);
                    break;
            }

        });

        setContentView(view);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }

    /**
     * Sends the current user's uid, the row's uid as oid and the activity's channel1 as key. On
     * success the row's isshare is set to 1 in place and the list is redrawn; otherwise the
     * server's message is shown.
     */
    void postShare(RoomMyCareFansBean bean) {
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_SHARE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", bean.uid)
                .addParams("key", activity.channel1)
                .build()
                .execute(new DialogCallback(activity, false) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getIsError() == 0) {
                            showResultToast("分享成功", 0);
                            bean.isshare = 1;
                            adapter.notifyDataSetChanged();
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }

                    }
                });
    }

    /**
     * The page parameter shadows the field, so the callback checks the page this request was sent
     * for, not the field's later value.
     */
    void getFocuslist(final int page) {

        OkHttpUtils.get(this).url(type == 2 ? URLConstants.URL_ZHIBO_MY_CARES : URLConstants.URL_ZHIBO_CARES)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("room_id", roomId)
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        e.printStackTrace();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();

                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        if (resultBean.getIsError() == 0) {
                            // The response data is wrapped in a ListBean, and its entity string is
                            // parsed as a JSON array of rows.
                            ListBean listBean = new ListBean(resultBean.getData());
                            List<RoomMyCareFansBean> list = JSONObject.parseArray(listBean.getEntity(),
                                    RoomMyCareFansBean.class);
                            // A page-1 response replaces the list and later pages append, so two
                            // full pages of 20 leave 40 rows. A null or empty page adds nothing
                            // but still re-binds the list.
                            if (page == 1) {
                                datas.clear();
                            }
                            if (list != null && list.size() > 0)
                                datas.addAll(list);
                            adapter.setNewData(datas);
                        } else {
                            // An error response empties the list only for page 1; on later pages
                            // the rows already shown are kept.
                            if (page == 1) {
                                datas.clear();
                            }
                            adapter.notifyDataSetChanged();
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }
                    }
                });
    }


    public void show() {
        // Anchored to the activity's decor view at the bottom, centered horizontally, with no
        // offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    ////////////////////////////共用方法///////////////////////////////

    /**
     * 全局统一提示框
     */
    protected void showResultToast(String msg, int type) {
        try {
            // Empty or null messages show nothing, and any exception thrown while showing the
            // toast is printed and swallowed, so a network callback never crashes on it.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            ToastUtils.showToast2(activity, msg, type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}

package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.huidan.UserFriendBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.LivePkFriendAdapter;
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

/**
 * Paged list of friends who can be invited to PK, with invite and cancel actions per row.
 */
public class LivePKFriendPop extends PopupWindow {
    private final Activity activity;
    private final SharedPreferences sp;
    /**
     * Page numbers start at 1; getDatalist clears the list only when page is 1.
     */
    int page = 1;
    List<UserFriendBean> datas = new ArrayList<>();
    LivePkFriendAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    public LivePKFriendPop(Activity activity, SharedPreferences sp) {
        super();
        this.activity = activity;
        this.sp = sp;
        init();
    }

    private void init() {
        if (activity.isFinishing()) return;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_live_pk_friend, null);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatalist();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // The page is increased before the request and not reset on failure, so a failed
            // load-more skips that page on the next try.
            page += 1;
            getDatalist();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The refresh runs getDatalist, which uses the adapter in its callback, before the adapter
        // is created on the next line; it works only because the response arrives later, so keep
        // this order in mind when moving these lines.
        refreshLayout.autoRefresh();
        adapter = new LivePkFriendAdapter(activity);
        recyclerView.setAdapter(adapter);

        // ispk == 0 with duration == 0 means no invite is pending, so a tap sends one; duration >
        // 0 means an invite is pending, so a tap cancels it. Rows with ispk != 0 and duration 0 do
        // nothing.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            //发起邀请
            if (adapter.getData().get(position).ispk == 0
                    && adapter.getData().get(position).duration == 0) {
                applypk(position);
            }
            //取消邀请
            if (adapter.getData().get(position).duration > 0) {
                cancelPk(position);
            }
        });

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * Loads 20 friends per page; both the refresh and load-more spinners are stopped on every
     * outcome so neither stays stuck.
     */
    private void getDatalist() {

        OkHttpUtils
                .get()
                .url(URLConstants.URL_ZHIBO_PK_FRIEND)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            // A first page replaces the list; later pages append. An empty or null
                            // page adds nothing but still refreshes the adapter.
                            if (page == 1) datas.clear();
                            List<UserFriendBean> itemDatas
                                    = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), UserFriendBean.class);
                            if (itemDatas != null && itemDatas.size() > 0) {
                                datas.addAll(itemDatas);
                            }
                            adapter.setNewData(datas);
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);

                        }
                    }
                });

    }


    /**
     * 发起邀请
     */
    private void applypk(int position) {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_PK_APPLY)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", adapter.getData().get(position).uid)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject jsonObject = JSONObject.parseObject(response.getData());
                            adapter.getData().get(position).duration = jsonObject.getInteger("duration");
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * 取消邀请
     */
    private void cancelPk(int position) {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_PK_CANCEL)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", adapter.getData().get(position).uid)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            adapter.getData().get(position).duration = 0;
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                });
    }


}

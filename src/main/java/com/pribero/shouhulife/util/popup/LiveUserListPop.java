/*
 * Shows a bottom popup listing the users in a live room in one of two server orders, chosen by two
 * tabs, with actions on each row. getSpectatorList reads the page and type fields when it builds
 * the request, fetches twenty rows, and replaces or extends datas. The refresh layout resets page
 * to 1 and load-more advances it. Row clicks follow or unfollow the user through guanzhuClick,
 * invite them through inviteLianMai, or open a LiveUserPop for them. Follow state lives on each
 * ChatUserBean and is flipped in place once the server confirms, then the adapter is redrawn.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.pribero.shouhulife.entity.huidan.ChatUserBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LiveUserListAdapter;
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

public class LiveUserListPop extends PopupWindow {
    private LiveUserListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Sent as the order parameter: 1 by default and for tv_follow, 0 for tv_fans.
     */
    private int type = 1;
    /**
     * Read by getSpectatorList when the request is built rather than passed to it, so callers must
     * set it first.
     */
    int page = 1;
    private List<ChatUserBean> datas = new ArrayList<>();
    private final String roomId;
    private final OneLiveActivity activity;


    public LiveUserListPop(OneLiveActivity context, String roomId) {

        this.roomId = roomId;
        this.activity = context;
        init();
    }

    private void init() {
        if (activity.isFinishing()) {
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_user_list, null);

        TextView tvFans = view.findViewById(R.id.tv_fans);
        TextView tvFollow = view.findViewById(R.id.tv_follow);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        this.refreshLayout = view.findViewById(R.id.refreshLayout);

        tvFans.setOnClickListener(v -> {
            // Resets page and switches the adapter's mode before autoRefresh reloads through the
            // refresh listener. The adapter is created later in init, so it exists by the time
            // this click can happen.
            type = 0;
            page = 1;
            adapter.changeGongXian(true);
            tvFans.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvFollow.setTextColor(activity.getResources().getColor(R.color.c_999));
            refreshLayout.autoRefresh();
        });

        tvFollow.setOnClickListener(v -> {
            type = 1;
            page = 1;
            adapter.changeGongXian(false);

            tvFans.setTextColor(activity.getResources().getColor(R.color.c_999));
            tvFollow.setTextColor(activity.getResources().getColor(R.color.c_333));
            refreshLayout.autoRefresh();
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            LiveUserListPop.this.getSpectatorList();
        });

        // Load-more increments page before the request; a failed request rolls it back.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            getSpectatorList();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getSpectatorList();

        adapter = new LiveUserListAdapter();
        if (activity.isAnchor) adapter.setShowYQ(true);
        recyclerView.setAdapter(adapter);

        // Each branch reads the row's bean from the adapter's current data at the clicked
        // position.
        adapter.setOnItemChildClickListener((adapter, child, position) -> {

            switch (child.getId()) {
                case R.id.tv_share://取消关注与关注
                    ChatUserBean bean = (ChatUserBean) adapter.getData().get(position);
                    guanzhuClick(bean);
                    break;
                case R.id.tv_shangmai:
                    ChatUserBean bean1 = (ChatUserBean) adapter.getData().get(position);
                    inviteLianMai(bean1.uid);
                    break;
                case R.id.head_img:
                    // bean was declared in the tv_share case; all cases share one switch scope, so
                    // here it is reused by assignment.
                    bean = (ChatUserBean) adapter.getData().get(position);
                    new LiveUserPop(activity, bean.uid, bean.role, bean.audio_enable).show();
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
     * 全局统一提示框
     */
    protected void showResultToast(String msg, int type) {
        // Empty messages are skipped, and exceptions from showing the toast are printed and
        // swallowed.
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            ToastUtils.showToast2(activity, msg, type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sends roomId as key and the current type as order, with twenty rows per page; page and type
     * come from the fields at call time.
     */
    private void getSpectatorList() {
        OkHttpUtils.get()
                .url(URLConstants.URL_ZHIBO_SPECTATOR_LIST)
                .addParams("key", roomId)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("order", type)
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the refresh and load-more indicators are
                        // finished and a message is shown.
                        e.printStackTrace();
                        // Example: a failed load-more of page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again; page 1 stays at 1.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (resultBean.getIsError() == 0) {
                            ListBean listBean = new ListBean(resultBean.getData());
                            List<ChatUserBean> list = JSONObject.parseArray(listBean.getEntity(),
                                    ChatUserBean.class);
                            // Page 1 replaces the list and later pages append, so two full pages
                            // of 20 leave 40 rows. A null or empty page adds nothing but still
                            // re-binds the list.
                            if (page == 1) {
                                datas.clear();
                            }
                            if (list != null && list.size() > 0)
                                datas.addAll(list);
                            adapter.setNewData(datas);
                        } else {
                            // An error response empties the list only for page 1, shows no
                            // message, and leaves page as it was.
                            if (page == 1) {
                                datas.clear();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * An iscare of 1 sends an unfollow POST with uid and oid in the URL query string; any other
     * value sends a JSON follow request with the same two values.
     */
    public void guanzhuClick(ChatUserBean bean) {
        if (bean.iscare == 1) {
            //取消关注
            OkHttpUtils.post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + UserModel.getMyUid(activity)
                            + "&oid="
                            + bean.uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean resultBean) {
                            super.onResponse(resultBean);
                            if (resultBean.getIsError() == 0) {
                                showResultToast("已取消关注", 0);

                                // The flag is flipped locally, so the next tap on this row takes
                                // the other branch: 1 becomes 0, and the next click follows again.
                                bean.iscare = 0;
                                adapter.notifyDataSetChanged();


                            } else {
                                showResultToast(resultBean.getErrorMessage(), 1);
                            }
                        }
                    });
        } else {
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", UserModel.getMyUid(activity))
                    .addParams("oid", bean.uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);

                        }

                        @Override
                        public void onResponse(HttpResultBean resultBean) {
                            super.onResponse(resultBean);
                            // Only a success response sets iscare to 1; errors leave the row as it
                            // was.
                            if (resultBean.getIsError() == 0) {
                                showResultToast("关注成功", 0);

                                bean.iscare = 1;
                                adapter.notifyDataSetChanged();


                            } else {
                                showResultToast(resultBean.getErrorMessage(), 1);
                            }
                        }
                    });
        }
    }


    /**
     * Sends the caller's uid, roomId as key and the target uid as oid. Only a toast reports the
     * result, and no row state changes.
     */
    private void inviteLianMai(int uid) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_ZHIBO_VOICE_INVITE_LIANMAI)
                .addParams("uid", UserModel.getMyUid(activity))//我的uid
                .addParams("key", roomId)//房间ID
                .addParams("oid", uid)//被邀请用户ID
                .build()
                .execute(new DialogCallback(activity) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);

                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);

                        if (resultBean.getIsError() == 0) {
                            showResultToast("邀请成功", 0);
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

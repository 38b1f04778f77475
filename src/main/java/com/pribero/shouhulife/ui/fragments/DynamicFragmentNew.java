/*
 * Shows a refreshable, paged feed of DynamicBean posts for one feed type and lets the user like,
 * comment on, delete and open them. initView wires the list, the adapter listeners and
 * pull-to-refresh, shows the feed cached in SharedPreferences, then calls getDynamicHttp.
 * Pull-to-refresh, the empty view's retry button and the adapter's load-more all end in
 * getDynamicHttp, whose callback rebuilds the shared beans list and re-caches the first page.
 * Types 4 and 5 page by page number through the page field; other types page by the last item's
 * user_message_id. Like, comment and delete send their own requests and update the affected bean
 * in place, and onActivityResult puts a returned post at the top.
 */
package com.pribero.shouhulife.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.DeliverActivity;
import com.pribero.shouhulife.ui.activity.DynamicDetailActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.adapter.DynamicAdapter;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.MessageUnlockUtils;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.dialog.TeenagersNewDialog;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicFragmentNew extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewTopLine)
    ImageView viewTopLine;

    /**
     * Feed type sent as the type parameter. Types 4 and 5 switch to page-number paging, type 5
     * sends the saved city instead of cityCode, and only type 1 accepts posts returned through
     * onActivityResult.
     */
    private int type = 1;
    /**
     * Read from preferences in initView; -1 when no user id is stored.
     */
    private int uid;
    DynamicAdapter adapter;
    /**
     * Sent as the stype parameter; changed only through setSType.
     */
    private int setype = 0;

    /**
     * List shared with the adapter: filled first from the cache, then from the network. It is
     * cleared only when a first-page response arrives, so load-more results are appended.
     */
    private List<DynamicBean> beans;
    /**
     * Last page loaded for types 4 and 5. It changes only after a successful response, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;

    public DynamicFragmentNew(int type) {
        this.type = type;
    }

    public DynamicFragmentNew() {
    }

    @Override
    protected int getContentView() {
        return R.layout.frg_dynamic_new;
    }

    /**
     * Setting the type and then calling autoRefresh makes the refresh listener reload the first
     * page with the new type.
     */
    public void changeType(int type) {
        this.type = type;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initVersionControl();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void menuClick() {
        // The result comes back to onActivityResult, which does not check the request code, so a
        // post returned from this screen is treated like one returned from the detail screen.
        startActivityForResult(new Intent(getContext(), DeliverActivity.class),10002);
    }

    private void initVersionControl() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Used only to open the keyboard shortly after the comment popup appears.
     */
    Handler handler = new Handler();

    private void initView() {
        uid = sp.getInt(Constants.USER_UID, -1);
        beans = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        DynamicAdapter adapter = new DynamicAdapter(getActivity(), beans);
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);

        // The refresh layout handles only pull-to-refresh; paging comes from the adapter's
        // load-more listener below.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getDynamicHttp(type, setype);
        });
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Load-more fires when the list is scrolled to within two items of its end.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(() -> {
            // With no items there is no last id to page from, so nothing is requested.
            if (beans != null && beans.size() > 0) {

                String id;
                // Example: with page 3 the next request is "4"; for other types, if the last
                // item's user_message_id is 5821, the next request is "5821".
                if (type == 4 || type == 5) {
                    id = (page + 1) + "";
                } else {
                    id = beans.get(beans.size() - 1).getUser_message_id() + "";
                }
                getDynamicHttp(type, setype, id);
            }
        }, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DynamicBean bean = ((DynamicAdapter) adapter1).getData().get(position);
            // The detail screen opens only from the unlock callback. The list is redrawn first so
            // the bean's changed state is shown.
            MessageUnlockUtils.showUnlockDialog(getContext(), bean, unlocked -> {

                adapter.notifyDataSetChanged();
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                intent.putExtra("dynamic", bean);
                startActivityForResult(intent, 111);

            });

        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DynamicBean bean = ((DynamicAdapter) adapter1).getData().get(position);
            switch (view.getId()) {
                case R.id.item_delete:
                    deleteClick(bean);

                    break;
                case R.id.item_dynamic_avater:
                    // When this check is true, a dialog is shown instead of the profile and
                    // handling stops here.
                    if (IsBindControlUtil.isShowDialog(getActivity())) {

                        TeenagersNewDialog dialog = new TeenagersNewDialog(getActivity(), false);
                        dialog.showCommitDialog();
                        return;
                    }
                    UserData data = new UserData();
                    data.setUid(bean.getUid());
                    data.setNick(bean.getNick());
                    data.setHead(bean.getHead());
                    // Tapping one's own avatar opens the own-profile screen; any other avatar
                    // opens the user screen with a UserData built from the bean.
                    if (data.getUid() == UserModel.getMyUid(getContext())) {
                        startActivity(new Intent(getContext(), MyDetailActivity.class));
                    } else {
                        Intent intent = new Intent(getContext(), YudaoDetailsActivity.class);
                        intent.putExtra("user", data);
                        // near is 1 only for type 4.
                        intent.putExtra("near", type == 4 ? 1 : 0);
                        startActivity(intent);
                    }

                    break;
                case R.id.item_tv_comment:
                    comment(bean);
                    break;
                case R.id.item_tv_dianzan:
                    zanClick(bean);
                    break;

            }
        });
        // Shows the last cached first page at once. The network call below replaces it when its
        // first page arrives.
        String string = sp.getString(Constants.USER_DYNAMIC, "");
        if (!TextUtils.isEmpty(string)) {
            List<DynamicBean> list = JSONObject.parseArray(string, DynamicBean.class);
            beans.addAll(list);
        }
        getDynamicHttp(type, setype);
    }

    public void setSType(int setype) {
        this.setype = setype;
        // Before the view exists there is no refresh layout; the new setype is then used by
        // initView's first load.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 默认id为0，类型4、5从第1页开始
     */
    private void getDynamicHttp(int type, int setype) {
        // The first page is requested with id "1" for types 4 and 5 and with id "0" for the
        // others. The response handler checks for these same values to decide whether to clear the
        // list.
        getDynamicHttp(type, setype, type == 4 || type == 5 ? "1" : "0");
    }

    /**
     * 获取动态信息
     */
    private void getDynamicHttp(int type, int setype, String id) {
        // stype is taken from the field, which setSType updates before it triggers a refresh. An
        // empty id is sent as "0".
        OkHttpUtils.get(this)
                .url(URLConstants.URL_DYNAMIC)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("stype", this.setype)
                .addParams("ver", 1)
                .addParams("id", TextUtils.isEmpty(id) ? "0" : id)
                .addParams("source", ChannelUtil.getSource(getContext()))
                .addParams("lat", sp.getString("lat", "0"))
                .addParams("lng", sp.getString("lng", "0"))
                .addParams("city", type == 5 ? sp.getString(Constants.USER_CITY, "") : sp.getString("cityCode", "0"))
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                        showResultToast("网络异常", 1);
                        // The empty view is created only once. Its retry button triggers a full
                        // refresh instead of a load-more.
                        if (adapter.getEmptyViewCount() == 0) {
                            View view = View.inflate(getContext(), R.layout.emty_view_layout, null);
                            view.findViewById(R.id.load_again).setOnClickListener(v -> refreshLayout.autoRefresh());
                            adapter.setEmptyView(view);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean resp) {

                        try {
                            refreshLayout.finishRefresh();

                            if (resp.getIsError() == 0) {
                                // A first-page request (id empty, "0", or "1" for types 4 and 5)
                                // replaces the list and stores the raw response data as the cache
                                // that initView reads next time.
                                if (TextUtils.isEmpty(id) || id.equals("0") || ((DynamicFragmentNew.this.type == 4 || DynamicFragmentNew.this.type == 5) && id.equals("1"))) {
                                    beans.clear();
                                    sp.edit().putString(Constants.USER_DYNAMIC, resp.getData()).apply();
                                }
                                List<DynamicBean> list = resp.getResultParam(DynamicBean.class);
                                beans.addAll(list);
                                if (DynamicFragmentNew.this.type == 4 || DynamicFragmentNew.this.type == 5) {
                                    // The requested page becomes the current one; for example, a
                                    // successful request for "4" sets page to 4.
                                    page = Integer.parseInt(id);
                                }
                                // The adapter is given the same beans list, so later changes to
                                // beans show after a notify.
                                adapter.setNewData(beans);
                                adapter.loadMoreComplete();
                            } else {
                                // For error code -995 no toast is shown. A first page is emptied
                                // and paging stops; on a later page the loaded items are kept.
                                if (-995 == resp.getErrorCode()) {
                                    if (TextUtils.isEmpty(id) || id.equals("0") || ((DynamicFragmentNew.this.type == 4 || DynamicFragmentNew.this.type == 5) && id.equals("1"))) {
                                        beans.clear();
                                    }
                                    adapter.loadMoreEnd();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showResultToast(resp.getErrorMessage(), 1);
                                    adapter.loadMoreEnd();
                                }
                            }
                            // Runs after both success and server errors, so an empty list always
                            // has a retry view.
                            if (adapter.getEmptyViewCount() == 0) {
                                View view = View.inflate(getContext(), R.layout.emty_view_layout, null);
                                view.findViewById(R.id.load_again).setOnClickListener(v -> refreshLayout.autoRefresh());
                                adapter.setEmptyView(view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //点赞
    private void zanClick(DynamicBean bean) {
        // A post already marked as liked makes no request.
        if (bean.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SET_DYNAMIC_ZAN)
                .addParams("uid", uid)
                .addParams("oid", bean.getUid())
                .addParams("messageId", bean.getUser_message_id())
                .build().execute(new DialogCallback(getContext(), false) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("网络异常，请重试！", 1);
            }

            @Override
            public void onResponse(HttpResultBean resp) {
                if (resp.getIsError() == 0) {
                    showResultToast("点赞成功", 0);
                    bean.setIs_agree(1);
                    int agree_num = bean.getAgree_num();
                    bean.setAgree_num(agree_num + 1);
                    adapter.notifyDataSetChanged();
                } else if (resp.getErrorCode() == 105) {
                    bean.setIs_agree(1);
                    int agree_num = bean.getAgree_num();
                    bean.setAgree_num(agree_num + 1);
                    adapter.notifyDataSetChanged();
                    showResultToast(resp.getErrorMessage(), 1);
                } else {
                    showResultToast(resp.getErrorMessage(), 1);
                }
            }
        });
    }

    //删除
    private void deleteClick(DynamicBean item) {
        // A post without a message id is not deleted, and no dialog is shown.
        if (item.getUser_message_id() == 0) {
            return;
        }
        new YDDialog.Builder(getContext())
                .setMessage("确认删除该条动态吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDynamic(item);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    private void deleteDynamic(DynamicBean item) {
        // The uid, owner id and message id are sent in the query string, not as form or JSON
        // fields.
        OkHttpUtils.post(this)
                .url(URLConstants.URL_DELETE_DYNAMIC + "?uid=" + uid + "&oid=" + item.getUid() + "&mid=" + item.getUser_message_id())
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            adapter.remove(adapter.getData().indexOf(item));
                            adapter.notifyDataSetChanged();
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    //评论
    private void comment(DynamicBean dynamicBean) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = popView.findViewById(R.id.pop_edit);
        TextView sendView = popView.findViewById(R.id.pop_send);
        sendView.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (TextUtils.isEmpty(content)) {

                showResultToast("请输入评论信息", 2);
                return;
            }
            // The text passes through StringUtills.stringToBase64_2 before it is sent as
            // replayContent.
            String s = StringUtills.stringToBase64_2(content);
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_SET_COMMENT)
                    .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                    .addParams("oid", dynamicBean.getUid())
                    .addParams("messagesId", dynamicBean.getUser_message_id())
                    .addParams("replayContent", s)
                    .addParams("parent_id", "0")
                    .addParams("care_id", "")
                    .build().execute(new DialogCallback(getContext()) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    showResultToast("网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean bean) {
                    super.onResponse(bean);
                    if (bean.getIsError() == 0) {
                        showResultToast("发表成功", 0);
                        dynamicBean.setReplay_num(dynamicBean.getReplay_num() + 1);
                        adapter.notifyDataSetChanged();
                        // The popup closes only on success, so the typed text stays after a failed
                        // send.
                        window.dismiss();
                    } else {
                        showResultToast(bean.getErrorMessage(), 1);
                    }
                }
            });
        });
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.PopupAnimation2);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The popup is anchored to the bottom of the window that holds sendView.
        window.showAtLocation(sendView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //进去就打开键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only type 1 accepts returned posts, and only with RESULT_OK and a non-null "dynamic"
        // extra. The request code is not checked.
        if (resultCode == Activity.RESULT_OK && type == 1 && data != null) {
            DynamicBean bean = (DynamicBean) data.getSerializableExtra("dynamic");
            if (bean != null) {
                // The post goes to the top of the list without a server reload.
                beans.add(0, bean);
                adapter.notifyDataSetChanged();
            }
        }
    }

}

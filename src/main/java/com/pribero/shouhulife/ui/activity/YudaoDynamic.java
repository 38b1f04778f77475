/*
 * Shows one user's posts (the user passed in the "user" extra) in a pull-to-refresh, paged list
 * and lets the viewer like, comment on, delete or open each post. onCreate reads the intent extras
 * and the stored viewer uid, then initView wires the list and calls autoRefresh, which loads the
 * first page through getDynamicHttp with cursor "0"; load-more calls it again with the last post's
 * message id. The shared dynamicBeans list backs the adapter. The like, comment and delete
 * handlers change a bean or the list only after the server reports success, then notify the
 * adapter.
 */
package com.pribero.shouhulife.ui.activity;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.DynamicAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YudaoDynamic extends BaseActivity {
    @BindView(R.id.dyudao_dynamic_name)
    TextView name;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * User whose posts are listed; its uid is sent as "oid" in the feed request, so it must be
     * present in the intent before initView runs.
     */
    private UserData userData;
    /**
     * Viewer's own uid from shared preferences, or -1 when none is stored; sent as "uid" in the
     * feed, like and delete requests.
     */
    private int uid;
    /**
     * Same list instance the adapter displays; a refresh clears it, and load-more appends to it.
     */
    private List<DynamicBean> dynamicBeans = new ArrayList<>();
    DynamicAdapter adapter;
    /**
     * Created with the activity, so it posts to the main thread; used only to delay showing the
     * keyboard.
     */
    Handler handler = new Handler();
    /**
     * Taken from the "type" extra (default -1) and passed unchanged into every feed request.
     */
    int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userData = (UserData) getIntent().getSerializableExtra("user");
        // Extras are read before initView because initView triggers the first request, which needs
        // userData and type.
        type = getIntent().getIntExtra("type", -1);
        uid = sp.getInt(Constants.USER_UID, -1);
        initView();
    }

    @OnClick(R.id.yudao_dynamic_title_back)
    public void backClick() {
        finish();
    }


    private void initView() {
        name.setText(userData.getNick());
        refreshLayout.setPrimaryColors(getResources().getColor(R.color.background_dark), getResources().getColor(R.color.text_color_grey));
        // The refresh layout's own load-more is turned off; paging is driven only by the adapter's
        // load-more listener.
        refreshLayout.setEnableLoadMore(false);
        // A refresh always asks for cursor "0", which getDynamicHttp treats as the first page and
        // uses to replace the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> getDynamicHttp("0", type));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicAdapter(this, dynamicBeans);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Load-more fires once the list is scrolled to within two items of its end.
        adapter.setPreLoadNumber(2);
        // The cursor is the last loaded post's message id as a string; for example, a last id of
        // 1234 requests "1234", and the returned posts are appended after it.
        adapter.setOnLoadMoreListener(() -> getDynamicHttp(dynamicBeans.get(dynamicBeans.size() - 1).getUser_message_id() + "", type), recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(YudaoDynamic.this, DynamicDetailActivity.class);
            intent.putExtra("dynamic", (Serializable) YudaoDynamic.this.adapter.getData().get(position));
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicBean bean = YudaoDynamic.this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_dynamic_avater:
                    UserData userData = new UserData();
                    userData.setUid(bean.getUid());
                    userData.setNick(bean.getNick());
                    userData.setHead(bean.getHead());
                    // Tapping your own avatar opens your profile screen with no extras; any other
                    // user's avatar opens their details with a UserData built from the post's uid,
                    // nick and head.
                    if (userData.getUid() == UserModel.getMyUid(YudaoDynamic.this)) {
                        Intent toIntent = new Intent(YudaoDynamic.this, MyDetailActivity.class);
                        startActivity(toIntent);
                    } else {
                        Intent intent = new Intent(YudaoDynamic.this, YudaoDetailsActivity.class);
                        intent.putExtra("user", userData);
                        startActivity(intent);
                    }

                    break;
                case R.id.item_tv_dianzan:
                    zanClick(bean);
                    break;
                case R.id.item_tv_comment:
                    comment(bean);
                    break;
                case R.id.item_delete:
                    deleteClick(bean);
                    break;
            }
        });
        // Triggers the refresh listener above, so the first page loads as soon as the screen
        // opens.
        refreshLayout.autoRefresh();
    }

    /**
     * Opens a bottom popup with a text box; Send posts the Base64-encoded text as a top-level
     * reply to the post. On success the post's reply count is raised locally and the popup closes;
     * on failure the popup stays open with the typed text.
     */
    private void comment(DynamicBean bean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_comment, null);
        PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = (EditText) inflate.findViewById(R.id.pop_edit);
        TextView tvSend = (TextView) inflate.findViewById(R.id.pop_send);
        tvSend.setOnClickListener(view -> {
            String content = editText.getText().toString();
            // Empty input is rejected before any request is made.
            if (TextUtils.isEmpty(content)) {
                showResultToast("请输入评论信息", 2);
            } else {
                String contentBase64 = StringUtills.stringToBase64_2(content);
                OkHttpUtils
                        .postJson(YudaoDynamic.this)
                        .url(URLConstants.URL_SET_COMMENT)
                        .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                        .addParams("oid", bean.getUid())
                        .addParams("messagesId", bean.getUser_message_id())
                        .addParams("replayContent", contentBase64)
                        .addParams("parent_id", "0")
                        .addParams("care_id", "")
                        .build()
                        .execute(new DialogCallback(YudaoDynamic.this) {
                            @Override
                            public void onError(Call call, Exception e, int errorCode) {
                                showResultToast("网络异常", 1);
                            }

                            @Override
                            public void onResponse(HttpResultBean response) {
                                super.onResponse(response);
                                if (response.getIsError() == 0) {
                                    showResultToast("发表成功", 0);

                                    // The count is raised in memory rather than by reloading the
                                    // feed, so the list keeps its scroll position and loaded
                                    // pages.
                                    bean.setReplay_num(bean.getReplay_num() + 1);
                                    adapter.notifyDataSetChanged();
                                    pop.dismiss();
                                } else {
                                    showResultToast(response.getErrorMessage(), 1);
                                }
                            }
                        });
            }
        });

        pop.setOutsideTouchable(true);
        // The popup must be focusable for its EditText to take input; with outside touch enabled,
        // a tap outside closes it.
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation2);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Anchored to the window's decor view, which exists whether or not any view has focus.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The keyboard is requested 100 ms after the popup is shown, giving the popup window time
        // to attach before editText is targeted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 100);
    }

    /**
     * Deletion needs confirmation: only the positive button calls deleteDynamic, and the cancel
     * button has no listener.
     */
    private void deleteClick(DynamicBean item) {
        new YDDialog.Builder(this)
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
        // The ids go in the query string: uid is the viewer, oid is the post's author and mid is
        // the post's message id.
        OkHttpUtils.post(this).url(URLConstants.URL_DELETE_DYNAMIC + "?uid=" + uid + "&oid=" + item.getUid() + "&mid=" + item.getUser_message_id()).build().execute(new DialogCallback(YudaoDynamic.this) {
            @Override
            public void onError(Call call, Exception e, int errorCode) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                if (bean.getIsError() == 0) {
                    // The post is found in the adapter's data by lookup of the same bean instance,
                    // then removed.
                    adapter.remove(adapter.getData().indexOf(item));
                    adapter.notifyDataSetChanged();
                } else {
                    showResultToast(bean.getErrorMessage(), 1);
                }
            }
        });
    }


    private void zanClick(DynamicBean bean) {
        // A post already marked as liked is refused locally without a request.
        if (bean.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
        } else {
            OkHttpUtils
                    .postJson(YudaoDynamic.this)
                    .url(URLConstants.URL_SET_DYNAMIC_ZAN)
                    .addParams("uid", uid)
                    .addParams("oid", bean.getUid())
                    .addParams("messageId", bean.getUser_message_id())
                    .build()
                    .execute(new DialogCallback(YudaoDynamic.this) {
                        @Override
                        public void onError(Call call, Exception e, int errorCode) {
                            showResultToast("网络异常，请重试！", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean response) {
                            if (response.getIsError() == 0) {
                                showResultToast("点赞成功", 0);
                                bean.setIs_agree(1);
                                bean.setAgree_num(bean.getAgree_num() + 1);
                                adapter.notifyDataSetChanged();
                            } else if (response.getErrorCode() == 105) {
                                bean.setIs_agree(1);
                                bean.setAgree_num(bean.getAgree_num() + 1);
                                adapter.notifyDataSetChanged();
                                showResultToast(response.getErrorMessage(), 1);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    });

        }
    }


    /**
     * Loads one page of the user's posts: id "0" asks for the first page and replaces the list,
     * and any other id is a message-id cursor whose results are appended. "ver" is always sent as
     * 1.
     */
    private void getDynamicHttp(String id, int type) {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_DANAMIC)
                .addParams("uid", uid)
                .addParams("oid", userData.getUid())
                .addParams("type", type)
                .addParams("id", id)
                .addParams("ver", 1)
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int errorCode) {
                        // Both indicators are stopped because the request may have come from
                        // either a pull-to-refresh or a load-more.
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                        showResultToast("获取动态失败，请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        refreshLayout.finishRefresh();
                        if (bean.getIsError() == 0) {
                            ListBean list = new ListBean(bean.getData());
                            // Only a first-page load clears the list, so a refresh replaces the
                            // old posts instead of duplicating them.
                            if (id.equals("0")) {
                                dynamicBeans.clear();
                            }
                            // The response's entity JSON array is parsed into DynamicBean objects.
                            dynamicBeans.addAll(JSONObject.parseArray(list.getEntity(), DynamicBean.class));
                            // The adapter is handed the same dynamicBeans list it already holds,
                            // so it redraws with the merged contents.
                            adapter.setNewData(dynamicBeans);
                            adapter.loadMoreComplete();
                        } else {
                            // Any server-reported error ends paging for this list and sets the
                            // empty-state layout.
                            adapter.loadMoreEnd();
                            adapter.setEmptyView(R.layout.emty_view_layout);
                        }
                    }
                });
    }
}

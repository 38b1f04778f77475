/*
 * Shows a pull-to-refresh feed of user posts with tab, sex-filter and paging support, and handles
 * comment, like, delete and profile actions on each item. Every load goes through getDynamicHttp.
 * A refresh, from autoRefresh, a tab change or changeXB, requests the first page with the current
 * type and setype, while load-more sends either the next page number or the last item's message
 * id. The response callback clears the list and re-caches it for first-page loads and appends
 * otherwise, and initView shows the cached copy before the first request returns. Item actions
 * send their own requests and, on success, update the in-memory beans and the adapter instead of
 * reloading.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.pribero.shouhulife.ui.adapter.TabAdapter;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicFragment extends BaseFragment {

    /**
     * Backing list handed to the adapter: first-page responses clear it, later pages append to it,
     * and item actions edit its beans in place.
     */
    private List<DynamicBean> beans;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Package-visible so CommentCallback can redraw the list after a comment is posted.
     */
    DynamicAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tablayout)
    RecyclerView findTabLayout;
    @BindView(R.id.title_right)
    View tvDeliver;
    @BindView(R.id.viewTopLine)
    ImageView viewTopLine;

    /**
     * Read once in initView from preferences, -1 when no id is stored, and sent with feed, like
     * and delete requests.
     */
    private int uid;
    private TabAdapter tabAdapter;
    /**
     * Feed kind sent as the type parameter: changeType maps tab labels to 1, 2, 3 or 5, and any
     * other label to 4. Types 4 and 5 page by number, the rest by message id. It starts at 1 for
     * the first load.
     */
    private int type = 1;
    /**
     * Filter sent as stype: initView sets it to 2 when the stored sex is "m" and to 1 otherwise,
     * and changeXB overrides it.
     */
    private int setype = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_dynamic2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图
        initView();
        // 初始化版本控制
        initVersionControl();
    }

    /**
     * 初始化版本控制
     */
    private void initVersionControl() {
        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当第一个项目完全显示时，隐藏顶部线
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    viewTopLine.setVisibility(View.INVISIBLE);
                } else {
                    viewTopLine.setVisibility(View.VISIBLE);
                }
                // 获取最后一个项目的位置
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // 获取项目总数
                int itemCount = layoutManager.getItemCount();
            }
        });
    }

    //筛选性别
    public void changeXB(int setype) {
        // autoRefresh fires the refresh listener, which reloads the first page with this new
        // filter.
        this.setype = setype;
        refreshLayout.autoRefresh();
    }

    /**
     * Last page number loaded for types 4 and 5, taken from the request id on each successful
     * response; the other types do not use it.
     */
    int page = 1;

    private void initView() {
        uid = sp.getInt(Constants.USER_UID, -1);
        beans = new ArrayList<>();
        String strsex = sp.getString(Constants.USER_SEX, "");
        setype = strsex.equals("m") ? 2 : 1;
        findTabLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        tabAdapter = new TabAdapter(getContext());
        findTabLayout.setAdapter(tabAdapter);
        tabAdapter.addTab("视频", true);
        tabAdapter.addTab("关注", false);
        // Tapping the selected tab refreshes it, except the first tab, where nothing happens;
        // tapping another tab selects it and switches the feed type by its label.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tabAdapter.getData().get(position).isSelect()) {
                if (position != 0) {
                    refreshLayout.finishRefresh();//等头部动画结束
                    refreshLayout.autoRefresh(400);
                }
            } else {
                tabAdapter.changeSelect(position);
                changeType(tabAdapter.getItem(position).getName());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.parseColor("#F2F2F2")).sizeResId(R.dimen.item_decoration).marginResId(R.dimen.margin_size, R.dimen.margin_size).build());
        adapter = new DynamicAdapter(getContext(), beans);
        recyclerView.setAdapter(adapter);

        // Paging is driven by the adapter's own load-more footer, so the layout's load-more is off
        // and it handles only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        // Every refresh, whether pulled, started by autoRefresh or by the empty view's retry
        // button, loads the first page with the current type and setype.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getDynamicHttp(type, setype);
        });

        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(() -> {
            // Nothing is requested while the list is empty, since there is no last item to page
            // from. Example: with type 2 and a last item whose message id is 870, the request
            // carries id 870; with type 5 after page 1, it carries 2.
            if (beans != null && beans.size() > 0) {
                int type = this.type;
                int setype = this.setype;
                String id;
                if (type == 4 || type == 5) {
                    id = String.valueOf(page + 1);
                } else {
                    id = "" + beans.get(beans.size() - 1).getUser_message_id();
                }
                getDynamicHttp(type, setype, id);
            }
        }, recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean item = (DynamicBean) adapter.getData().get(position);
            // 点击动态列表
            MessageUnlockUtils.showUnlockDialog(getContext(), item, isUnlock -> {
                adapter.notifyDataSetChanged(); // 刷新列表
                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                intent.putExtra("dynamic", item);
                startActivityForResult(intent, 111);
            });
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicBean item = (DynamicBean) adapter.getData().get(position);
            // Child views are told apart by id, and the comment, like, delete and avatar views
            // each lead to their own handler.
            switch (view.getId()) {
                case R.id.item_tv_comment:
                    //评论
                    comment(item);
                    break;
                case R.id.item_tv_dianzan:
                    zanClick(item);
                    //点赞
                    break;
                case R.id.item_delete:
                    deleteClick(item);
                    //删除
                    break;
                case R.id.item_dynamic_avater:
                    // When IsBindControlUtil.isShowDialog reports true, a TeenagersNewDialog is
                    // shown instead of opening the profile.
                    boolean isBind = IsBindControlUtil.isShowDialog(getActivity());
                    if (isBind) {
                        TeenagersNewDialog dialog = new TeenagersNewDialog(getActivity(), false);
                        dialog.showCommitDialog();
                    } else {
                        //跳转内容
                        UserData data = new UserData();
                        // Only uid, nick and head are copied from the post into the UserData
                        // passed to the profile screen.
                        data.setUid(item.getUid());
                        data.setNick(item.getNick());
                        data.setHead(item.getHead());
                        // The current user's own avatar opens MyDetailActivity without extras;
                        // anyone else's opens YudaoDetailsActivity with near set to 1 only in type
                        // 4.
                        if (data.getUid() == UserModel.getMyUid(getContext())) {
                            startActivity(new Intent(getContext(), MyDetailActivity.class));
                        } else {
                            Intent intent = new Intent(getContext(), YudaoDetailsActivity.class);
                            intent.putExtra("user", data);
                            intent.putExtra("near", type == 4 ? 1 : 0);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        });
        // JSON cached from the last first-page response is shown at once, then the first page is
        // requested; a successful response clears and replaces this cached list.
        String string = sp.getString(Constants.USER_DYNAMIC, "");
        if (!TextUtils.isEmpty(string)) {
            List<DynamicBean> datas = JSONObject.parseArray(string, DynamicBean.class);
            beans.addAll(datas);
        }
        getDynamicHttp(type, setype);
    }

    /**
     * Each known label sets its type code, stops any fling, jumps to the top and triggers a
     * refresh that loads the new feed; unknown labels fall through to type 4. Example: 同城 sets
     * type 5, so the refresh sends id 1 and the city from USER_CITY.
     */
    private void changeType(String type) {
        switch (type) {
            case "全部":
                this.type = 1;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case "关注":
                this.type = 2;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case "视频":
                this.type = 3;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            case "同城":
                this.type = 5;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
            default:
                this.type = 4;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Used only to delay showing the keyboard in comment.
     */
    Handler handler = new Handler();


    /**
     * Shows a bottom popup with an input box. Sending posts the encoded text as a top-level
     * comment with parent_id 0, and CommentCallback updates the item and closes the popup on
     * success.
     */
    private void comment(DynamicBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        PopupWindow windown = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = view.findViewById(R.id.pop_edit);
        TextView tvSend = view.findViewById(R.id.pop_send);
        tvSend.setOnClickListener(view12 -> {
            String comment = editText.getText().toString();
            // Empty input shows a prompt and sends nothing, leaving the popup open.
            if (TextUtils.isEmpty(comment)) {
                showResultToast("请输入评论信息", 2);
                return;
            }
            // The text is converted with StringUtills.stringToBase64_2 before sending, so the raw
            // text is not posted.
            comment = StringUtills.stringToBase64_2(comment);
            // The uid here is read from preferences again with default 0, not taken from the uid
            // field.
            OkHttpUtils
                    .postJson(this)
                    .url(URLConstants.URL_SET_COMMENT)
                    .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                    .addParams("oid", bean.getUid())
                    .addParams("messagesId", bean.getUser_message_id())
                    .addParams("replayContent", comment)
                    .addParams("parent_id", "0")
                    .addParams("care_id", "")
                    .build()
                    .execute(new CommentCallback(this, getContext(), bean, windown));
        });

        // Focusable lets the EditText take input, and with outside touch on and a transparent
        // background set, taps outside the popup close it.
        windown.setOutsideTouchable(true);
        windown.setFocusable(true);
        int anim = R.style.PopupAnimation2;
        windown.setAnimationStyle(anim);
        //弹出软键盘时调整窗口大小
        windown.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景颜色
        windown.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The anchor is the activity's window decor view.
        windown.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The keyboard is requested 100 ms after the popup is shown, so the popup and its EditText
        // are on screen before the input method is asked for.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 100);
    }

    /**
     * Posts without a message id, where it is 0, are ignored; others need confirmation in the
     * dialog before deleteDynamic runs.
     */
    private void deleteClick(DynamicBean item) {
        int mid = item.getUser_message_id();
        if (mid == 0) {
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

    /**
     * Sends uid, the post owner's uid and the message id in the query string. On success the item
     * is looked up with indexOf in the adapter's data at that moment and removed there.
     */
    private void deleteDynamic(DynamicBean item) {
        OkHttpUtils
                .post(this)
                .url(URLConstants.URL_DELETE_DYNAMIC + "?uid=" + uid + "&oid=" + item.getUid() + "&mid=" + item.getUser_message_id())
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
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

    /**
     * Likes go one way only: an item already marked as liked gets a prompt and no request.
     */
    private void zanClick(DynamicBean item) {
        int isAgree = item.getIs_agree();//0-没有点过赞，1-已经点过赞
        if (isAgree == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_SET_DYNAMIC_ZAN)
                .addParams("uid", uid)
                .addParams("oid", item.getUid())
                .addParams("messageId", item.getUser_message_id())
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常，请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        // On success the like flag and count are updated locally and the list
                        // redrawn, so no reload is needed.
                        if (result.getIsError() == 0) {
                            showResultToast("点赞成功", 0);
                            item.setIs_agree(1);
                            int ai = item.getAgree_num();
                            item.setAgree_num(ai + 1);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Error code 105 also marks the item as liked and raises its count by
                            // one, but still shows the server message; other errors only show the
                            // message.
                            if (result.getErrorCode() == 105) {
                                item.setIs_agree(1);
                                int ai = item.getAgree_num();
                                item.setAgree_num(ai + 1);
                                adapter.notifyDataSetChanged();
                                showResultToast(result.getErrorMessage(), 1);
                            } else {
                                showResultToast(result.getErrorMessage(), 1);
                            }
                        }
                    }
                });
    }

    /**
     * Both title buttons open DeliverActivity with request code 10002.
     */
    @OnClick({R.id.title_right, R.id.title_right2})
    public void menuClick() {
        startActivityForResult(new Intent(getContext(), DeliverActivity.class), 10002);
    }

    /**
     * First-page entry point: types 4 and 5 page by number and start at 1, while the other types
     * page by message id and send 0 for the first page.
     */
    private void getDynamicHttp(int type, int setype) {
        String id;
        if (type == 4 || type == 5) {
            id = "1";
        } else {
            id = "0";
        }
        getDynamicHttp(type, setype, id);
    }

    /**
     * Builds the feed GET request, where id is a page number or the last message id depending on
     * type, and an empty id is sent as 0. Location comes from the lat and lng preferences, each
     * defaulting to 0, and the city is USER_CITY for type 5 or cityCode otherwise.
     */
    private void getDynamicHttp(int type, int setype, String id) {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_DYNAMIC)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("stype", setype)
                .addParams("ver", 1)
                .addParams("id", TextUtils.isEmpty(id) ? "0" : id)
                .addParams("source", ChannelUtil.getSource(getContext()))
                .addParams("lat", sp.getString("lat", "0"))
                .addParams("lng", sp.getString("lng", "0"))
                .addParams("city", type == 5 ? sp.getString(Constants.USER_CITY, "") : sp.getString("cityCode", "0"))
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request stops both the refresh header and the load-more footer,
                        // and installs the retry empty view if none is set yet.
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                        showResultToast("网络异常", 1);
                        if (adapter.getEmptyViewCount() == 0) {
                            View emptyView = View.inflate(getContext(), R.layout.emty_view_layout, null);
                            emptyView.findViewById(R.id.load_again).setOnClickListener(view -> refreshLayout.autoRefresh());
                            adapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        try {
                            refreshLayout.finishRefresh();
                            if (bean.getIsError() == 0) {
                                // A request counts as a first-page load when its id is empty, 0,
                                // or 1 while the type is 4 or 5; only then is the list cleared and
                                // the raw data cached for the next start. The check reads the
                                // fragment's type at response time, not the type the request was
                                // sent with.
                                if (TextUtils.isEmpty(id) || id.equals("0") || ((DynamicFragment.this.type == 4 || DynamicFragment.this.type == 5) && id.equals("1"))) {
                                    beans.clear();
                                    sp.edit().putString(Constants.USER_DYNAMIC, bean.getData()).apply();
                                }
                                List<DynamicBean> list = bean.getResultParam(DynamicBean.class);
                                beans.addAll(list);
                                // For paged types the loaded page number is remembered. Example:
                                // page is 1, load-more sends 2, and its success sets page to 2.
                                if (DynamicFragment.this.type == 4 || DynamicFragment.this.type == 5) {
                                    DynamicFragment.this.page = Integer.parseInt(id);
                                }
                                // setDatas also receives the current type, and loadMoreComplete
                                // lets the footer ask for the next page.
                                adapter.setDatas(beans, DynamicFragment.this.type);
                                adapter.loadMoreComplete();
                            } else {
                                // Error code -995 shows no message: on a first-page request it
                                // empties the list, then it ends load-more and redraws. Other
                                // errors show the server message and end load-more.
                                if (-995 == bean.getErrorCode()) {
                                    if (TextUtils.isEmpty(id) || id.equals("0") || ((DynamicFragment.this.type == 4 || DynamicFragment.this.type == 5) && id.equals("1"))) {
                                        beans.clear();
                                    }
                                    adapter.loadMoreEnd();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showResultToast(bean.getErrorMessage(), 1);
                                    adapter.loadMoreEnd();
                                }
                            }
                            // The retry empty view is added only once, whatever the result of the
                            // request.
                            if (adapter.getEmptyViewCount() == 0) {
                                View emptyView = View.inflate(getContext(), R.layout.emty_view_layout, null);
                                emptyView.findViewById(R.id.load_again).setOnClickListener(view -> refreshLayout.autoRefresh());
                                adapter.setEmptyView(emptyView);
                            }
                        } catch (Exception e) {
                            // Any exception while applying the response, such as one from parsing
                            // the data or the page id, is printed and otherwise ignored; the
                            // refresh header was already finished at the top of the try.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: any RESULT_OK carrying a dynamic extra puts that post at the
        // top of the list, but only while the type is 1.
        if (resultCode == Activity.RESULT_OK) {
            if (type == 1 && data != null) {
                DynamicBean bean = (DynamicBean) data.getSerializableExtra("dynamic");
                if (bean != null) {
                    beans.add(0, bean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}

/*
 * Shows a paged list of call records, filtered by two top tabs, and opens a chat or a user's
 * details from an entry. Pull-to-refresh resets page to 1 and loads. Reaching the end of the list
 * raises page and loads the next page through the adapter. Both paths share getCallData, which
 * replaces or appends to the shared datas list depending on page. The tab handlers change the flag
 * filter and start a refresh; the right tab also clears the stored new-call marker and hides its
 * dot.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CallRecordBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.CallRecordAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 通话记录
 */
public class CallRecordActivity extends BaseActivity {

    @BindView(R.id.tv_lefttitle)
    TextView tvLeft;
    @BindView(R.id.tv_righttitle)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_newcall)
    View newCall;

    private CallRecordAdapter adapter;
    int flag = -1;      //通话类型筛选，左侧标签为-1，右侧标签为0
    /**
     * A 1-based page of 20 items is sent with each request. Only page 1 replaces the list; higher
     * pages append to it.
     */
    int page = 1;
    List<CallRecordBean> datas = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_call_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new-call marker is read from shared preferences and is cleared only when the right
        // tab is opened.
        newCall.setVisibility(sp.getBoolean(Constants.NEW_CALL, false) ? View.VISIBLE : View.GONE);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getCallData();
        });
        // Paging comes from the adapter's load-more, so the refresh layout handles only
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.text_color_7)).build();
        recyclerView.addItemDecoration(decoration);
        adapter = new CallRecordAdapter(this, R.layout.item_callrecord);
        recyclerView.setAdapter(adapter);
        adapter.setPreLoadNumber(1);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // The page is increased before the request; a failed load rolls it back.
            page++;
            getCallData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CallRecordBean bean = (CallRecordBean) adapter.getData().get(position);
            // The record's uid is compared with the current user's to pick the other party. For
            // example, with record uid 5, oid 9 and own uid 5, the chat opens with user 9; if the
            // own uid were 9, it would open with user 5.
            UserData user = bean.getUid() == UserModel.getMyUid(this) ?
                    new UserData(bean.getOid(), bean.getOnick(), bean.getOhead()) :
                    new UserData(bean.getUid(), bean.getUnick(), bean.getUhead());
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("user", user);
            startActivityForResult(intent, 2);
        });
        // A click on a child view inside a row opens the details screen instead of the chat, using
        // the same choice of the other party.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CallRecordBean bean = (CallRecordBean) adapter.getData().get(position);
            UserData user = bean.getUid() == UserModel.getMyUid(this) ?
                    new UserData(bean.getOid(), bean.getOnick(), bean.getOhead()) :
                    new UserData(bean.getUid(), bean.getUnick(), bean.getUhead());
            Intent intent = new Intent(this, YudaoDetailsActivity.class);
            intent.putExtra("user", user);
            startActivity(intent);
        });
        refreshLayout.autoRefresh();
    }

    /*
     * 通话记录
     */
    private void getCallData() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_GET_CALLLIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("flag", flag)
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                        refreshLayout.finishRefresh();
                        // Undoes the increment made by load-more, so a retry requests the same
                        // page; page 1 is never lowered. For example, if load-more moved page from
                        // 2 to 3, a failure sets it back to 2.
                        if (page > 1) page--;
                        adapter.loadMoreFail();
                        // The empty view is attached only when none is set yet, so it is inflated
                        // once.
                        if (adapter.getEmptyViewCount() == 0) {
                            View emtyView = View.inflate(CallRecordActivity.this, R.layout.emty_view_layout, null);
                            adapter.setEmptyView(emtyView);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        refreshLayout.finishRefresh();
                        if (bean.getIsError() == 0) {
                            // The data is wrapped in ListBean, and its entity string is parsed as
                            // a JSON array of records.
                            ListBean list = new ListBean(bean.getData());
                            List<CallRecordBean> calldatas = JSONObject.parseArray(list.getEntity(), CallRecordBean.class);
                            if (calldatas != null) {
                                // Page 1 rebuilds the list, while later pages append; for example,
                                // page 2 adds up to 20 rows after the first 20. setNewData is
                                // given the same datas list each time.
                                if (page == 1) datas.clear();
                                datas.addAll(calldatas);
                                adapter.setNewData(datas);
                            }
                            // Called on success even when nothing was parsed, so the adapter
                            // finishes its loading state.
                            adapter.loadMoreComplete();
                        } else {
                            // Error -995 clears the list only on page 1. On any error, loadMoreEnd
                            // marks the adapter as having no more pages to load.
                            if (bean.getErrorCode() == -995 && page == 1) {
                                datas.clear();
                                adapter.setNewData(datas);
                            }
                            adapter.loadMoreEnd();
                        }
                        if (adapter.getEmptyViewCount() == 0) {
                            View emtyView = View.inflate(CallRecordActivity.this, R.layout.emty_view_layout, null);
                            adapter.setEmptyView(emtyView);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back})
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_lefttitle)
    public void leftClick() {
        tvLeft.setBackgroundResource(R.drawable.bg_toptitle_select);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvLeft.setTextColor(Color.WHITE);
        tvRight.setTextColor(getResources().getColor(R.color.theme));
        // -1 and 0 are the two flag values sent to the server. autoRefresh goes through the
        // refresh listener, which resets page to 1.
        flag = -1;
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_righttitle)
    public void rightClick() {
        tvRight.setBackgroundResource(R.drawable.bg_toptitle_select);
        tvLeft.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setTextColor(Color.WHITE);
        tvLeft.setTextColor(getResources().getColor(R.color.theme));
        // Opening the right tab marks new calls as seen, both in preferences and on screen.
        sp.edit().putBoolean(Constants.NEW_CALL, false).apply();
        newCall.setVisibility(View.GONE);
        flag = 0;
        refreshLayout.autoRefresh();
    }
}

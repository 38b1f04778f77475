/*
 * Lists the current user's call records 20 per page, using pull-to-refresh for page 1 and the
 * adapter's load-more footer for later pages. page is the shared cursor: refresh resets it to 1,
 * load-more advances it, and getCallData reads it to decide between replacing and appending datas.
 * Tapping a row opens a chat, and tapping a child view opens a profile. In both cases the other
 * party of the call is picked by checking whether the record's uid is the current user.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CallRecordBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.adapter.CallRecordAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.Utils;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CallRecordFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CallRecordAdapter adapter;

    /**
     * 1-based page that getCallData requests next; 1 means a fresh list.
     */
    int page = 1;

    List<CallRecordBean> datas = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.frg_callrecord;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Public trigger for a reload; does nothing while refreshLayout is null, as it is before the
     * views are bound.
     */
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    private void init() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getCallData();
        });

        // Paging is left to the adapter's load-more below, so the refresh layout only handles
        // pull-down.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(
                        R.color.background_dark))
                .margin(Utils.dp2px(getActivity(), 76), 0)
                .build());

        adapter = new CallRecordAdapter(getActivity(), R.layout.item_callrecord);
        recyclerView.setAdapter(adapter);

        // Load-more fires when one item remains before the end; each trigger advances page before
        // it sends the request.
        adapter.setPreLoadNumber(1);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getCallData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // For example, with my uid 10, a record with uid 10 and oid 25 opens the chat with
            // user 25, and a record with uid 25 and oid 10 also gives user 25. The chat is started
            // with request code 2.
            CallRecordBean callRecordBean = this.adapter.getData().get(position);

            //判断主叫被叫
            UserData user = callRecordBean.getUid() == UserModel.getMyUid(getActivity()) ? new UserData(callRecordBean.getOid(), callRecordBean.getOnick(), callRecordBean.getOhead()) :
                    new UserData(callRecordBean.getUid(), callRecordBean.getUnick(), callRecordBean.getUhead());

            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("user", (Serializable) user);
            startActivityForResult(intent, 2);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Uses the same counterpart choice as the row click, but opens the profile screen
            // instead of a chat.
            CallRecordBean callRecordBean = this.adapter.getData().get(position);

            //判断主叫被叫
            UserData user = callRecordBean.getUid() == UserModel.getMyUid(getActivity()) ? new UserData(callRecordBean.getOid(), callRecordBean.getOnick(), callRecordBean.getOhead()) :
                    new UserData(callRecordBean.getUid(), callRecordBean.getUnick(), callRecordBean.getUhead());

            Intent intent = new Intent(getActivity(), YudaoDetailsActivity.class);
            intent.putExtra("user", (Serializable) user);
            startActivity(intent);
        });

        refreshLayout.autoRefresh();
    }

    /**
     * Requests one page of call records for the current uid with flag -1 and size 20. Every reply
     * finishes the refresh spinner and makes sure an empty view is set.
     */
    private void getCallData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_CALLLIST)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("flag", -1)
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        refreshLayout.finishRefresh();
                        // The failure is reported to the adapter so the load-more footer can
                        // retry. The page counter is rolled back so the retry requests the same page.
                        if (page > 1) {
                            // For example, a failed load of page 3 leaves page at 2, so the next
                            // load-more increments it back to 3; page 1 is never lowered.
                            page--;
                        }
                        adapter.loadMoreFail();
                        // The empty view is inflated only while none is set, so later replies
                        // don't replace it.
                        if (adapter.getEmptyViewCount() == 0) {
                            View empty = View.inflate(getActivity(), R.layout.emty_view_layout, null);
                            adapter.setEmptyView(empty);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            // The rows sit inside the reply's entity, which ListBean unwraps
                            // before parsing.
                            ListBean listBean = new ListBean(response.getData());

                            List<CallRecordBean> lstFriend = JSONObject.parseArray(listBean.getEntity(), CallRecordBean.class);
                            if (lstFriend != null) {
                                // Page 1 replaces the rows and later pages append, and datas is
                                // passed again through setNewData each time. A null parse leaves
                                // datas unchanged but still completes the load-more.
                                if (page == 1) {
                                    datas.clear();
                                }
                                datas.addAll(lstFriend);
                                adapter.setNewData(datas);
                            }

                            adapter.loadMoreComplete();
                        } else {
                            //刷新时候没有数据，清空列表
                            if (response.getErrorCode() == -995 && page == 1) {
                                datas.clear();
                                adapter.setNewData(datas);
                            }
                            // Any error reply ends load-more. Rows are cleared only for -995 on
                            // page 1, so other errors keep what is shown.
                            adapter.loadMoreEnd();
                        }

                        if (adapter.getEmptyViewCount() == 0) {
                            View empty = View.inflate(getActivity(), R.layout.emty_view_layout, null);
                            adapter.setEmptyView(empty);
                        }
                    }
                });
    }
}

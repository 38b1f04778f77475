/*
 * Lists gift-detail records for the user in a pull-to-refresh list, fetching sent details when the
 * intent's "type" extra is 0 and received details otherwise. A refresh requests id 0 and replaces
 * the list. The adapter's load-more callback instead requests with the id of the last loaded
 * record, so each page of up to 20 continues after the previous one. detailsInfos is the one list
 * shared by refresh, paging and the adapter, and autoRefresh at the end of onCreate starts the
 * first load.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.PresentDetailsInfo;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.PresentDetailAdapter;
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

public class PresentDetailsActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 0 selects sent details and any other value received details; it is also passed to the
     * adapter.
     */
    int type;
    int uid;

    private List<PresentDetailsInfo> detailsInfos;
    private PresentDetailAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_present_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getExtras().getInt("type");
        uid = sp.getInt(Constants.USER_UID, 0);
        detailsInfos = new ArrayList<>();
        // The layout's own load-more is off; paging is driven by the adapter's load-more listener
        // below.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.color_line)).build());
        adapter = new PresentDetailAdapter(type);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSendDataHttp(0);
        });
        // Triggers load-more when one item remains before the end of the list.
        adapter.setPreLoadNumber(1);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // No page request is made until the first load has filled the list.
            if (detailsInfos.size() > 0) {
                getSendDataHttp(detailsInfos.get(detailsInfos.size()-1).getId());
            }
        }, recyclerView);
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.present_details_bakc)
    public void backClick() {
        this.finish();
    }

    /**
     * An id of 0 means start over; any other id asks for the records that follow that id.
     */
    public void getSendDataHttp(int id) {
        OkHttpUtils
                .get(this)
                .url(type == 0 ? URLConstants.URL_GET_SEND_GIFT_DETAILS : URLConstants.URL_GET_RECEIVE_GIFT_DETAILS)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("id", id)
                .addParams("size", "20")
                .build()
                .execute(new DialogCallback(PresentDetailsActivity.this,detailsInfos.size()==0) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        if (response.getIsError() == 0) {
                            refreshLayout.finishRefresh();
                            adapter.loadMoreComplete();
                            ListBean listBean = new ListBean(response.getData());
                            // Only the first page clears the list, so later pages append. For
                            // example, after a refresh of 20 records, the next request uses the id
                            // of record 20 and its results are added after it.
                            if (id == 0) {
                                detailsInfos.clear();
                            }
                            detailsInfos.addAll(JSONObject.parseArray(listBean.getEntity(), PresentDetailsInfo.class));
                            adapter.setNewData(detailsInfos);
                        } else  {
                            refreshLayout.finishRefresh();
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }
}

/*
 * Shows three summary figures passed in by the caller above a paged bill list. The selected tab
 * picks the bill kind, and each tab change, pull-to-refresh or load-more calls getData. The paging
 * state is type and currentPage, which all three triggers share. getData captures both at call
 * time, so a reply for a tab that is no longer selected is dropped and a failed page is asked for
 * again.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.databinding.ActivityBillListBinding;
import com.pribero.shouhulife.entity.BillBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.BillListAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 账单: the jewel balance, today's and this month's income (extras "ye", "dr", "dy" from the
 * wallet) above the paged bill list (URL_GET_BILL_LIST) of one kind per tab.
 */
public class BillListActivity extends BaseBindViewActivity {
    /**
     * Bill kinds of the tabs, in tab order; BillListAdapter colours 0, 1 and 3.
     */
    private static final int[] TYPES = {0, 1, 3};
    /**
     * Must stay the same length as TYPES, because a tab position indexes TYPES.
     */
    private static final String[] TITLES = {"收入", "支出", "提现"};

    private ActivityBillListBinding binding;
    private BillListAdapter adapter;
    private int type = TYPES[0];
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("账单");
        binding.btBack.setOnClickListener(v -> finish());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // String.valueOf turns a missing extra into the text null instead of throwing.
            binding.tvYe.setText(String.valueOf(extras.get("ye")));
            binding.tvDr.setText(String.valueOf(extras.get("dr")));
            binding.tvDy.setText(String.valueOf(extras.get("dy")));
        }
        adapter = new BillListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Advances the page before the request is sent; the error path steps it back.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getData();
        }, binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(r -> {
            currentPage = 1;
            getData();
        });
        for (String title : TITLES) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                type = TYPES[tab.getPosition()];
                currentPage = 1;
                getData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        getData();
    }

    private void getData() {
        // Copies are taken now because type and currentPage may change before the reply arrives.
        final int requestType = type;
        final int requestPage = currentPage;
        OkHttpUtils.get(this).url(URLConstants.URL_GET_BILL_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("type", requestType)
                .addParams("page", currentPage)
                .addParams("size", 20)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshLayout.finishRefresh();
                // Rolls back a failed load-more only if nothing has moved on in the meantime. For
                // example, page 3 fails, currentPage goes back to 2, and the next load-more asks
                // for page 3 again.
                if (requestPage > 1 && requestType == type && currentPage == requestPage) currentPage = requestPage - 1;
                adapter.loadMoreFail();
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                binding.refreshLayout.finishRefresh();
                // A reply for a tab that is no longer selected is ignored; the finishRefresh call
                // above still runs.
                if (requestType != type) return;
                if (response.getIsError() == 0) {
                    List<BillBean> list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), BillBean.class);
                    // Page 1 replaces the list and passes the kind so the adapter can style the
                    // rows; later pages are appended.
                    if (currentPage == 1) adapter.setData(list, requestType);
                    else if (list != null) adapter.addData(list);
                    // An empty or missing page ends paging; any other result re-arms load-more.
                    if (list != null && list.size() > 0) adapter.loadMoreComplete();
                    else adapter.loadMoreEnd();
                } else {
                    // A server error clears the list on page 1 and stops further paging.
                    if (currentPage == 1) adapter.setData(null, requestType);
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}

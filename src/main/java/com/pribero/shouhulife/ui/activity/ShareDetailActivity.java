package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityShareDetailBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.ShareBillBean;
import com.pribero.shouhulife.entity.ShareUserBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.ShareBillAdapter;
import com.pribero.shouhulife.ui.adapter.SharePersonAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 邀请明细: the total invite earnings (extra "jifen", when given) above two tabs, the invited
 * users (URL_INVITE_USERLIST; a head opens InvateDetailActivity with that user as "data") and the
 * earnings bills (URL_INVITE_BILLLIST).
 */
public class ShareDetailActivity extends BaseBindViewActivity {
    private static final String[] TITLES = {"邀请好友", "收益明细"};

    private ActivityShareDetailBinding binding;
    private final SharePersonAdapter personAdapter = new SharePersonAdapter();
    private final ShareBillAdapter billAdapter = new ShareBillAdapter();
    private int tab = 0;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("邀请明细");
        binding.btBack.setOnClickListener(v -> finish());
        binding.tvSunJifen.setText(getIntent().getIntExtra("jifen", 0) + getString(R.string.coin_chaomei));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        personAdapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(new Intent(this, InvateDetailActivity.class)
                        .putExtra("data", personAdapter.getData().get(position))));
        personAdapter.setOnLoadMoreListener(() -> getData(currentPage + 1), binding.recyclerView);
        billAdapter.setOnLoadMoreListener(() -> getData(currentPage + 1), binding.recyclerView);
        binding.recyclerView.setAdapter(personAdapter);
        for (String title : TITLES) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab t) {
                tab = t.getPosition();
                binding.recyclerView.setAdapter(tab == 0 ? personAdapter : billAdapter);
                getData(1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab t) {
            }
        });
        getData(1);
    }

    private void getData(int page) {
        final int requestTab = tab;
        OkHttpUtils.get(this)
                .url(requestTab == 0 ? URLConstants.URL_INVITE_USERLIST : URLConstants.URL_INVITE_BILLLIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("page", page)
                .addParams("size", 20)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                if (requestTab == 0) personAdapter.loadMoreFail();
                else billAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (requestTab != tab) return;
                currentPage = page;
                String entity = response.getIsError() == 0 ? new ListBean(response.getData()).getEntity() : null;
                if (requestTab == 0) {
                    List<ShareUserBean> list = JSONObject.parseArray(entity, ShareUserBean.class);
                    ListPages.show(personAdapter, list, page, 20);
                } else {
                    List<ShareBillBean> list = JSONObject.parseArray(entity, ShareBillBean.class);
                    ListPages.show(billAdapter, list, page, 20);
                }
            }
        });
    }
}

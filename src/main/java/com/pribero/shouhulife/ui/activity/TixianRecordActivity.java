package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityTixianRecordBinding;
import com.pribero.shouhulife.entity.DrawRecordBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.TixianRecordAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 提现记录: the user's withdrawal orders (URL_GET_DRAWORDER_LIST), paged 20 at a time.
 */
public class TixianRecordActivity extends BaseBindViewActivity {
    private ActivityTixianRecordBinding binding;
    private TixianRecordAdapter adapter;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTixianRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        adapter = new TixianRecordAdapter(this, R.layout.item_bill);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> getData(currentPage + 1), binding.recyclerView);
        getData(1);
    }

    private void getData(int page) {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_DRAWORDER_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("page", page)
                .addParams("size", 20)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                adapter.loadMoreFail();
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                currentPage = page;
                List<DrawRecordBean> list = response.getIsError() == 0
                        ? JSONObject.parseArray(new ListBean(response.getData()).getEntity(), DrawRecordBean.class) : null;
                ListPages.show(adapter, list, page, 20);
            }
        });
    }
}

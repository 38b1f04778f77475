package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.AtySayhellolistBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.SayHelloBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.SayHelloAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 喜欢我的 (消息 tab header): the users who greeted me (URL_SAYHELLO_LIST), paged; a row opens the
 * chat with that user, where the greeting is marked seen.
 */
public class SayHelloListActivity extends BaseBindViewActivity {
    private AtySayhellolistBinding binding;
    private SayHelloAdapter adapter;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtySayhellolistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new SayHelloAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            SayHelloBean bean = (SayHelloBean) a.getData().get(position);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("user", new UserData(bean.getUid(), bean.getUnick(), bean.getUhead()));
            startActivity(intent);
        });
        binding.refreshLayout.setOnRefreshListener(r -> {
            currentPage = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this).url(URLConstants.URL_SAYHELLO_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("page", currentPage)
                .addParams("size", 20)
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.refreshLayout.finishRefresh();
                        if (currentPage > 1) currentPage--;
                        adapter.loadMoreFail();
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        binding.refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            List<SayHelloBean> list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), SayHelloBean.class);
                            ListPages.show(adapter, list, currentPage, 1);
                        } else {
                            if (currentPage == 1) adapter.setNewData(null);
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }
}

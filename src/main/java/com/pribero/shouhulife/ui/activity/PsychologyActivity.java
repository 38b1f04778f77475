/*
 * Pages through the users 20 at a time in a two-column grid. currentPage is the only state shared
 * by the load-more listener, pull-to-refresh and the request callback. Load-more advances the page
 * before requesting, refresh resets it to 1, and a network error steps a later page back so that
 * the same page is asked for again. Each successful result goes with its page number to
 * ListPages.show.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.ActivityPsychologyBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.FindAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 心理 / 性取向: the users of one sort (extra "type", the home screen sends 2) from
 * URL_GET_PSYCHOLOGY as the home grid shows users; a card opens the profile.
 */
public class PsychologyActivity extends BaseBindViewActivity {
    private ActivityPsychologyBinding binding;
    private FindAdapter adapter;
    private int type;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPsychologyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra, type 2 is sent; the title stays 心理 whatever the type.
        type = getIntent().getIntExtra("type", 2);
        binding.tvTitle.setText("心理");
        binding.btBack.setOnClickListener(v -> finish());
        adapter = new FindAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // The page is raised before the request, and onError undoes it if the request fails.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) ->
                UserModel.goUserDetailsOrMyDetails(this, (UserData) a.getData().get(position), false));
        // Refresh restarts at page 1 and reloads through the same getData.
        binding.refreshLayout.setOnRefreshListener(r -> {
            currentPage = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_PSYCHOLOGY)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("type", type)
                .addParams("page", currentPage)
                .addParams("size", 20)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The refresh spinner is stopped on every path, error or response.
                binding.refreshLayout.finishRefresh();
                // Only a failed later page is undone: if page 3 fails, the page goes back to 2 and
                // the next load-more asks for 3 again, while page 1 stays 1.
                if (currentPage > 1) currentPage--;
                adapter.loadMoreFail();
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                binding.refreshLayout.finishRefresh();
                if (response.getIsError() == 0) {
                    // ListBean unwraps the response data to its entity part before it is parsed as
                    // UserData.
                    List<UserData> list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), UserData.class);
                    ListPages.show(adapter, list, currentPage, 1);
                } else {
                    // A server error on page 1 clears the grid, while on later pages the rows
                    // already shown stay; either way, loading more ends.
                    if (currentPage == 1) adapter.setNewData(null);
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}

package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.SearchLayoutBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.SearchUserAdapter;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.OnSearchEditTextChageLensenter;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索: finds users by nickname or ID (URL_SEARCH). Before a search, three suggested users (the
 * same list with no key, a page per 换一批) are shown; a result or suggestion opens the profile.
 */
public class SearchUserActivity extends BaseBindViewActivity {
    private SearchLayoutBinding binding;
    private SearchUserAdapter adapter;
    private final List<UserData> suggested = new ArrayList<>();
    private int suggestPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SearchUserAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openUser((UserData) a.getData().get(position)));
        binding.searchBtn.setOnClickListener(v -> search(binding.searchBar.getText().toString().trim()));
        binding.searchBar.setSearchList(new OnSearchEditTextChageLensenter() {
            @Override
            public void OnTextChaged(String string) {
            }

            @Override
            public void OnNullText() {
                // a cleared field shows the suggestions again
                adapter.setNewData(null);
                binding.clContent.setVisibility(View.VISIBLE);
            }
        });
        ImageView[] heads = {binding.itemHead1, binding.itemHead2, binding.itemHead3};
        for (int i = 0; i < heads.length; i++) {
            final int index = i;
            heads[i].setOnClickListener(v -> {
                if (index < suggested.size()) openUser(suggested.get(index));
            });
        }
        binding.tvChange.setOnClickListener(v -> {
            suggestPage++;
            getSuggested();
        });
        getSuggested();
    }

    private void openUser(UserData user) {
        UserModel.goUserDetailsOrMyDetails(this, user, false);
    }

    private void search(String key) {
        if (TextUtils.isEmpty(key)) {
            showResultToast("请输入昵称或ID", 2);
            return;
        }
        request(key, 1, list -> {
            binding.clContent.setVisibility(View.GONE);
            adapter.setNewData(list);
            if (list == null || list.isEmpty()) showResultToast("没有找到该用户", 3);
        });
    }

    private void getSuggested() {
        request("", suggestPage, list -> {
            if ((list == null || list.isEmpty()) && suggestPage > 1) {
                // past the last page: start again from the first
                suggestPage = 1;
                getSuggested();
                return;
            }
            suggested.clear();
            if (list != null) suggested.addAll(list.subList(0, Math.min(3, list.size())));
            ImageView[] heads = {binding.itemHead1, binding.itemHead2, binding.itemHead3};
            TextView[] nicks = {binding.tvNick1, binding.tvNick2, binding.tvNick3};
            for (int i = 0; i < 3; i++) {
                heads[i].setVisibility(i < suggested.size() ? View.VISIBLE : View.INVISIBLE);
                nicks[i].setText(i < suggested.size() ? suggested.get(i).getNick() : "");
                if (i < suggested.size()) ImageUtils.loadHead(suggested.get(i).getHead(), heads[i]);
            }
        });
    }

    private interface Result {
        void onList(List<UserData> list);
    }

    private void request(String key, int page, Result result) {
        OkHttpUtils.get(this).url(URLConstants.URL_SEARCH)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("key", key)
                .addParams("page", page)
                .addParams("size", key.isEmpty() ? 3 : 20)
                .build().execute(new DialogCallback(this, !key.isEmpty()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    result.onList(JSONObject.parseArray(new ListBean(response.getData()).getEntity(), UserData.class));
                } else {
                    result.onList(null);
                }
            }
        });
    }
}

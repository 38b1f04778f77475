package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.AtyRankingBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.RankingBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.RankingAdapter;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 排行榜: two boards (1 魅力榜, 2 财富榜) over three periods (1 日, 2 周, 3 月) from
 * URL_RANKING_LIST. The first three stand on the podium, the rest are rows with a follow button;
 * an avatar opens the profile.
 */
public class RankingActivity extends BaseBindViewActivity {
    private AtyRankingBinding binding;
    private RankingAdapter adapter;
    private int type = 1;
    private int timeType = 1;
    private final List<RankingBean> top = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new RankingAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> openUser((RankingBean) a.getData().get(position)));
        binding.tvTitle1.setOnClickListener(v -> setType(1));
        binding.tvTitle2.setOnClickListener(v -> setType(2));
        binding.tvRankingDay.setOnClickListener(v -> setTimeType(1));
        binding.tvRankingWeek.setOnClickListener(v -> setTimeType(2));
        binding.tvRankingMonth.setOnClickListener(v -> setTimeType(3));
        ImageView[] heads = {binding.itemHead1, binding.itemHead2, binding.itemHead3};
        for (int i = 0; i < heads.length; i++) {
            final int index = i;
            heads[i].setOnClickListener(v -> {
                if (index < top.size()) openUser(top.get(index));
            });
        }
        setType(1);
    }

    private void openUser(RankingBean bean) {
        UserModel.goUserDetailsOrMyDetails(this, new UserData(bean.getUid(), bean.getNick(), bean.getHead()), false);
    }

    private void setType(int type) {
        this.type = type;
        binding.tvTitle1View.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.tvTitle2View.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        getData();
    }

    private void setTimeType(int timeType) {
        this.timeType = timeType;
        binding.tvRankingDay.setSelected(timeType == 1);
        binding.tvRankingWeek.setSelected(timeType == 2);
        binding.tvRankingMonth.setSelected(timeType == 3);
        getData();
    }

    private void getData() {
        final int t = type, tt = timeType;
        OkHttpUtils.get(this).url(URLConstants.URL_RANKING_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("type", t)
                .addParams("timetype", tt)
                .addParams("page", 1)
                .addParams("size", 50)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (t != type || tt != timeType) return;
                List<RankingBean> list = null;
                if (response.getIsError() == 0) {
                    list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), RankingBean.class);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
                if (list == null) list = new ArrayList<>();
                top.clear();
                top.addAll(list.subList(0, Math.min(3, list.size())));
                showTop();
                adapter.setNewData(new ArrayList<>(list.subList(top.size(), list.size())));
            }
        });
    }

    private void showTop() {
        ImageView[] heads = {binding.itemHead1, binding.itemHead2, binding.itemHead3};
        TextView[] nicks = {binding.tvUserNick1, binding.tvUserNick2, binding.tvUserNick3};
        TextView[] values = {binding.tvUserRanking1, binding.tvUserRanking2, binding.tvUserRanking3};
        for (int i = 0; i < 3; i++) {
            if (i < top.size()) {
                ImageUtils.loadHead(top.get(i).getHead(), heads[i]);
                nicks[i].setText(top.get(i).getNick());
                values[i].setText("贡献值：" + top.get(i).getCountnum());
            } else {
                heads[i].setImageResource(R.mipmap.ic_launcher);
                nicks[i].setText("");
                values[i].setText("");
            }
        }
    }
}

package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.AtyShareLabourBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.ShareLabourDrawBean;
import com.pribero.shouhulife.entity.ShareLabourRiBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.ShareLabourRiAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 推广统计 of a guild head: the members' income (URL_SHARE_LABOUR_INFO) for today, this week or in
 * total (tabs 1 to 3; the total tab shows summary rows), the income and withdrawable totals the
 * list reply carries in Additional, and withdrawing them (URL_TIXIAN_TUIGUANG).
 */
public class ShareDetailLabourActivity extends BaseBindViewActivity {
    private AtyShareLabourBinding binding;
    private final ShareLabourRiAdapter adapter = new ShareLabourRiAdapter();
    private int type = 1;
    private int currentPage = 1;
    private ShareLabourDrawBean drawBean = new ShareLabourDrawBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyShareLabourBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("推广统计");
        binding.btBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> getData(currentPage + 1), binding.recyclerView);
        binding.tvTab1.setOnClickListener(v -> selectTab(1));
        binding.tvTab2.setOnClickListener(v -> selectTab(2));
        binding.tvTab3.setOnClickListener(v -> selectTab(3));
        binding.btnTixian.setOnClickListener(v -> tixian());
        selectTab(1);
    }

    private void selectTab(int t) {
        type = t;
        TextView[] tabs = {binding.tvTab1, binding.tvTab2, binding.tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i + 1 == t ? R.color.title_share_selected : R.color.white));
        }
        adapter.setIsAll(t == 3);
        getData(1);
    }

    private void getData(int page) {
        final int requestType = type;
        OkHttpUtils.get(this).url(URLConstants.URL_SHARE_LABOUR_INFO)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("type", requestType)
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
                if (requestType != type) return;
                if (!TextUtils.isEmpty(response.getAdditional())) {
                    drawBean = JSONObject.parseObject(response.getAdditional(), ShareLabourDrawBean.class);
                    showTotals();
                }
                currentPage = page;
                List<ShareLabourRiBean> list = response.getIsError() == 0
                        ? JSONObject.parseArray(new ListBean(response.getData()).getEntity(), ShareLabourRiBean.class) : null;
                ListPages.show(adapter, list, page, 20);
            }
        });
    }

    private void showTotals() {
        binding.tvTotal.setText(String.valueOf(drawBean.getIncome()));
        binding.tvTixian.setText(String.valueOf(drawBean.getCan_draw()));
    }

    private void tixian() {
        if (drawBean.getCan_draw() <= 0) {
            showResultToast("暂无可提现收益", 2);
            return;
        }
        OkHttpUtils.post(this).url(URLConstants.URL_TIXIAN_TUIGUANG)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("money", drawBean.getCan_draw())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("提交失败", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    showResultToast("提现申请已提交", 0);
                    getData(1);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }
}

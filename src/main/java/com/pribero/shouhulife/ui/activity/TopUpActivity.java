package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.databinding.ActivityTopupBinding;
import com.pribero.shouhulife.entity.PayBean;
import com.pribero.shouhulife.ui.adapter.TopUpAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 充值 (Tools.gotoCharge): the coin packs of URL_TOPUP_lIST; the pay button hands the picked pack
 * to PayTypeActivity (extra "item").
 */
public class TopUpActivity extends BaseBindViewActivity {
    private ActivityTopupBinding binding;
    private TopUpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topupBakc.setOnClickListener(v -> finish());
        binding.tvTitle.setText("充值");
        binding.tvGoPay.setText("立即充值");
        adapter = new TopUpAdapter();
        binding.topupList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.topupList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedIndex(position));
        binding.tvGoPay.setOnClickListener(v -> {
            if (adapter.getData().size() <= adapter.getSelectedIndex()) return;
            startActivity(new Intent(this, PayTypeActivity.class)
                    .putExtra("item", adapter.getItem(adapter.getSelectedIndex())));
        });
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tvZuanshi.setText(String.valueOf(sp.getInt(Constants.USER_COIN, 0)));
    }

    private void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_TOPUP_lIST)
                .addParams("uid", sp.getInt(Constants.USER_UID, -1))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            List<PayBean> list = JSON.parseArray(bean.getData(), PayBean.class);
                            adapter.setNewData(list);
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

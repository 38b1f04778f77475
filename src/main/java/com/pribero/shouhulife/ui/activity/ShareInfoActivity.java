package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.databinding.ActivityShareInfoBinding;
import com.pribero.shouhulife.entity.RESBean;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 邀请规则: the invite rules text, the same resource (code 3155) ShareActivity shows.
 */
public class ShareInfoActivity extends BaseBindViewActivity {
    private ActivityShareInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "3155")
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
                            List<RESBean> list = JSON.parseArray(bean.getData(), RESBean.class);
                            if (list != null && list.size() > 0) binding.tvMsg.setText(list.get(0).getVal());
                        }
                    }
                });
    }
}

/*
 * Shows the current user's progress toward today's online-time and diamond-gift rewards. onCreate
 * inflates the view binding, wires the back button and then calls getData. getData requests the
 * figures for the user's uid and fills four labels when the reply succeeds. It shows a toast if
 * the network call fails or the server reports an error.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.AtyActivityDayBinding;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class ActivityDay extends BaseBindViewActivity {
    /**
     * Set in onCreate before getData runs, so the response callback can reach the labels.
     */
    AtyActivityDayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyActivityDayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        getData();

    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    private void getData() {
        OkHttpUtils
                .get()
                .addParams("uid", UserModel.getMyUid(this))
                .url(URLConstants.URL_USER_ACTIVITY_DAY)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // An isError of 0 marks success; any other value shows the server's
                        // message instead.
                        if (response.getIsError() == 0) {
                            JSONObject jsonObject = JSONObject.parseObject(response.getData());
                            // Each value is read as a string and placed into its template, so a
                            // mins of 30 shows "30分钟". A missing key gives null, which prints as
                            // "null".
                            binding.tvTh1.setText(String.format("%s分钟", jsonObject.getString("mins")));
                            binding.tvTh2.setText(String.format("还差%s分钟领取奖励", jsonObject.getString("short_mins")));
                            binding.tvLw1.setText(String.format("%s钻石", jsonObject.getString("giftcost")));
                            binding.tvLw2.setText(String.format("还差%s钻石领取奖励", jsonObject.getString("short_giftcost")));
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

}

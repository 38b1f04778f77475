/*
 * Loads the user's setting record and fills the three price fields from it. On save it posts the
 * edited prices together with four flags copied back unchanged from that record. The record must
 * load first: save does nothing while settingBean is null, and a failed load closes the screen.
 * After a successful save the three prices are also written to preferences. Whether the price
 * panel or the verification prompt shows is decided once, from the identification saved in
 * preferences.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.ActivityCallsettingBinding;
import com.pribero.shouhulife.entity.SettingBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 通话设置 (Mine ▸ 视频设置, request 1): the per-minute video and voice call prices and the private
 * photo price. Only a verified user (identification 2) sets prices; others see the default price
 * and a link to verification. Saving returns RESULT_OK.
 */
public class CallsettingsActivity extends BaseBindViewActivity {
    private ActivityCallsettingBinding binding;
    /**
     * Null until getData succeeds with a non-empty list; setData reads its four flags.
     */
    private SettingBean settingBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallsettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());
        binding.titleRight.setOnClickListener(v -> {
            // Guards setData, which reads fields of settingBean and so needs it loaded.
            if (settingBean != null) setData();
        });
        binding.tvGoRenzhen.setOnClickListener(v -> startActivity(AnthenticationActivity.class));
        // Only the voice and private-photo prices have step buttons; the video price is typed in.
        binding.yuyinJia.setOnClickListener(v -> step(binding.callsettingYuyinEdit, 1));
        binding.yuyinJian.setOnClickListener(v -> step(binding.callsettingYuyinEdit, -1));
        binding.privatePhotoJia.setOnClickListener(v -> step(binding.privatePhotoShipingEdit, 1));
        binding.privatePhotoJian.setOnClickListener(v -> step(binding.privatePhotoShipingEdit, -1));
        // Read only once here, so a verification finished elsewhere shows only after the screen is
        // reopened.
        boolean verified = sp.getInt(Constants.USER_IDENTIFICATION, 0) == 2;
        binding.llYrz.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.clWrz.setVisibility(verified ? View.GONE : View.VISIBLE);
        getData();
    }

    /**
     * Steps of 5 from 5 up and of 1 below, never under 0, as in SettingVideoPrice.
     */
    private void step(EditText text, int direction) {
        // For example, 4 up gives 5, 5 up gives 10, 10 down gives 5, 5 down gives 4, and 0 down
        // stays at 0.
        int num = getNum(text);
        if (direction > 0) num += num >= 5 ? 5 : 1;
        else num = num > 5 ? num - 5 : Math.max(0, num - 1);
        text.setText(String.valueOf(num));
        // Keeps the cursor after the new digits.
        text.setSelection(text.length());
    }

    private int getNum(EditText text) {
        try {
            // Empty, non-numeric or out-of-int-range text all count as 0.
            return Integer.parseInt(text.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_SETTING)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        // Without the record the screen cannot save, so it closes.
                        finish();
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            List<SettingBean> list = JSONObject.parseArray(bean.getData(), SettingBean.class);
                            // An empty list leaves settingBean null and the fields as they were,
                            // so save stays a no-op.
                            if (list == null || list.isEmpty()) return;
                            settingBean = list.get(0);
                            binding.callsettingShipingEdit.setText(String.valueOf(settingBean.getVedioCost()));
                            binding.callsettingYuyinEdit.setText(String.valueOf(settingBean.getCallCost()));
                            binding.privatePhotoShipingEdit.setText(String.valueOf(settingBean.getBeautCost()));
                            // The panel for unverified users shows the video price as the default
                            // price.
                            binding.tvDefultCoin.setText(String.valueOf(settingBean.getVedioCost()));
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    private void setData() {
        int video = getNum(binding.callsettingShipingEdit);
        int voice = getNum(binding.callsettingYuyinEdit);
        int photo = getNum(binding.privatePhotoShipingEdit);
        // The four flags are sent back as they were loaded, so this screen does not change them.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SET_SETTING)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("callCost", voice)
                .addParams("vedioCost", video)
                .addParams("beautCost", photo)
                .addParams("friendOpen", settingBean.getFriendOpen())
                .addParams("nofriendOpen", settingBean.getNofriendopen())
                .addParams("freeBackOpen", settingBean.getFreeBackOpen())
                .addParams("backOpen", settingBean.getBackOpen())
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
                            SharedPreferences.Editor editor = sp.edit();
                            // voice, video and photo are the values captured before the request,
                            // not read again from the fields.
                            editor.putInt(Constants.USER_CALL_MUCH, voice);
                            editor.putInt(Constants.USER_VEDIO_MUCH, video);
                            editor.putInt(Constants.USER_PRIVATE_PHOTO_MUCH, photo);
                            editor.apply();
                            showResultToast("设置成功", 0);
                            // RESULT_OK tells the caller that the prices changed.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

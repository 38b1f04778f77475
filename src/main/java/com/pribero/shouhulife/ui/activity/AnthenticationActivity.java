/*
 * Shows the user's verification screen: real-person verification, phone binding and guild
 * membership. onCreate fires an asynchronous status request before wiring the click handlers, so
 * until the reply arrives identification stays 0 and the real-person row behaves as unverified.
 * The reply stores the status, verification head image and video in shared preferences, and
 * updates the real-person row. The phone and guild rows are driven only by values already cached
 * in preferences.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.AtyAnthenticationBinding;
import com.pribero.shouhulife.helper.UIHelper;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.AnthenticationPop;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class AnthenticationActivity extends BaseBindViewActivity {
    AtyAnthenticationBinding binding;
    /**
     * Verification status from the server; the reply handler's comment gives 1 as under review and
     * 2 as verified, and it stays 0 until the reply arrives.
     */
    private int identification;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyAnthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both rows start in their not-done state; init and the server reply switch them over.
        binding.tvPeople.setVisibility(View.VISIBLE);
        binding.tvPeopleEnd.setVisibility(View.INVISIBLE);
        binding.tvIdcard.setVisibility(View.VISIBLE);
        binding.tvIdcardEnd.setVisibility(View.INVISIBLE);
        getData();
        init();
    }

    private void init() {
        binding.tvPeople.setOnClickListener(v -> {
            // Opens verification only for statuses other than 1, 2 and 4; for example status 3 or
            // the initial 0 lead to CertiActivity, and this screen closes.
            if (identification != 1 && identification != 2 && identification != 4) {
                startActivity(new Intent(this, CertiActivity.class));
                finish();
            }
        });
        binding.btBack.setOnClickListener(v -> finish());
        //绑定手机
        binding.tvIdcard.setOnClickListener(v -> {
            UIHelper.goBindPhone(this);
        });
        //绑定手机
        int stypw = sp.getInt(Constants.USER_ISIDENTITY, 0);
        // USER_ISIDENTITY 0 keeps the phone-binding action visible; any other value swaps in the
        // finished label.
        if (stypw == 0) {
            binding.tvIdcard.setVisibility(View.VISIBLE);
            binding.tvIdcardEnd.setVisibility(View.GONE);
        } else {
            binding.tvIdcard.setVisibility(View.INVISIBLE);
            binding.tvIdcardEnd.setVisibility(View.VISIBLE);
        }
        // Read once here, so a guild joined through the popup changes neither this row's text nor
        // its click behaviour until init runs again.
        int familyCode = sp.getInt(Constants.USER_BIND_FAMILY_CODE, 0);
        //绑定工会
        binding.tvFamily.setOnClickListener(v -> {
            // Already in a guild: taps are ignored.
            if (familyCode != 0) {
                return;
            }
            new AnthenticationPop(this).show();
        });
        binding.tvFamily.setText(familyCode == 0 ? "未入驻" : "工会ID：" + familyCode);
    }

    private void getData() {
        //获取用户认证状态
        OkHttpUtils.get(this).url(URLConstants.URL_GETIDENTI)
            .addParams("uid", UserModel.getMyUid(this)).build()
            .execute(new DialogCallback(this) {
                @Override public void onError(Call call, Exception e, int id) {
                    showResultToast("网络异常", 1);
                }

                @Override public void onResponse(HttpResultBean response) {
                    super.onResponse(response);
                    if (response.getIsError() == 0) {
                        JSONObject o = JSON.parseObject(response.getData());
                        SharedPreferences.Editor editor = sp.edit();
                        identification = o.getIntValue("is_identification");
                        //认证状态：1=审核中；2=已认证
                        editor.putInt(Constants.USER_IDENTIFICATION, identification);
                        //认证头像
                        editor.putString(Constants.USER_HEADIDENTI,
                            o.getString("head_identification"));
                        //认证视频
                        editor.putString(Constants.USER_VEDIOIDENTI,
                            o.getString("vedio_identification"));
                        // apply writes the preferences in the background; the UI update below does
                        // not wait for it.
                        editor.apply();
                        // Statuses 3 and 4 change nothing on screen, and any other value such as 0
                        // leaves the initial layout as it is.
                        if (identification == 1) {
                            binding.tvPeople.setText("审核中…");
                        } else if (identification == 2) {
                            binding.tvPeopleEnd.setVisibility(View.VISIBLE);
                            binding.tvPeople.setVisibility(View.INVISIBLE);
                        } else if (identification == 3) {
                        } else if (identification == 4) {
                        }
                    } else {
                        showResultToast(response.getErrorMessage(), 1);
                    }
                }
            });
    }
}

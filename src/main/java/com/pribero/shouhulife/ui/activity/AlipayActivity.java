/*
 * Lets the user pick Alipay or WeChat, request an SMS code for the phone shown and then submit the
 * account; paytype tracks the pick and is sent with the form. The phone field starts from the cell
 * saved in preferences but can be edited, and the code request and the submit each read it again.
 * Server errors show as error toasts and leave the screen open.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pribero.shouhulife.databinding.ActivityAlipayBinding;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Binds an Alipay (paytype 1) or WeChat (paytype 4) withdrawal account: real name, account and the
 * SMS code sent to the bound phone (URL_BINDCODE), sent to URL_ALIPAY2; RESULT_OK lets the account
 * list reload.
 */
public class AlipayActivity extends BaseBindViewActivity {
    private ActivityAlipayBinding binding;
    /**
     * 1 means Alipay and 4 means WeChat; onCreate calls choose(1), so the screen opens on Alipay.
     */
    private int paytype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlipayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        binding.alipayPhone.setText(sp.getString(Constants.USER_CELL, ""));
        binding.alipayZfb.setOnClickListener(v -> choose(1));
        binding.alipayWeixin.setOnClickListener(v -> choose(4));
        binding.alipayGetcode.setOnClickListener(v -> getCode());
        binding.updateCompeletTv.setOnClickListener(v -> commit());
        choose(1);
    }

    /**
     * Sets paytype and shows exactly one check mark. INVISIBLE rather than GONE keeps the row
     * layout from shifting.
     */
    private void choose(int type) {
        paytype = type;
        binding.alipayZfbcheck.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.alipayWeixincheck.setVisibility(type == 4 ? View.VISIBLE : View.INVISIBLE);
        binding.withdrawType.setText(type == 1 ? "支付宝" : "微信");
    }

    /**
     * Only an empty phone is rejected. On success the info line names the number the code went to;
     * on failure the server message is shown.
     */
    private void getCode() {
        String cell = binding.alipayPhone.getText().toString().trim();
        if (TextUtils.isEmpty(cell)) {
            showResultToast("请输入手机号", 2);
            return;
        }
        OkHttpUtils.get(this).url(URLConstants.URL_BINDCODE)
                .addParams("cell", cell)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    binding.alipayTvCodeinfo.setText("验证码已发送至" + cell);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Checks name, account and code in that order and stops at the first empty one with a warning
     * toast; the phone itself is not checked here.
     */
    private void commit() {
        String name = binding.alipayHomeName.getText().toString().trim();
        String card = binding.alipayCard.getText().toString().trim();
        String cell = binding.alipayPhone.getText().toString().trim();
        String code = binding.alipayAuthcode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showResultToast("请输入真实姓名", 2);
            return;
        }
        if (TextUtils.isEmpty(card)) {
            showResultToast(paytype == 1 ? "请输入支付宝账号" : "请输入微信账号", 2);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showResultToast("请输入验证码", 2);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserModel.getMyUid(this) + "");
        map.put("code", code);
        map.put("realname", name);
        // The bank-only fields and the picture go as empty strings, because the same endpoint also
        // takes bank cards with paytype 2.
        map.put("identno", "");
        map.put("alipayno", card);
        map.put("bankname", "");
        // Sent as a string, for example "4" for WeChat.
        map.put("paytype", "" + paytype);
        map.put("cell", cell);
        map.put("picture", "");
        OkHttpUtils.postJson(this).url(URLConstants.URL_ALIPAY2).params(map).build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("提交失败", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            showResultToast("添加成功", 0);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

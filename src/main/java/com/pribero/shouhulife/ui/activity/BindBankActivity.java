/*
 * Collects the real name, card number and bank name and checks that each is non-empty, in that
 * order. It then posts them to the same account endpoint AlipayActivity uses, with paytype 2. No
 * SMS code is asked for: code goes empty and cell comes from the phone saved in preferences. On
 * success it finishes with RESULT_OK; a server error keeps the form open and shows the message.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.pribero.shouhulife.databinding.ActivityBindBankBinding;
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
 * Binds a bank card as a withdrawal account (URL_ALIPAY2, paytype 2: the bank entry of
 * TixianListActivity); RESULT_OK lets the account list reload.
 */
public class BindBankActivity extends BaseBindViewActivity {
    private ActivityBindBankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        binding.updateCompeletTv.setOnClickListener(v -> commit());
    }

    private void commit() {
        String name = binding.alipayHomeName.getText().toString().trim();
        String card = binding.alipayCard.getText().toString().trim();
        String bank = binding.alipayBank.getText().toString().trim();
        // The first empty field stops the submit with a warning toast (type 2), and later fields
        // are not checked.
        if (TextUtils.isEmpty(name)) {
            showResultToast("请输入真实姓名", 2);
            return;
        }
        if (TextUtils.isEmpty(card)) {
            showResultToast("请输入银行卡号", 2);
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            showResultToast("请输入开户银行", 2);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserModel.getMyUid(this) + "");
        // Sent empty because this flow has no code step.
        map.put("code", "");
        map.put("realname", name);
        map.put("identno", "");
        // The card number travels in the alipayno field, which is the account field the endpoint
        // shares with Alipay and WeChat.
        map.put("alipayno", card);
        map.put("bankname", bank);
        map.put("paytype", "2");
        // If the cell preference is unset, an empty string is sent.
        map.put("cell", sp.getString(Constants.USER_CELL, ""));
        map.put("picture", "");
        OkHttpUtils.postJson(this).url(URLConstants.URL_ALIPAY2).params(map).build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the entered fields stay so the
                        // user can retry.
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

/*
 * Reads a DepositBean from the intent and closes at once without one, then shows either its money
 * figures (type 0) or its gold figures (any other type) with the largest amount that may be
 * withdrawn. The submit button runs commit, which parses the typed amount as a whole number and
 * checks it against maxMoney. Only a passing amount is posted with the uid, and the screen closes
 * when the server answers with isError 0.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityWeixinTixianBinding;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * WeChat withdrawal: shows the balance of the DepositBean extra (type 0 money, else gold, as in
 * WithdrawActivity) and sends the typed amount to URL_WITHDROW_MONEY_WX; the record link opens
 * TixianRecordActivity.
 */
public class WeixinTixianActivity extends BaseBindViewActivity {
    private ActivityWeixinTixianBinding binding;
    private DepositBean depositBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later line reads depositBean, so without it the screen finishes before any layout
        // is inflated, and binding stays null in that case.
        depositBean = (DepositBean) getIntent().getSerializableExtra("DepositBean");
        if (depositBean == null) {
            finish();
            return;
        }
        binding = ActivityWeixinTixianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> finish());
        binding.tvCoinInfo.setText(depositBean.getType() == 0 ? getString(R.string.coin_info) : getString(R.string.coin_chaomei) + "，可提现");
        // The count here and the maximum below follow the same type branch, so a gold bean shows
        // gold_all here and gold_money as the limit.
        binding.tvCoin.setText(String.valueOf(depositBean.getType() == 0 ? depositBean.getAll() : depositBean.getGold_all()));
        binding.tvMoney.setText(String.valueOf(maxMoney()));
        binding.withdrawErrorcount.setVisibility(View.INVISIBLE);
        binding.tvRecord.setOnClickListener(v -> startActivity(new Intent(this, TixianRecordActivity.class)));
        binding.updateCompeletTv.setOnClickListener(v -> commit());
    }

    /**
     * Upper bound for one request, read fresh from the bean on each call: money for type 0,
     * gold_money for any other type.
     */
    private int maxMoney() {
        return depositBean.getType() == 0 ? depositBean.getMoney() : depositBean.getGold_money();
    }

    private void commit() {
        String countStr = binding.withdrawCount.getText().toString().trim();
        int countInt;
        try {
            // Empty or non-numeric input, and values beyond the int range, throw here and end with
            // the prompt toast instead of a request.
            countInt = Integer.parseInt(countStr);
        } catch (Exception e) {
            showResultToast("请输入提现金额", 2);
            return;
        }
        // With maxMoney 50, an input of 0 or 51 shows the error line and the limit toast, while 1
        // to 50 passes on.
        if (countInt <= 0 || countInt > maxMoney()) {
            binding.withdrawErrorcount.setVisibility(View.VISIBLE);
            showResultToast("最多可提现" + maxMoney() + "元", 2);
            return;
        }
        // Hides the error line again in case an earlier attempt showed it.
        binding.withdrawErrorcount.setVisibility(View.INVISIBLE);
        // systype is always sent as 1, and money as the checked whole number.
        OkHttpUtils.postJson(this).url(URLConstants.URL_WITHDROW_MONEY_WX)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("systype", 1)
                .addParams("money", countInt)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                // isError 0 counts as success and closes the screen; any other value shows the
                // server's message and keeps the typed amount for another try.
                if (response.getIsError() == 0) {
                    showResultToast("提交成功", 0);
                    finish();
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }
}

/*
 * Fetches the wallet for the stored uid on each resume and keeps the parsed DepositBean, which
 * fills the balance labels and feeds the withdrawal and bill screens. Until the first successful
 * reply depositBean is null, so taps on jewels and 账单 do nothing. Each success also writes the
 * coin, maximum money, month and day figures into shared preferences.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.AtyYamiWalletBinding;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 钱包 (Mine ▸ 钱包): coin and jewel balances and the money they are worth (URL_GET_WALLET).
 * Coins open the top-up, jewels the withdrawal, 账单 the bill list.
 */
public class YaMiWalletActivity extends BaseBindViewActivity {
    private AtyYamiWalletBinding binding;
    /**
     * Replaced on every successful fetch, and null until the first one succeeds.
     */
    private DepositBean depositBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyYamiWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvContent1.setOnClickListener(v -> Tools.gotoCharge(this));
        binding.tvContent2.setOnClickListener(v -> {
            // Passes the whole bean to WithdrawalActivity under the key "bean".
            if (depositBean != null)
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("bean", depositBean));
        });
        binding.tvBill.setOnClickListener(v -> {
            if (depositBean == null) return;
            // The extras carry gold_all, gold_day and gold_month under the keys ye, dr and dy.
            startActivity(new Intent(this, BillListActivity.class)
                    .putExtra("ye", depositBean.getGold_all())
                    .putExtra("dr", depositBean.getGold_day())
                    .putExtra("dy", depositBean.getGold_month()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a top-up or withdrawal the balances are read again.
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_WALLET)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // The labels show all, gold_all and gold_money, so tvMoney reflects
                            // the gold balance, not the money field that is stored below as
                            // USER_MAXMONEY.
                            depositBean = JSONObject.parseObject(response.getData(), DepositBean.class);
                            binding.tvDiamonds.setText(String.valueOf(depositBean.getAll()));
                            binding.tvIntegralValue.setText(String.valueOf(depositBean.getGold_all()));
                            binding.tvMoney.setText(String.valueOf(depositBean.getGold_money()));
                            // apply writes to disk in the background, but the new values are
                            // readable from the preferences at once.
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt(Constants.USER_COIN, depositBean.getAll());
                            editor.putInt(Constants.USER_MAXMONEY, depositBean.getMoney());
                            editor.putInt(Constants.USER_MONTH, depositBean.getMonth());
                            editor.putInt(Constants.USER_DAY, depositBean.getDay());
                            editor.apply();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

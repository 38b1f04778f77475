/*
 * Shows the user's wallet balances and links to recharge, withdrawal and bill history. init shows
 * the coin count cached in preferences so the screen is filled at once. Every onResume then
 * fetches the wallet by uid; a successful reply becomes depositBean, updates both labels and
 * rewrites the cached coin, limit, month and day values. depositBean stays null until that first
 * reply, and the bill button checks for that.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.TitleBar;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_jewel)
    TextView tvBalanceJewel;
    @BindView(R.id.gone_title)
    TitleBar titleBar;

    private DepositBean depositBean;
    /**
     * Read once in init from preferences, with a default of 0; every wallet request sends this
     * value.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        uid = sp.getInt(Constants.USER_UID, 0);
        // The cached coin count is shown until getData replaces it with the server value.
        tvBalance.setText(sp.getInt(Constants.USER_COIN, 0) + "");
        titleBar.setTitle("钱包");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setRightText("账单详情");
        titleBar.setRightTextSize(14);
        titleBar.setRightTextColor(R.color.theme);
        titleBar.setOnTitleClickLishener(new TitleBar.OnTitleClickLishener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // wallet data not loaded yet
                if (depositBean == null) return;
                // The bill screen receives the total, daily and monthly gold figures under the
                // keys ye, dr and dy.
                startActivity(new Intent(WalletActivity.this, BillListActivity.class)
                        .putExtra("ye", depositBean.getGold_all())
                        .putExtra("dr", depositBean.getGold_day())
                        .putExtra("dy", depositBean.getGold_month()));
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @OnClick(R.id.tv_recharge)
    public void rechargeClick() {
        Tools.gotoCharge(this);
    }

    @OnClick(R.id.tv_withdrawal)
    public void withdrawalClick() {
        // depositBean is passed as it is; before the first successful reply that value is null.
        startActivity(new Intent(this, WithdrawalActivity.class).putExtra("bean", depositBean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume, not only once in onCreate, refreshes the balances whenever the
        // user returns from another screen such as recharge or withdrawal.
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_WALLET)
                .addParams("uid", uid)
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
                            // The data field is parsed as JSON into DepositBean. The coin label
                            // shows getAll and the jewel label shows getGold_all.
                            depositBean = JSONObject.parseObject(response
                                    .getData(), DepositBean.class);
                            tvBalance.setText("" + depositBean.getAll());
                            tvBalanceJewel.setText(String.valueOf(depositBean.getGold_all()));
                            SharedPreferences.Editor editor = sp.edit();
                            // getAll is cached under USER_COIN, so the next time this screen
                            // opens, init starts from the latest known balance.
                            editor.putInt(Constants.USER_COIN, depositBean.getAll());
                            // 最高金额
                            editor.putInt(Constants.USER_MAXMONEY, depositBean
                                    .getMoney());
                            editor.putInt(Constants.USER_MONTH, depositBean.getMonth());
                            editor.putInt(Constants.USER_DAY, depositBean.getDay());
                            editor.apply();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_wallet;
    }
}

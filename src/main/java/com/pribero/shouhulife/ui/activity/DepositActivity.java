/*
 * Shows the user's wallet. onCreate reads the uid and a cached coin total from sp so a total
 * appears at once. getData runs on every onResume and after an activity result with resultCode 2;
 * it fetches the wallet, fills the text views and writes the totals back to sp. The parsed
 * DepositBean is kept in gDepositBean, which tixian2Click needs before it can open
 * TixianListActivity, and it stays null until a fetch succeeds. tvDetail is only made visible
 * after a successful fetch.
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
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class DepositActivity extends BaseActivity {

    @BindView(R.id.deposit_day2)
    TextView tvDay2;
    @BindView(R.id.deposit_mothe2)
    TextView tvMonth2;
    @BindView(R.id.deposit_money2)
    TextView tvMoney2;
    @BindView(R.id.deposit_all2)
    TextView tvAll2;
    @BindView(R.id.deposit_all)
    TextView tvAll;
    @BindView(R.id.tv_zhangdan)
    TextView tvDetail;

    /**
     * User id read once in onCreate. It is 0 when none is stored and is sent as is as the uid
     * parameter of every wallet request.
     */
    private int uid;
    /**
     * Last wallet parsed from the server. It is null until getData succeeds and is reset to null
     * in onActivityResult before a refetch, so withdrawal taps in between find no data.
     */
    private DepositBean gDepositBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uid = sp.getInt(Constants.USER_UID, 0);
        //从本地缓存中获取金币
        int gold = sp.getInt(Constants.USER_COIN, 0);
        // Cached value, shown until getData replaces it with the server's total.
        tvAll.setText(gold + "");
    }

    /**
     * 每次回到页面时刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @OnClick(R.id.title_left)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_tixian2)
    public void tixian2Click() {
        // Without loaded wallet data the withdrawal list can't be opened, so the page shows an
        // error and closes instead of waiting for a retry.
        if (gDepositBean != null) {
            // Changes gDepositBean in place, so the type stays set on it after the new screen
            // opens.
            gDepositBean.setType(1);
            Intent intent = new Intent(DepositActivity.this, TixianListActivity.class);
            intent.putExtra("DepositBean", gDepositBean);
            startActivity(intent);
        } else {
            showResultToast("获取绑定信息失败，请重试", 2);
            finish();
        }
    }

    @OnClick(R.id.tv_zhangdan)
    public void billClick() {
        startActivity(new Intent(DepositActivity.this, BillListActivity.class));
    }

    @OnClick(R.id.tv_chongzhi)
    public void topupClick() {
        Tools.gotoCharge(DepositActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 2 triggers a refetch. Clearing the bean first stops withdrawal taps from
        // using the old data while the request is in flight.
        if (resultCode == 2) {
            gDepositBean = null;
            //刷新一下
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取钱包数据
     */
    public void getData() {
        OkHttpUtils.get(DepositActivity.this)
                .url(URLConstants.URL_GET_WALLET)
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures only show a toast; the views keep their previous
                        // values.
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        // isError 0 is success. Any other value shows the server's message and
                        // leaves the views and the cache unchanged.
                        if (result.getIsError() == 0) {
                            gDepositBean = JSONObject.parseObject(result.getData(), DepositBean.class);
                            // tvAll and the cached USER_COIN both come from getAll, so the next
                            // onCreate shows this value before its own fetch returns.
                            tvAll.setText(gDepositBean.getAll() + "");
                            tvAll2.setText(String.valueOf(gDepositBean.getGold_all()));
                            tvDay2.setText(String.valueOf(gDepositBean.getGold_day()));
                            tvMonth2.setText(String.valueOf(gDepositBean.getGold_month()));
                            tvMoney2.setText(String.valueOf(gDepositBean.getGold_money()));

                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt(Constants.USER_COIN, gDepositBean.getAll());
                            editor.putInt(Constants.USER_MAXMONEY, gDepositBean.getMoney());
                            editor.putInt(Constants.USER_MONTH, gDepositBean.getMonth());
                            editor.putInt(Constants.USER_DAY, gDepositBean.getDay());
                            // apply writes to disk asynchronously, but reads of sp made right
                            // after already see the new values.
                            editor.apply();
                            tvDetail.setVisibility(View.VISIBLE);//详情需要数据加载成功后再显示
                        } else {
                            showResultToast(result.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

/*
 * Lets the user send a coin red packet to the recipient whose oid came in the launching intent. On
 * creation, init makes the large amount display echo what is typed and shows the balance cached in
 * sp. It then fetches the bill record, which refreshes that cache and redraws the balance. Tapping
 * send checks the amount against the cached balance and a cap of 10000, fills in a default remark
 * and posts the packet. On success the rid, remark and cost go back to the caller with RESULT_OK
 * and the screen closes.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.ResponseBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 文件说明：红包发送
 */

public class RedPacketSend extends BaseActivity {
    @BindView(R.id.sendmsg)
    EditText sendmsg;
    @BindView(R.id.sendcoin)
    EditText sendcoin;
    @BindView(R.id.tvyucoin)
    TextView tvyucoin;
    @BindView(R.id.tvyubalance)
    TextView tvyubalance;
    /**
     * Recipient id from the intent extra "oid"; 0 means none was supplied.
     */
    private int oid;
    private String strCoin;
    /**
     * Balance as last read from sp by updateCoinText, which onViewClicked uses to decide whether
     * the amount is affordable; it matches the server only after updateCoin's response has
     * rewritten the cache.
     */
    private int myCion;
    private String msg;

    @Override
    protected int getContentView() {
        return R.layout.activity_sendredpacket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init because updateCoinText and the validation toasts build their text from
        // this coin label.
        strCoin = getString(R.string.coin);
        oid = getIntent().getIntExtra("oid", 0);
        if (oid == 0) {
            finish();
        }
        init();
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.redpacketbg;
    }

    private void init() {
        sendcoin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors every edit of the amount field into tvyucoin, so typing 25 shows 25
                // there.
                tvyucoin.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        updateCoinText();
        // updateCoin is asynchronous, so the balance drawn just before it is the cached one until
        // the response arrives.
        updateCoin();
    }

    private void updateCoinText() {
        // Defaults to 0 when nothing is cached, so any positive amount then opens the top-up
        // dialog.
        myCion = sp.getInt(Constants.USER_COIN, 0);
        tvyubalance.setText(strCoin + "余额：" + myCion);
    }


    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_sendpacket)
    public void onViewClicked() {
        String str = sendcoin.getText().toString().trim();
        Log.i("shouhulife", str);
        if (TextUtils.isEmpty(str)) {
            showResultToast("请输入红包"+strCoin+"数量", 2);
            return;
        }
        // Checks run in order: empty, zero, above balance, above 10000. With a balance of 500,
        // entering 800 opens the top-up dialog rather than showing the cap message; with a balance
        // of 20000, entering 15000 gets the cap toast.
        int count = Integer.parseInt(str);
        if (count == 0) {
            showResultToast("请输入红包"+strCoin+"数量", 2);
            return;
        }
        if(count>myCion){
            gotoTopup();
            return;
        }
        if (count > 10000) {
            showResultToast("最多只能发送10000"+strCoin+"哦", 2);
            return;
        }
        msg = sendmsg.getText().toString();
        // Only an empty remark is replaced by the default greeting; a remark of spaces is sent as
        // typed.
        if (TextUtils.isEmpty(msg)) {
            msg = "恭喜发财";
        }
        getSendDataHttp(count, msg);
    }

    /**
     * 余额不足
     */
    private void gotoTopup() {
        new YDDialog.Builder(this).setTitle("余额不足").setMessage(getString(R.string.str_coin_noyue)).setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button hands off to Tools.gotoCharge; the negative button is given
                // no listener.
                Tools.gotoCharge(RedPacketSend.this);
            }
        }).setNegativeButton("取消", null)
                .show();
    }

    /**
     * 请求发送数据
     */
    private void getSendDataHttp(final int coin, final String remark) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_MESSAGE_ADDPACKET)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", oid)
                .addParams("coin", coin)
                .addParams("remark", remark)
                .addParams("yzt", Tools.getCheckMsg(UserModel.getMyUid(this) + ""))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        Log.i("shouhulife", response.getData());
                        // An isError of 0 means success; any other value shows the server's
                        // message and leaves the screen open for another try.
                        if (response.getIsError() == 0) {
                            showResultToast("红包发送成功", 0);
                            ResponseBean bean = JSONObject.parseObject(response.getData(), ResponseBean.class);
                            Intent intent = new Intent();
                            // The caller gets the rid parsed from the response data, plus the
                            // remark and coin actually sent, so the remark is the default one if
                            // the field was blank.
                            intent.putExtra("rid", bean.getRid());
                            intent.putExtra("msg", remark);
                            intent.putExtra("cost", coin);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        Log.e("shouhulife", e.toString());
                    }
                });
    }

    /**
     * 查询用户收支记录
     */
    public void updateCoin() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_GET_BILL)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // On success getAll becomes the cached balance and getMoney is stored
                        // under USER_MAXMONEY; updateCoinText then reloads myCion and redraws from
                        // that cache.
                        if (response.getIsError() == 0) {
                            DepositBean bean = JSONObject.parseObject(response.getData(), DepositBean.class);
                            sp.edit().putInt(Constants.USER_COIN, bean.getAll())
                                    .putInt(Constants.USER_MAXMONEY, bean.getMoney())
                                    .apply();

                            updateCoinText();
                        }
                    }

                    // A failed request leaves the cached balance and the displayed text unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}

/*
 * Runs the screen for withdrawing a balance to a payout account chosen earlier and passed in as an
 * intent extra. onCreate reads two serializable extras, closes the screen if either is missing,
 * and fills the balance and account views. depositBean.getType() picks which balance pair is
 * shown, checked and charged: getMoney for type 0, getGold_money otherwise. getMuch then loads the
 * minimum amount into withdrawBean and a tip text, both asynchronously. The text watcher and
 * tixianClick both check the typed amount against that minimum and the balance, so neither can
 * check the minimum until the first response has set withdrawBean.
 */
package com.pribero.shouhulife.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.TixianBean;
import com.pribero.shouhulife.entity.WithdrawBean;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SimpleTextWatcher;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

//提现
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.withdraw_type)
    TextView tvType;
    @BindView(R.id.withdraw_name)
    TextView tvName;
    @BindView(R.id.withdraw_card)
    TextView tvCard;
    @BindView(R.id.withdraw_tips)
    TextView tvTips;
    @BindView(R.id.withdraw_count)
    EditText etCount;
    @BindView(R.id.withdraw_errorcount)
    TextView tvError;
    @BindView(R.id.withdraw_zhifubao)
    RelativeLayout llZhifubao;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.update_compelet_tv)
    Button button;
    @BindView(R.id.tv_coin_info)
    TextView tvCoinInfo;
    private TixianBean tixianBean;
    private int uid;
    WithdrawBean withdrawBean;
    private String countStr;
    private DepositBean depositBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read by the keys "DepositBean" and "tixian"; the activity is closed before
        // any view is filled when depositBean is absent, since every line below dereferences it.
        depositBean = (DepositBean) getIntent().getSerializableExtra("DepositBean");
        tixianBean = (TixianBean) getIntent().getSerializableExtra("tixian");
        if (depositBean == null) {
            finish();
            return;
        }
        // Type 0 shows getAll and getMoney, and any other type shows getGold_all and
        // getGold_money.
        tvCoinInfo.setText(depositBean.getType() == 0 ? getString(R.string.coin_info) : getString(R.string.coin_chaomei)+"，可提现");
        tvCoin.setText(String.valueOf(depositBean.getType() == 0 ? depositBean.getAll() : depositBean.getGold_all()));
        tvMoney.setText(String.valueOf(depositBean.getType() == 0 ? depositBean.getMoney() : depositBean.getGold_money()));
        // Checked only after the balances are set, so this path shows the toast and closes the
        // screen.
        if (tixianBean == null) {
            showResultToast("请选择提现方式", 2);
            finish();
            return;
        }
        // Only paytype 1, 2 and 4 set the labels and button background; any other value leaves
        // these views as the layout defines them.
        if (tixianBean.getPaytype() == 1) {
            tvType.setText("支付宝");
            tvName.setText(tixianBean.getRealname());
            tvCard.setText(StringUtills.getXinghao(tixianBean.getAlipayno()));
            button.setBackgroundResource(R.drawable.bg_blue2);
        } else if (tixianBean.getPaytype() == 2) {
            // Only paytype 2 restyles llZhifubao and takes its label from getBankname rather than
            // a fixed string.
            llZhifubao.setBackgroundResource(R.drawable.bg_ract_theme_18);
            tvType.setText(tixianBean.getBankname());
            tvName.setText(tixianBean.getRealname());
            tvCard.setText(StringUtills.getXinghao(tixianBean.getAlipayno()));
            button.setBackgroundResource(R.drawable.bg_red2);
        } else if (tixianBean.getPaytype() == 4) {
            tvType.setText("微信");
            tvName.setText(tixianBean.getRealname());
            tvCard.setText(StringUtills.getXinghao(tixianBean.getAlipayno()));
            button.setBackgroundResource(R.drawable.bg_btn_wx_22);
        }
        // The error line stays hidden until getMuch gives it text and the watcher shows it.
        tvError.setVisibility(View.INVISIBLE);
        // Falls back to 0 when no uid is stored; the value is sent as-is in both requests.
        uid = sp.getInt(Constants.USER_UID, 0);
        etCount.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Until getMuch has parsed withdrawBean, edits are not checked at all.
                if (withdrawBean == null) return;
                countStr = etCount.getText().toString();
                if (!TextUtils.isEmpty(countStr)) {
                    try {
                        int countInt = Integer.parseInt(countStr);
                        // With type 0, money 50 and boundary 10, "5" and "60" turn red and show
                        // the error line, while "30" stays dark; type 1 compares against
                        // getGold_money, and any other type checks only the boundary.
                        if ((depositBean.getType() == 0 && countInt > depositBean.getMoney()) || (depositBean.getType() == 1 && countInt > depositBean.getGold_money()) || countInt < withdrawBean.getBoundary()) {
                            etCount.setTextColor(Color.RED);
                            tvError.setVisibility(View.VISIBLE);
                        } else {
                            etCount.setTextColor(Color.parseColor("#333333"));
                            tvError.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    etCount.setTextColor(Color.parseColor("#333333"));
                    tvError.setVisibility(View.INVISIBLE);
                }
            }
        });
        getMuch();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @OnClick(R.id.tv_record)
    public void recordClick() {
        startActivity(TixianRecordActivity.class);
    }
    @OnClick(R.id.cancel)
    public void backClick() {
        finish();
    }

    /**
     * Checks run in order: payout account, loaded limits, empty input, parse, minimum, then
     * balance; the first failure shows a toast and stops.
     */
    @OnClick(R.id.update_compelet_tv)
    public void tixianClick() {
        if (tixianBean == null) {
            showResultToast("请选择提现方式", 2);
            return;
        }
        // Without the limits from getMuch there is no minimum to check against, so the screen is
        // closed rather than left open.
        if (withdrawBean == null) {
            showResultToast("提现失败", 2);
            finish();
            return;
        }
        countStr = etCount.getText().toString();
        if (TextUtils.isEmpty(countStr)) {
            showResultToast("请输入提现金额", 2);
            return;
        }
        int countInt = 0;
        try {
            countInt = Integer.parseInt(countStr);
        } catch (Exception e) {
            showResultToast("请输入提现金额", 2);
            return;
        }
        // The minimum is checked before the balance: with boundary 10, entering 5 gives "最少提现10元"
        // even if the balance is lower.
        if (countInt < withdrawBean.getBoundary()) {
            showResultToast("最少提现" + withdrawBean.getBoundary() + "元", 2);
            return;
        }
        // Any non-zero type is limited by getGold_money here, unlike the watcher, which tests type
        // 1 explicitly.
        if (depositBean.getType() == 0) {
            if (countInt > depositBean.getMoney()) {
                showResultToast("最多可提现" + depositBean.getMoney() + "元", 2);
                return;
            }
        } else {
            if (countInt > depositBean.getGold_money()) {
                showResultToast("最多可提现" + depositBean.getGold_money() + "元", 2);
                return;
            }
        }
        // Type 0 posts to URL_WITHDROW_MONEY and any other type to URL_WITHDROW_MONEY_GOLD, with
        // the same four parameters and systype fixed at 1.
        OkHttpUtils.postJson(this).url(  depositBean.getType() == 0 ? URLConstants.URL_WITHDROW_MONEY : URLConstants.URL_WITHDROW_MONEY_GOLD)
                .addParams("uid", uid)
                .addParams("drawingid", tixianBean.getDrawingid())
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
                // An isError of 0 counts as success and closes the screen; otherwise the server's
                // error message is shown.
                if (response.getIsError() == 0) {
                    showResultToast("提交成功", 0);
                    finish();
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Sends two independent requests, so the limits and the tip text may arrive in either order.
     */
    void getMuch() {
        if (tixianBean == null) {
            finish();
            return;
        }
        // The payout type is sent as "type", so the returned minimum depends on the chosen account
        // kind.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_WITHDROW_MUCH)
                .addParams("uid", uid)
                .addParams("type", tixianBean.getPaytype())
                .build().execute(new DialogCallback(this,false) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    // Sets the shared field that the watcher and tixianClick read.
                    withdrawBean = JSON.parseObject(response.getData(), WithdrawBean.class);
                    // Compared with money for type 0 and gold money for other types. With boundary
                    // 10 and money 50 the line reads "可提现金额10~50元" and the field is prefilled with 50.
                    if (withdrawBean.getBoundary() > (depositBean.getType() == 0 ? depositBean.getMoney() : depositBean.getGold_money())) {
                        tvError.setText("余额不足最低提现金额");
                    } else {
                        tvError.setText("可提现金额" + withdrawBean.getBoundary() + "~" + (depositBean.getType() == 0 ? depositBean.getMoney() : depositBean.getGold_money()) + "元");
                        // Setting the text fires the watcher, which now sees withdrawBean and
                        // checks the prefilled amount; the cursor is then moved to the end.
                        etCount.setText(String.valueOf(depositBean.getType() == 0 ? depositBean.getMoney() : depositBean.getGold_money()));
                        etCount.setSelection(etCount.length());
                    }
                }
            }
        });
        // Requests the resource list for code "1416" and shows the matching entry as the tip line.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_RESOURCELIST).
                addParams("code", "1416")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    JSONArray array = JSON.parseArray(response.getData());
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                          if (jsonObject.getString("resource_code").equals("1416")){
                              String temp = jsonObject.getString("val");
                              // Paytype 1 uses the entry's "remark" and every other paytype its
                              // "val".
                              if (tixianBean.getPaytype()==1){
                                  temp = jsonObject.getString("remark");
                              }else {
                                  temp = jsonObject.getString("val");
                              }
                              SpannableString spannableString = new SpannableString(temp);
                              // Colours red the text after the last full-width "；": for "ab；cd"
                              // the span runs from 3 to 5 and covers "cd"; with no "；" lastIndexOf
                              // gives -1, so the whole text turns red.
                              spannableString.setSpan(new ForegroundColorSpan(Color.RED), temp.lastIndexOf("；")+1, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                              // If several entries match, the last one's text is what stays shown.
                              tvTips.setText(spannableString);
                          }
                    }
                }
            }
        });
    }
}

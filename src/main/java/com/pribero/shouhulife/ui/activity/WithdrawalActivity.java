/*
 * Runs a screen that withdraws from the gold balance to a bound Alipay account. onCreate reads a
 * DepositBean from the intent, fills the balance labels and requests the user's withdrawal
 * accounts. initHead then shows either a bind card or the first Alipay entry, and in the second
 * case getMuch requests limits and tip text. tixian checks the typed whole amount against those
 * limits before posting. The async callbacks fill tixianBean and withdrawBean, and both must be
 * set before a withdrawal can go through.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.TixianBean;
import com.pribero.shouhulife.entity.WithdrawBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.TitleBar;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.gone_title)
    TitleBar titleBar;
    @BindView(R.id.cv_bind_view)
    CardView cvBindView;
    @BindView(R.id.cd_zfb_view)
    CardView cvZFBView;
    @BindView(R.id.tv_zfb_name)
    TextView tvAliPayName;
    @BindView(R.id.tv_zfb_code)
    TextView tvAliPayCode;

    @BindView(R.id.et_zfb_money)
    EditText etCount;
    @BindView(R.id.tv_info)
    TextView tvTips;
    @BindView(R.id.tv_balance_jewel)
    TextView tvBalanceJewel;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;


    /**
     * The Alipay entry that initHead picks from datas. It is null until the list loads or when no
     * such entry exists, and tixian and getMuch stop early while it is null.
     */
    TixianBean tixianBean;
    /**
     * Limits parsed from the URL_WITHDROW_MUCH response. It stays null until getMuch's request
     * succeeds; if it is still null when tixian runs, the screen closes with a failure toast.
     */
    WithdrawBean withdrawBean;


    private DepositBean depositBean;
    /**
     * Read from shared preferences with a default of 0 and sent with the limit and withdraw
     * requests; getData uses UserModel.getMyUid instead.
     */
    private int uid;


    /**
     * The server's list of withdrawal accounts. Each successful load replaces all of it rather
     * than merging.
     */
    ArrayList<TixianBean> datas = new ArrayList<TixianBean>();

    @Override
    protected int getContentView() {
        return R.layout.aty_withdrawal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding: reload so a newly bound account replaces the bind card.
        if (tixianBean == null) {
            getData();
        }
    }

    private void init() {
        // The caller must put a DepositBean under "bean", otherwise the next line throws a
        // NullPointerException.
        depositBean = (DepositBean) getIntent().getSerializableExtra("bean");
        // Type 1 makes tixian cap the amount at gold_money and post to URL_WITHDROW_MONEY_GOLD
        // rather than the type 0 money path.
        depositBean.setType(1);
        uid = sp.getInt(Constants.USER_UID, 0);
        titleBar.setTitle("提现");
        titleBar.setRightTextSize(14);
        titleBar.setRightTextColor(R.color.theme);
        // Only the left button acts, by closing the screen; title and right clicks do nothing.
        titleBar.setOnTitleClickLishener(new TitleBar.OnTitleClickLishener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }
        });


        tvBalanceJewel.setText(String.valueOf(depositBean.getGold_all()));
        tvBalanceMoney.setText(String.valueOf(depositBean.getGold_money()));

    }

    /**
     * Loads the account list. On success it replaces datas and sets RESULT_OK with the list under
     * "list", so the caller gets it when this screen finishes. initHead runs after both success
     * and error, so the cards always reflect datas.
     */
    public void getData() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_WITHDROW_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        // datas keeps its earlier contents here, so on a first-load failure it is
                        // empty and the bind card shows.
                        initHead();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            List<TixianBean> sousuoBeans = JSON.parseArray(response.getData(), TixianBean.class);
                            if (sousuoBeans != null) {
                                datas.clear();
                                datas.addAll(sousuoBeans);
                                Intent intent = new Intent();
                                intent.putExtra("list", datas);
                                setResult(RESULT_OK, intent);

                            }
                        }
                        // Also runs when isError is nonzero, redrawing from the unchanged datas.
                        initHead();
                    }
                });
    }

    @OnClick(R.id.bt_getbind)
    public void bindClick() {
        startActivity(AlipayActivity.class);
    }

    @OnClick(R.id.tx_view)
    public void tixianClick() {
        tixian();
    }

    /**
     * Linear scan that returns the first entry with paytype 1, or null. Later entries of the same
     * type are ignored.
     */
    private TixianBean hashZfb() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getPaytype() == 1) {
                return datas.get(i);
            }
        }
        return null;
    }

    /**
     * Picks the account and swaps the two cards. getMuch is called only when an account exists, so
     * limits and tips are requested only then.
     */
    private void initHead() {

        tixianBean = hashZfb();
        if (tixianBean == null) {
            cvBindView.setVisibility(View.VISIBLE);
            cvZFBView.setVisibility(View.GONE);
        } else {
            cvBindView.setVisibility(View.GONE);
            cvZFBView.setVisibility(View.VISIBLE);
            tvAliPayName.setText(String.format("名称：%s", tixianBean.getRealname()));
            tvAliPayCode.setText(String.format("账号：%s", tixianBean.getAlipayno()));
            getMuch();
        }
    }

    /**
     * Checks run in this order: an account is chosen, limits are loaded, the field is non-empty,
     * the text is an integer, the amount is at least boundary, and it is at most the balance cap.
     * Example with boundary 10 and gold_money 50: "5" shows the minimum toast, "60" shows a
     * maximum of 50, and "20" is posted. "12.5" fails parseInt and shows the enter-amount toast.
     */
    private void tixian() {
        if (tixianBean == null) {
            showResultToast("请选择提现方式", 2);
            return;
        }
        if (withdrawBean == null) {
            showResultToast("提现失败", 2);
            // When limits are missing, the screen closes instead of retrying getMuch.
            finish();
        } else {
            String countStr = etCount.getText().toString();
            if (TextUtils.isEmpty(countStr)) {
                showResultToast("请输入提现金额", 2);
                return;
            } else {
                int count;
                try {
                    count = Integer.parseInt(countStr);
                } catch (Exception e) {
                    showResultToast("请输入提现金额", 2);
                    return;
                }
                if (count < withdrawBean.getBoundary()) {
                    showResultToast("最少提现" + withdrawBean.getBoundary() + "元", 2);
                    return;
                } else {
                    if (depositBean.getType() == 0) {
                        if (count > depositBean.getMoney()) {
                            showResultToast("最多可提现" + depositBean.getMoney() + "元", 2);
                            return;
                        }
                    } else {
                        if (count > depositBean.getGold_money()) {
                            showResultToast("最多可提现" + depositBean.getGold_money() + "元", 2);
                            return;
                        }
                    }
                }
                // Posts the uid from preferences, the chosen account's drawingid, systype 1 and
                // the integer amount. On success the screen closes; on a server error its message
                // is shown and the screen stays open.
                OkHttpUtils.postJson(this)
                        .url(depositBean.getType() == 0 ? URLConstants.URL_WITHDROW_MONEY : URLConstants.URL_WITHDROW_MONEY_GOLD)
                        .addParams("uid", uid)
                        .addParams("drawingid", tixianBean.getDrawingid())
                        .addParams("systype", 1)
                        .addParams("money", count)
                        .build()
                        .execute(new DialogCallback(this) {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showResultToast("网络异常", 1);

                            }

                            @Override
                            public void onResponse(HttpResultBean response) {
                                super.onResponse(response);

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
    }

    /**
     * Sends two independent requests that may finish in either order: one for limits matching the
     * account's paytype, and one for text resource "1416" that fills the tip line. With no account
     * it closes the screen instead.
     */
    void getMuch() {
        if (tixianBean == null) {
            finish();
            return;
        }
        OkHttpUtils.get(this)
                .url(URLConstants.URL_WITHDROW_MUCH)
                .addParams("uid", uid)
                .addParams("type", tixianBean.getPaytype())
                .build()
                .execute(new DialogCallback(this, false) {

                       // Errors are ignored, so withdrawBean stays null and a later tixian closes
                       // the screen.
                       @Override
                       public void onError(Call call, Exception e, int id) {

                       }

                       @Override
                       public void onResponse(HttpResultBean response) {
                           super.onResponse(response);
                           LogUtil.e("===okhttp===" + response.getData());
                           if (response.getIsError() == 0) {
                               withdrawBean = JSON.parseObject(response.getData(), WithdrawBean.class);
                               // Prefills the amount with the whole gold money only when it
                               // reaches the minimum. Example: with boundary 10 and gold_money 8
                               // the field stays empty; with gold_money 30 it shows "30" and the
                               // cursor moves to the end.
                               if (withdrawBean.getBoundary()<= depositBean.getGold_money()) {
                                   etCount.setText(String.valueOf(depositBean.getGold_money()));
                                   etCount.setSelection(etCount.length());
                               }
                           }
                       }


                   }

                );
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "1416")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // Each object whose resource_code is "1416" overwrites the tip text,
                            // so the last match in the array wins.
                            JSONArray jsonArray = JSON.parseArray(response.getData());
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jso = jsonArray.getJSONObject(i);
                                if (jso.getString("resource_code").equals("1416")) {
                                    String str2 = jso.getString("val");
                                    String str = "";

                                    // Alipay accounts (paytype 1) show the "remark" text; any
                                    // other type shows "val".
                                    if (tixianBean.getPaytype() == 1) {
                                        str = jso.getString("remark");
                                    } else {
                                        str = jso.getString("val");
                                    }
                                    // If str has no "；", lastIndexOf returns -1 and the span
                                    // starts at 0, so the whole text turns red. For "ab；cd" the
                                    // span covers index 3 to 5, which is "cd".
                                    SpannableString spannableString = new SpannableString(str);
                                    // text after the last full-width semicolon is shown in red
                                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), str.lastIndexOf("；") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvTips.setText(spannableString);
                                }
                            }
                        }
                    }
                });

    }

}

/*
 * Runs a screen where the user picks a bound Alipay or bank account, manages both, and submits a
 * gold withdrawal. init fills the balance labels from the intent's DepositBean. Every onResume
 * reloads the account list, so accounts bound on other screens appear, and initBind redraws both
 * rows from datas. Clicking a row selects that account into tixianBean, or opens the matching bind
 * screen when none exists. delete removes an account on the server and then locally, and tixian
 * posts the typed whole amount for the selected account.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.TixianBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WithdrawalActivityInfo extends BaseActivity {
    @BindView(R.id.tv_alititle)
    TextView tvAliTitle;
    @BindView(R.id.tv_aliname)
    TextView tvAliName;
    @BindView(R.id.tv_alino)
    TextView tvAliNo;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAliSelect;

    @BindView(R.id.tv_banktitle)
    TextView tvBankTitle;
    @BindView(R.id.tv_bankname)
    TextView tvBankName;
    @BindView(R.id.tv_bankno)
    TextView tvBankNo;
    @BindView(R.id.iv_bank_select)
    ImageView ivBankSelect;

    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_jifen)
    TextView tvJiFen;
    @BindView(R.id.tv_tixian_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_alipay_del)
    TextView tvAliDel;
    @BindView(R.id.tv_bank_del)
    TextView tvBankDel;
    @BindView(R.id.tv_empt_alititle)
    TextView tvAliEmptTitle;
    @BindView(R.id.tv_empt_alicontent)
    TextView tvAliEmptContent;
    @BindView(R.id.tv_empt_banktitle)
    TextView tvBankEmptTitle;
    @BindView(R.id.tv_empt_bankcontent)
    TextView tvBankEmptContent;


    /**
     * The account a withdrawal will use. initBind presets it to Alipay when one is bound, row
     * clicks switch it, and delete clears it when the selected account is the one removed.
     */
    TixianBean tixianBean;


    private DepositBean depositBean;



    /**
     * Withdrawal accounts from the last successful load. Entries are matched by paytype: 1 for the
     * Alipay row, 2 for the bank row.
     */
    ArrayList<TixianBean> datas = new ArrayList<TixianBean>();


    @Override
    protected int getContentView() {
        return R.layout.aty_withdrawal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Reloading here covers the first show after onCreate and every return from the bind or bill
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void init() {
        depositBean = (DepositBean) getIntent().getSerializableExtra("bean");
        // Requires a DepositBean under "bean" in the intent. The labels show gold_all and the
        // convertible gold_money.
        tvJiFen.setText(String.format("%s",depositBean.getGold_all()));
        tvYuan.setText(String.format("可兑换%s元",depositBean.getGold_money()));


    }

    /**
     * Redraws both rows. Whenever Alipay is bound it becomes the selection with the checked icon,
     * overriding an earlier bank choice, and the bank row gets the unchecked icon. With no Alipay
     * entry, tixianBean is left as it was.
     */
    private void initBind() {
        TixianBean zfb = hashZfb();//支付宝
        TixianBean yhk = hasBank();//银行卡
        if (zfb != null) {
            tixianBean = zfb;
            ivAliSelect.setVisibility(View.VISIBLE);
            ivAliSelect.setImageResource(R.mipmap.ic_checked);
            tvAliEmptTitle.setVisibility(View.GONE);
            tvAliEmptContent.setVisibility(View.GONE);
            tvAliTitle.setVisibility(View.VISIBLE);
            tvAliNo.setVisibility(View.VISIBLE);
            tvAliName.setVisibility(View.VISIBLE);
            tvAliName.setText(zfb.getRealname());
            tvAliNo.setText(zfb.getAlipayno());
            tvAliDel.setVisibility(View.VISIBLE);

        } else {
            tvAliEmptTitle.setVisibility(View.VISIBLE);
            tvAliEmptContent.setVisibility(View.VISIBLE);
            tvAliTitle.setVisibility(View.GONE);
            tvAliNo.setVisibility(View.GONE);
            tvAliName.setVisibility(View.GONE);
            ivAliSelect.setVisibility(View.GONE);
            tvAliDel.setVisibility(View.GONE);
        }
        if (yhk != null) {
            tvBankEmptTitle.setVisibility(View.GONE);
            tvBankEmptContent.setVisibility(View.GONE);
            tvBankTitle.setVisibility(View.VISIBLE);
            tvBankNo.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.VISIBLE);
            ivBankSelect.setVisibility(View.VISIBLE);
            tvBankDel.setVisibility(View.VISIBLE);
            ivBankSelect.setImageResource(R.mipmap.ic_check);
            tvBankName.setText(yhk.getRealname());
            // The bank row reads its number from the same alipayno field that the Alipay row uses.
            tvBankNo.setText(yhk.getAlipayno());
        } else {
            tvBankEmptTitle.setVisibility(View.VISIBLE);
            tvBankEmptContent.setVisibility(View.VISIBLE);
            tvBankTitle.setVisibility(View.GONE);
            tvBankNo.setVisibility(View.GONE);
            tvBankName.setVisibility(View.GONE);
            ivBankSelect.setVisibility(View.GONE);
            tvBankDel.setVisibility(View.GONE);
        }

    }
    @OnClick({R.id.tv_alipay_del, R.id.tv_bill, R.id.tv_bank_del, R.id.titleLeft, R.id.tv_btn_tixian})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_bill:
                // Opens the bill list with gold_all, gold_day and gold_month under the extras
                // "ye", "dr" and "dy".
                startActivity(new Intent(this,BillListActivity.class).putExtra("ye",depositBean.getGold_all()).putExtra("dr",depositBean.getGold_day()).putExtra("dy",depositBean.getGold_month()));
                break;

            case R.id.tv_btn_tixian:
                tixian();
                break;
            case R.id.titleLeft:
                finish();
                break;
            case R.id.tv_alipay_del:{
                new YDDialog
                        .Builder(this)
                        .setMessage("是否删除此提现方式")
                        .setPositiveButton("删除", ((dialog, which) -> {
                            // Looks up the account when the user confirms, so it uses the current
                            // datas. A null result makes delete do nothing.
                            TixianBean tixianBean=hashZfb();
                            delete(tixianBean);

                        }))
                        .setNegativeButton("不删除", null)
                        .show();
            }break;
            case R.id.tv_bank_del:{
                new YDDialog
                        .Builder(this)
                        .setMessage("是否删除此提现方式")
                        .setPositiveButton("删除", ((dialog, which) -> {
                            TixianBean tixianBean=hasBank();
                            delete(tixianBean);

                        }))
                        .setNegativeButton("不删除", null)
                        .show();
            }break;
        }
    }


    /**
     * Selects the bound Alipay entry, or opens the Alipay bind screen with request code 101. The
     * list is refreshed by onResume when the user returns.
     */
    @OnClick(R.id.alipay_view)
    public void alipayClick() {
        tixianBean = hashZfb();
        if (tixianBean != null) {
            ivAliSelect.setVisibility(View.VISIBLE);
            ivAliSelect.setImageResource(R.mipmap.ic_checked);
            ivBankSelect.setImageResource(R.mipmap.ic_check);
        } else {
            startActivityForResult(new Intent(this, AlipayNewActivity.class),101);
        }
    }

    /**
     * Same as alipayClick for the bank account, except the bind screen starts without a request
     * code.
     */
    @OnClick(R.id.bank_view)
    public void bankClick() {
        tixianBean = hasBank();
        if (tixianBean != null) {
            ivBankSelect.setVisibility(View.VISIBLE);
            ivAliSelect.setImageResource(R.mipmap.ic_check);
            ivBankSelect.setImageResource(R.mipmap.ic_checked);
        } else {
            startActivity(BindBankActivity.class);
        }
    }



    /**
     * Returns the first entry with paytype 2, or null; later bank entries are ignored.
     */
    private TixianBean hasBank() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getPaytype() == 2) {
                return datas.get(i);
            }
        }
        return null;
    }


    private TixianBean hashZfb() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getPaytype() == 1) {
                return datas.get(i);
            }
        }
        return null;
    }

    /**
     * Unlike the other withdrawal screen, this sets no result and calls initBind only on success.
     * On error the list and rows keep their previous state.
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
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            List<TixianBean> sousuoBeans = JSON.parseArray(response.getData(), TixianBean.class);
                            if (sousuoBeans != null) {
                                datas.clear();
                                datas.addAll(sousuoBeans);

                            }
                            initBind();
                        }
                    }
                });
    }

    /**
     * Checks only that an account is selected and that the field holds an integer; minimum and
     * balance limits are left to the server. Example: "abc" or "" shows the enter-amount toast and
     * nothing is sent.
     */
    private void tixian() {
        if (tixianBean == null) {
            showResultToast("请选择提现方式", 2);
            return;
        }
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
        // Always posts to the gold endpoint with the uid from UserModel, the selected account's
        // drawingid, systype 1 and the amount. Success closes the screen.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_WITHDROW_MONEY_GOLD)
                .addParams("uid", UserModel.getMyUid(this))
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

    /**
     * Does nothing when tb is null. Otherwise uid and drawingid are appended to the URL as query
     * parameters rather than sent in a body.
     */
    private void delete(TixianBean tb) {

        if (tb==null)return;
        OkHttpUtils
                .post(this).url(URLConstants.URL_WITHDROW_DETELE + "?uid=" + UserModel.getMyUid(this) + "&did=" + tb.getDrawingid())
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
                            showResultToast("删除成功", 0);
                            // The selection is cleared only when its drawingid matches the removed
                            // account, so deleting the other row keeps the current choice.
                            if (tixianBean != null && tixianBean.getDrawingid()==tb.getDrawingid())
                            tixianBean=null;
                            // tb came from datas through hashZfb or hasBank, so the list is
                            // updated locally without a reload before initBind redraws it.
                            datas.remove(tb);
                            initBind();
                            // Returns the updated list to the caller under "list", delivered when
                            // this screen finishes.
                            Intent intent = new Intent();
                            intent.putExtra("list", datas);
                            setResult(RESULT_OK, intent);

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }

                    }
                });
    }


}

/*
 * Shows the user's saved withdrawal accounts and routes them to the next withdrawal step. onCreate
 * starts two independent requests whose replies may arrive in either order: getDataNew loads the
 * saved accounts into datas, and getVisible shows or hides the weixin and zfb options. initHead
 * redraws the zfb and bank slots from datas, and the click handlers read the same list. After each
 * load or delete, the current list is returned to the caller through setResult under "list".
 * Tapping a filled slot opens WithdrawActivity and closes this screen. Tapping an empty slot opens
 * a binding screen for result 101, which triggers a reload.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.TixianBean;
import com.pribero.shouhulife.entity.TixianDianQianBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TixianListActivity extends BaseActivity {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.item_zfb)
    FrameLayout flZfb;
    @BindView(R.id.item_bank_root)
    FrameLayout flBank;

    @BindView(R.id.item_zfb_add)
    LinearLayout tvZfbAdd;
    @BindView(R.id.item_bank_add)
    LinearLayout tvBankAdd;

    @BindView(R.id.item_zfb_typename)
    TextView tvZfbTypeName;
    @BindView(R.id.item_bank_typename)
    TextView tvBankTypeName;

    @BindView(R.id.item_zfb_username)
    TextView tvZfbName;
    @BindView(R.id.item_bnak_username)
    TextView tvBankName;

    @BindView(R.id.item_zfb_usercard)
    TextView tvZfbCard;
    @BindView(R.id.item_bank_usercard)
    TextView tvBankCard;

    @BindView(R.id.item_zfb_delete)
    ImageView ivZfbDelete;
    @BindView(R.id.item_bank_delete)
    ImageView ivBankDelete;
    @BindView(R.id.ll_zfb)
    LinearLayout llZFB;
    @BindView(R.id.item_weixin)
    FrameLayout flZwx;

    /**
     * Holds the saved accounts from the last successful load, in server order. Only the first
     * entry of each paytype is shown or acted on.
     */
    ArrayList<TixianBean> datas = new ArrayList<>();
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Passed on unchanged to WithdrawActivity and WeixinTixianActivity. If the starting intent has
     * no "DepositBean" extra, null is passed on.
     */
    private DepositBean depositBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depositBean=(DepositBean)getIntent().getSerializableExtra("DepositBean");
        // Until the account request answers, the slots keep whatever state the layout defines.
        getDataNew();
        getVisible();
    }
    /**
     * Asks for resources 171 and 170 in one call. Each returned object's "remark" controls one
     * option: 1 shows it, and any other value hides it with GONE. An object whose resource_code is
     * neither is ignored.
     */
    private void getVisible() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code","171,170")
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if(response.getIsError()==0){
                            JSONArray array=JSON.parseArray(response.getData());
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject obj=array.getJSONObject(i);
                                if(obj.getString("resource_code").equals("171")){
                                    // Code 171 controls the weixin item.
                                    findViewById(R.id.item_weixin).setVisibility(obj.getIntValue("remark") == 1 ? View.VISIBLE : View.GONE);
                                }
                                if(obj.getString("resource_code").equals("170")){
                                    // Code 170 controls the zfb section. When it is shown, a red
                                    // note is also appended to tvInfo.
                                    llZFB.setVisibility(obj.getIntValue("remark")==1?View.VISIBLE:View.GONE);
                                    if(obj.getIntValue("remark")==1){
                                        SpannableString spannableString = new SpannableString("\n提现请必须打开支付宝隐私设置，并开启“通过手机号找到我”");
                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                                        // The end index 29 is the whole string: 1 newline + 14
                                        // characters + 1 comma + 3 characters + 1 quote + 8
                                        // characters + 1 quote = 29, so all of the note is red.
                                        spannableString.setSpan(foregroundColorSpan, 0, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvInfo.append(spannableString);
                                    }
                                }
                            }

                        }
                    }

                    // A failed request is ignored, so both options keep their layout visibility.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Loads the account summary. If no agreement is signed, it sends the user to BindPigActivity
     * instead. Otherwise it replaces datas with the drawlist and redraws the slots. DialogCallback
     * receives this activity and is used for every request on this screen.
     */
    public void getDataNew(){

        OkHttpUtils.get(this)
                .url(URLConstants.URL_WITHDROW)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        initHead();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        boolean isOk = response.getIsError() == 0;
                        if (isOk) {
                            TixianDianQianBean bean= JSON.parseObject(response.getData(), TixianDianQianBean.class);

                            //0是未签署协议
                            if(bean.getIs_sign()==0){
                                // finish plus return stop this screen before datas or the slots
                                // are touched. The whole bean goes along as "data".
                                startActivity(new Intent(TixianListActivity.this,BindPigActivity.class)
                                        .putExtra("data",bean));
                                finish();
                                return;
                            }

                            List<TixianBean> list=bean.getDrawlist();
                            // A null drawlist leaves datas and any earlier result untouched, but
                            // the slots are still redrawn below.
                            if (list != null) {
                                datas.clear();
                                datas.addAll(list);

                                // Copies the refreshed list into the result, so the caller
                                // receives it even if the user backs out without choosing.
                                Intent data = new Intent();
                                data.putExtra("list", datas);
                                setResult(RESULT_OK, data);
                            }
                            initHead();
                        } else {
                            // A server-side error closes the screen. A network error (onError)
                            // keeps it open and redraws the slots from the current datas.
                            showResultToast(response.getErrorMessage(), 1);
                            finish();
                        }
                    }
                });
    }
    /**
     * Loads the plain account list from a separate endpoint without the agreement check. A
     * server-side error here does not close the screen.
     */
    public void getData() {

        OkHttpUtils.get(this)
                .url(URLConstants.URL_WITHDROW_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        initHead();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        boolean isOk = response.getIsError() == 0;
                        if (isOk) {
                            List<TixianBean> list = JSON.parseArray(response.getData(), TixianBean.class);
                            if (list != null) {
                                datas.clear();
                                datas.addAll(list);

                                Intent data = new Intent();
                                data.putExtra("list", datas);
                                setResult(RESULT_OK, data);
                            }
                        }
                        // Runs on both success and server error, so the slots always reflect datas
                        // after the reply.
                        initHead();
                    }
                });
    }

    /**
     * Each slot has two states. Filled shows the name, type and card text with the themed
     * background and hides the add hint with INVISIBLE. Empty hides those texts with INVISIBLE and
     * shows the add hint. editClick relies on the add hint's visibility to tell the two states
     * apart. When datas is empty, both slots are empty.
     */
    private void initHead() {

        TixianBean zfb = hashZfb();
        if (zfb != null) {
            flZfb.setBackgroundResource(R.drawable.bg_ract_theme_18);
            tvZfbName.setText(zfb.getRealname());
            // The number goes through StringUtills.getXinghao before display.
            tvZfbCard.setText(StringUtills.getXinghao(zfb.getAlipayno()));
            tvZfbCard.setVisibility(View.VISIBLE);
            tvZfbName.setVisibility(View.VISIBLE);
            tvZfbTypeName.setVisibility(View.VISIBLE);
            tvZfbAdd.setVisibility(View.INVISIBLE);
        } else {
            flZfb.setBackgroundResource(R.mipmap.bg_txfs);
            tvZfbCard.setVisibility(View.INVISIBLE);
            tvZfbName.setVisibility(View.INVISIBLE);
            tvZfbTypeName.setVisibility(View.INVISIBLE);
            tvZfbAdd.setVisibility(View.VISIBLE);
        }
        TixianBean bank = hasBank();
        if (bank != null) {
            flBank.setBackgroundResource(R.drawable.bg_ract_theme_18);
            tvBankName.setText(bank.getRealname());
            // The bank number is also read from getAlipayno, and the bank name fills the type
            // label.
            tvBankCard.setText(StringUtills.getXinghao(bank.getAlipayno()));
            tvBankTypeName.setText(bank.getBankname());
            tvBankName.setVisibility(View.VISIBLE);
            tvBankCard.setVisibility(View.VISIBLE);
            tvBankTypeName.setVisibility(View.VISIBLE);
            tvBankAdd.setVisibility(View.INVISIBLE);
        } else {
            flBank.setBackgroundResource(R.mipmap.bg_txfs);
            tvBankName.setVisibility(View.INVISIBLE);
            tvBankCard.setVisibility(View.INVISIBLE);
            tvBankTypeName.setVisibility(View.INVISIBLE);
            tvBankAdd.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the first entry with paytype 2, or null when there is none. hashZfb uses 1 and
     * hashWeixin uses 4 in the same way.
     */
    private TixianBean hasBank() {
        for (int i = 0; i < datas.size(); i++) {
            TixianBean t = datas.get(i);
            if (t.getPaytype() == 2) {
                return t;
            }
        }
        return null;
    }

    private TixianBean hashZfb() {
        for (int i = 0; i < datas.size(); i++) {
            TixianBean t = datas.get(i);
            if (t.getPaytype() == 1) {
                return t;
            }
        }
        return null;
    }

    private TixianBean hashWeixin() {
        for (int i = 0; i < datas.size(); i++) {
            TixianBean t = datas.get(i);
            if (t.getPaytype() == 4) {
                return t;
            }
        }
        return null;
    }


    /**
     * The button's text serves as the mode flag. "编辑" enters edit mode, and anything else leaves
     * it. Entering edit mode shifts only the filled slots left by 20dp and shows their delete
     * icons. Leaving it always resets both slots to a 20dp margin and hides both icons.
     */
    @OnClick(R.id.tv_edit)
    public void editClick() {
        if (tvEdit.getText().toString().equals("编辑")) {
            // An add hint that is not VISIBLE means the slot is filled, so the empty slots get no
            // delete icon.
            if (tvBankAdd.getVisibility() != View.VISIBLE) {
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) flBank.getLayoutParams();
                leftParams.leftMargin = 0 - Tools.dp2px(this, 20);
                ivBankDelete.setVisibility(View.VISIBLE);
            }
            if (tvZfbAdd.getVisibility() != View.VISIBLE) {
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) flZfb.getLayoutParams();
                leftParams.leftMargin = 0 - Tools.dp2px(this, 20);
                ivZfbDelete.setVisibility(View.VISIBLE);
            }
            tvEdit.setText("取消");
        } else {
            tvEdit.setText("编辑");
            // Reset both slots whether or not they were shifted.
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) flBank.getLayoutParams();
            leftParams.leftMargin = Tools.dp2px(this, 20);
            ivBankDelete.setVisibility(View.GONE);
            leftParams = (LinearLayout.LayoutParams) flZfb.getLayoutParams();
            leftParams.leftMargin = Tools.dp2px(this, 20);
            ivZfbDelete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item_zfb_delete)
    public void zfbDeleteClick() {
        new YDDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除此提现方式吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The entry is looked up again at confirm time. If none exists, delete
                        // returns without a request.
                        delete(hashZfb());
                    }
                })
                .create().show();
    }

    @OnClick(R.id.item_bank_delete)
    public void bankDeleteClick() {
        new YDDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除此提现方式吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(hasBank());
                    }
                })
                .create().show();
    }

    /**
     * A bound zfb account goes straight to withdrawal with that account and the deposit data, and
     * this screen closes. Without one, AlipayActivity is opened with request code 101 so that
     * onActivityResult can reload.
     */
    @OnClick(R.id.item_zfb)
    public void zfbClick() {
        TixianBean zfb = hashZfb();
        if (zfb != null) {
            Intent intent = new Intent(this, WithdrawActivity.class);
            intent.putExtra("tixian", zfb);
            intent.putExtra("DepositBean",depositBean);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, AlipayActivity.class);
            startActivityForResult(intent, 101);
        }
    }

    @OnClick(R.id.item_bank_root)
    public void bankClick() {
        // Same flow as zfbClick, but for the paytype 2 entry and BindBankActivity.
        TixianBean bank = hasBank();
        if (bank != null) {
            Intent intent = new Intent(this, WithdrawActivity.class);
            intent.putExtra("tixian", bank);
            intent.putExtra("DepositBean",depositBean);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, BindBankActivity.class);
            startActivityForResult(intent, 101);
        }
    }
    /**
     * Unlike the other two slots, this one does not check datas for a paytype 4 entry. It always
     * opens the weixin screen and closes this one.
     */
    @OnClick(R.id.item_weixin)
    public void weixinClick() {
        Intent intent = new Intent(this, WeixinTixianActivity.class);
        intent.putExtra("DepositBean",depositBean);
        startActivity(intent);
        finish();
    }
    /**
     * Deletes one saved account by its drawing id. On success it updates the list, the view and
     * the result locally, without reloading from the server.
     */
    private void delete(final TixianBean zfb) {
        if (zfb == null) return;

        OkHttpUtils.post(this)
                .url(URLConstants.URL_WITHDROW_DETELE + "?uid=" + UserModel.getMyUid(this) + "&did=" + zfb.getDrawingid())
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        boolean isOk = response.getIsError() == 0;
                        if (isOk) {
                            showResultToast("删除成功", 0);
                            // The bean came from datas, so remove drops that same entry.
                            datas.remove(zfb);
                            // Delete icons are reachable only in edit mode, where the edit button
                            // reads "取消". Calling editClick therefore leaves edit mode and resets
                            // margins and icons before the slots are redrawn.
                            editClick();
                            initHead();
                            Intent data = new Intent();
                            data.putExtra("list", datas);
                            setResult(RESULT_OK, data);
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from one of the two binding screens (request 101) reloads the
        // accounts.
        if (resultCode == RESULT_OK && requestCode == 101) {
            getDataNew();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tixian_list;
    }
}

/*
 * Lets the user enter a payout account, ID number, name and phone, prefilled from the
 * TixianDianQianBean passed in the "data" extra. BindPigActivity_ViewBinding fills the four
 * EditText fields and wires the back and submit buttons to backClick and commitClick. commitClick
 * validates the fields, posts them to URL_SETDRAWSIGN and, on success, opens the url returned in
 * the response data.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.TixianDianQianBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class BindPigActivity extends BaseActivity {
    @BindView(R.id.alipay_card)
    EditText etCard;
    @BindView(R.id.alipay_IDcard)
    EditText tvIDCard;
    @BindView(R.id.alipay_homeName)
    EditText etName;
    @BindView(R.id.alipay_phonenum)
    EditText etPhone;
    TixianDianQianBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass a TixianDianQianBean under "data"; without it bean is null and the
        // next line throws. Only non-empty bean values replace what the fields show.
        bean = (TixianDianQianBean) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(bean.getCell())) {
            etPhone.setText(bean.getCell());
        }
        if (!TextUtils.isEmpty(bean.getAlipay_no())) {
            etCard.setText(bean.getAlipay_no());
        }
        if (!TextUtils.isEmpty(bean.getIdentno())) {
            tvIDCard.setText(bean.getIdentno());
        }
        if (!TextUtils.isEmpty(bean.getRealname())) {
            etName.setText(bean.getRealname());
        }
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.update_compelet_tv)
    public void commitClick() {
        String cardCode = etCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardCode)) {
            showResultToast("请输入收款账户", 2);
            return;
        }
        String id = tvIDCard.getText().toString().trim();
        // The literal 未知 is rejected the same way as an empty ID number.
        if (TextUtils.isEmpty(id)||id.equals("未知")) {
            showResultToast("请输入身份证号", 2);
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showResultToast("请输入姓名", 2);
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showResultToast("请输入手机号", 2);
            return;
        }

        OkHttpUtils.postJson(this).url(URLConstants.URL_SETDRAWSIGN)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("realname", name)
                .addParams("cell", phone)
                .addParams("identno", id)
                .addParams("alipayno", cardCode.replace(" ", "")).build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("提交失败", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean2) {
                        if (bean2.getIsError() == 0) {
                            // On success data is a JSON string whose url field is opened with
                            // ACTION_VIEW, so the system picks the app that handles the link while
                            // this activity stays open.
                            JSONObject object = JSON.parseObject(bean2.getData());
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(object.getString("url"));   //url为你要链接的地址
                            intent.setData(content_url);
                            startActivity(intent);
                        } else {
                            showResultToast(bean2.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_pig;
    }

    @Override
    public int statusBarColor() {
        return R.color.text_color_7;
    }

}

/*
 * Collects a real name and an Alipay account, checks that a phone number is already stored in
 * preferences, and posts a binding request. On success it returns RESULT_OK to the opening screen
 * and closes. bindClick validates in the order phone, name, account, and stops at the first empty
 * value with a prompt toast. It then calls commit, which reads the phoneStr field that bindClick
 * has just set.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AlipayNewActivity extends BaseActivity {
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_no) EditText etCard;
    /**
     * Phone number read from shared preferences on each bind tap; commit sends it as the cell
     * parameter.
     */
    String phoneStr;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected int getContentView() {
        return R.layout.aty_alipaynew;
    }

    @OnClick(R.id.bt_back) public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_bind) public void bindClick() {
        phoneStr = sp.getString(Constants.USER_CELL, "");
        if (TextUtils.isEmpty(phoneStr)) {
            showResultToast("请绑定手机号", 2);
            return;
        }
        String strName = etName.getText().toString();
        String strCard = etCard.getText().toString();
        if (TextUtils.isEmpty(strName)) {
            showResultToast("请输入真实姓名", 2);
            return;
        }
        if (TextUtils.isEmpty(strCard)) {
            showResultToast("请输入支付宝账号", 2);
            return;
        }
        // All three checks passed, so the request goes out with paytype "1" and an empty picture.
        commit("1234", strName, strCard, "1", "");
    }

    //提交支付宝账号绑定
    public void commit(String code, String realname, String alipayno, String paytype,
        String picture) {
        // identno and bankname go out as empty strings; only name, account, phone and the passed
        // values carry data.
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserModel.getMyUid(this) + "");
        map.put("code", code);
        map.put("realname", realname + "");
        map.put("identno", "");
        map.put("alipayno", alipayno + "");
        map.put("bankname", "");
        map.put("paytype", "" + paytype);
        map.put("cell", phoneStr);
        map.put("picture", picture);
        OkHttpUtils.postJson(this).url(URLConstants.URL_ALIPAY2).params(map).build()
            .execute(new DialogCallback(this, false) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showResultToast("提交失败", 1);
                }

                @Override
                public void onResponse(HttpResultBean response) {
                    // isError 0 marks success; any other value shows the server's message and
                    // leaves the screen open so the user can try again.
                    if (response.getIsError() == 0) {
                        showResultToast("添加成功", 0);
                        // RESULT_OK tells the screen that started this one for a result that the
                        // account was added.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showResultToast(response.getErrorMessage(), 1);
                    }
                }
            });
    }
}

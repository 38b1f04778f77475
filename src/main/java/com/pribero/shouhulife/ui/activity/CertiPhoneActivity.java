/*
 * Lets the user bind a phone number to their account. Two text watchers turn the send-code and
 * submit buttons on and off as the user types. codeClick checks the number and requests an SMS
 * code, and a 90-second countdown then locks the send button. nextClick posts the uid, number and
 * typed code to the verify endpoint and closes the screen once the server reports no error.
 * Callers of showResultToast here pass 0 for success messages, 1 for server or network failures
 * and 2 for input prompts.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SimpleTextWatcher;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class CertiPhoneActivity extends BaseActivity {

    @BindView(R.id.autodyne_et_phone)
    EditText etPhone;
    @BindView(R.id.autodyne_et_code)
    EditText etCode;
    @BindView(R.id.autodyne_bt_code)
    TextView btCode;
    @BindView(R.id.autodyne_next)
    Button btNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watchers run on every edit, so button state follows the text live. They read the
        // view fields directly, which relies on the fields being bound by the time super.onCreate
        // returns.
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = etPhone.getText().toString();
                // Only the shape is checked, not the digits: "12345678901" enables the button,
                // while "1234567890" (10 characters) or "22345678901" disables it.
                if (phone.startsWith("1") && phone.length() == 11) {
                    btCode.setEnabled(true);
                } else {
                    btCode.setEnabled(false);
                }
            }
        });
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three characters keep submit disabled and a fourth enables it. The label is
                // reset here because codeClick may have changed it.
                if (etCode.getText().toString().length() >= 4) {
                    btNext.setEnabled(true);
                    btNext.setText("下一步");
                } else {
                    btNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.autodyne_next)
    public void nextClick() {
        // The fields are not checked again here; the button is enabled only by the code watcher,
        // so normally at least four code characters are present.
        OkHttpUtils.postJson(this).url(URLConstants.URL_VERIFY)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("cell_identification", etPhone.getText().toString())
                .addParams("code", etCode.getText().toString())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    finish();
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

    @OnClick(R.id.autodyne_bt_code)
    public void codeClick() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showResultToast("请输入手机号码", 2);
            return;
        }
        // This is the same rule the phone watcher uses, checked again at click time so no SMS
        // request goes out for a number of the wrong shape.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            showResultToast("请输入手机号", 2);
            return;
        }
        // Submit is relabelled before the request is sent, so the label changes even if sending
        // the code then fails.
        btNext.setText("提交认证");
        OkHttpUtils.get(this).url(URLConstants.URL_CELL_SMS)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("cell", phone)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                btCode.setText("获取验证码");
                btCode.setEnabled(true);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    // On success the server's message field is still what is shown, as a type-0
                    // toast, before the countdown starts.
                    showResultToast(response.getErrorMessage(), 0);
                    starttime();
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                    btCode.setText("获取验证码");
                    btCode.setEnabled(true);
                }
            }
        });
    }

    private void starttime() {
        btCode.setEnabled(false);
        etCode.requestFocus();
        // Runs 90000 ms in total, ticking every 1000 ms.
        new CountDownTimer(90000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45600 ms left shows 45 in the label; the first
                // tick shows about 90.
                btCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Once the countdown has started, only this callback re-enables the button, so a
                // new code cannot be requested until the 90 seconds run out.
                btCode.setText("获取验证码");
                btCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certi_phone;
    }
}

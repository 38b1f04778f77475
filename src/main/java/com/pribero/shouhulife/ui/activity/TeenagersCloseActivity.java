/*
 * Turns youth mode off when the user types the stored password. onCreate reads that password
 * before the text watcher is attached, and the watcher compares each edit against it. On a match
 * the open flag is written as false and the screen closes; on a mismatch a toast is shown and the
 * field is cleared.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;

/**
 * @function 青少年模式关闭
 */
public class TeenagersCloseActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Read once in onCreate; it must be set before init() so the watcher has something to compare
     * with.
     */
    String spStrPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty string stands for no stored password, which the length rule below turns into a
        // minimum of 4.
        spStrPwd = sp.getString(Constants.REENAGERSPWD, "");
        init();
    }

    @OnClick({R.id.bt_back})
    public void backClick() {
        finish();
    }

    private void init() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strPwd = etPwd.getText().toString().trim();
                // The check runs automatically on each edit once as many trimmed characters as the
                // stored password has (4 if none is stored) are typed; no submit button is involved.
                if (!TextUtils.isEmpty(strPwd) && strPwd.length() >= (TextUtils.isEmpty(spStrPwd) ? 4 : spStrPwd.length())) {
                    // With the stored value "1234", typing "123" does nothing, "1234" succeeds and
                    // "1235" clears the field. With nothing stored, no input of 4 or more
                    // characters can equal "", so the field is reset every time.
                    if (strPwd.equals(spStrPwd)) {
                        showToast("关闭青少年模式成功!");
                        // commit() writes synchronously, so the flag is saved before finish()
                        // runs.
                        sp.edit().putBoolean(Constants.REENAGERSPWDOPEN, false).commit();
                        finish();
                    } else {
                        showToast("密码输入错误!");
                        // Clearing the field fires afterTextChanged again with empty text, which
                        // the isEmpty check stops before any comparison.
                        etPwd.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_teenagersclose;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }
}

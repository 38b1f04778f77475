/*
 * Lets the user pick one of three location settings, coded 0, 1 and 2, shown as rows with
 * checkboxes. onCreate checks the box that matches the value saved in sp. A row click checks only
 * its own box and sends the code to the server as location_open. On a successful reply, the code
 * is written back to sp and the screen closes. On failure, a toast shows and the screen stays
 * open.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 设置地理位置
 */

public class LocationActivity extends BaseActivity {

    @BindView(R.id.item_default)
    RelativeLayout llDefault;
    @BindView(R.id.item_noshow)
    RelativeLayout llNoshow;
    @BindView(R.id.item_close)
    RelativeLayout llClose;
    @BindView(R.id.check_default)
    CheckBox checkDefault;
    @BindView(R.id.check_noshow)
    CheckBox checkNoshow;
    @BindView(R.id.check_close)
    CheckBox checkClose;

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unsaved value defaults to 0. Any value other than 0 or 1, e.g. 2 or 5, checks the
        // close box.
        int location = sp.getInt(Constants.USER_LOCATION, 0);
        if (location == 0) {
            checkDefault.setChecked(true);
        } else if (location == 1) {
            checkNoshow.setChecked(true);
        } else {
            checkClose.setChecked(true);
        }
    }

    @OnClick(R.id.item_default)
    public void defaultClick() {
        // The boxes switch right away, before the server answers. sp changes only on success, so
        // reopening the screen shows the last saved code.
        changeLocation(0);
        checkDefault.setChecked(true);
        checkNoshow.setChecked(false);
        checkClose.setChecked(false);
    }

    @OnClick(R.id.item_noshow)
    public void noshowClick() {
        changeLocation(1);
        checkDefault.setChecked(false);
        checkNoshow.setChecked(true);
        checkClose.setChecked(false);
    }

    @OnClick(R.id.item_close)
    public void closeClick() {
        changeLocation(2);
        checkDefault.setChecked(false);
        checkNoshow.setChecked(false);
        checkClose.setChecked(true);
    }

    /**
     * location is captured by the callback, which stores that same code once the server accepts
     * it.
     */
    private void changeLocation(int location) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("location_open", location)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast. sp and the screen are left as they
                        // are.
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            showResultToast("修改成功", 0);
                            // Saving before finish means the next visit's onCreate reads the new
                            // code. apply writes in the background.
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt(Constants.USER_LOCATION, location);
                            editor.apply();
                            finish();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

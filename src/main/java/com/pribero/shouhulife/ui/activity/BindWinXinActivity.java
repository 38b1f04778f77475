/*
 * Shows a verification code and a QR image fetched from URL_WEIXINPAY and guides the user to
 * follow an account in a messaging app. getData runs once on create, sending the uid with a check
 * value, and puts the reply's code into tvYzm and its qrcode image into both image views.
 * Long-pressing the visible image saves a copy to the gallery, tv_yzm copies the code, and
 * tv_bindwx shows the steps, then copies the code and starts the app named by the ComponentName.
 * Both copy paths read tvYzm, so they report failure until a code has loaded.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.SavePhoto;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.text.ParseException;

import okhttp3.Call;

import org.json.JSONObject;

public class BindWinXinActivity extends BaseActivity {

    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Second image view given the same QR image; the long press saves this one rather than ivCode.
     */
    @BindView(R.id.iv_code1)
    ImageView ivCode1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getData();
    }

    private void init() {
        // The success toast follows the save call directly; only a ParseException is caught, and
        // returning false leaves the long press unconsumed.
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    SavePhoto savePhoto = new SavePhoto(BindWinXinActivity.this);
                    savePhoto.SaveBitmapFromView(ivCode1, "dddd");
                    showResultToast("保存图片成功", 0);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.tv_bindwx, R.id.tv_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                // Back reports RESULT_OK to the caller in every case, whether or not anything was
                // bound.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_bindwx:
                new YDDialog.Builder(this).setTitle("关注公众号")
                        .setMessage("1.保存二维码到相册\n" +
                                "2.前往微信->扫一扫\n3.右上角菜单->从相册选择二维码\n4.关注公众号")
                        .setPositiveButton("去微信", (dialogInterface, i) -> {
                            // Copies the code first so it can be pasted after the switch; the
                            // launch targets the app's launcher activity in a new task, and the
                            // dialog's steps tell the user to scan the saved QR image.
                            String yzm = tvYzm.getText().toString();
                            if (TextUtils.isEmpty(yzm)) {
                                showResultToast("获取验证码失败", 1);
                                return;
                            }
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cm != null)
                                cm.setPrimaryClip(ClipData.newPlainText(null, yzm));
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.tv_yzm:
                String yzm = tvYzm.getText().toString();
                if (TextUtils.isEmpty(yzm)) {
                    showResultToast("获取验证码失败", 1);
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    ClipData mClipData = ClipData.newPlainText(null, yzm);
                    cm.setPrimaryClip(mClipData);
                    showResultToast("复制验证码成功", 0);
                }
                break;
        }
    }

    private void getData() {
        OkHttpUtils.get(this).url(URLConstants.URL_WEIXINPAY)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("yzt", Tools.getCheckMsg("" + UserModel.getMyUid(this))).build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("提交失败", 1);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        if (bean.getIsError() == 0) {
                            Log.i("shouhulife", bean.getData());
                            try {
                                // data is a JSON string with code and qrcode fields; optString
                                // yields an empty string for a missing key, which leaves tvYzm
                                // empty and makes the copy actions report failure.
                                JSONObject jsonObject1 = new JSONObject(bean.getData());
                                tvYzm.setText(jsonObject1.optString("code"));
                                String qrcode = jsonObject1.optString("qrcode");
                                ImageUtils.loadImage(qrcode, ivCode);
                                ImageUtils.loadImage(qrcode, ivCode1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_bindwinxin;
    }
}

/*
 * Collects a real name and ID card number, which can be pre-filled by reading a photo of an ID
 * card, and submits them for identity binding. Tapping the image view opens a bottom popup that
 * either takes a camera photo or picks one through PhotoListActivity. onActivityResult routes both
 * results into sendimg, which base64-encodes the image, posts it to an ID card OCR endpoint and
 * writes the returned name and number into the form. commitClick posts both fields with the user
 * id to URL_IDCARD and, on success, records the verified state in sp, which onCreate checks on
 * later visits.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.okhttputil.CallBackUtil;
import com.pribero.mylibrary.okhttputil.OkhttpUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityBindPhoneBinding;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class BindPhoneActivity extends BaseBindViewActivity {
    PopupWindow mPop;
    /**
     * Camera target kept in a field because the shot comes back later in onActivityResult under
     * request code 111, which reads this file.
     */
    private File camrofile;

    /**
     * Progress dialog shown by sendimg and dismissed in both of its network callbacks.
     */
    private Dialog dialog;

    ActivityBindPhoneBinding bindPhoneBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindPhoneBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(bindPhoneBinding.getRoot());
        // commitClick writes USER_ISIDENTITY 1 on success, so a verified user gets a toast and the
        // screen closes; finish() does not return, so the listeners below are still set.
        if (sp.getInt(Constants.USER_ISIDENTITY, 0) == 1) {
            showToast("已认证");
            finish();
        }
        initView();

        bindPhoneBinding.ivRcd.setOnClickListener(view -> {
            initPopupWindow();
        });
    }

    private void initView() {
        bindPhoneBinding.btBack.setOnClickListener(view -> {
            backClick();
        });

        bindPhoneBinding.btnCommit.setOnClickListener(view -> {
            commitClick();
        });
    }


    /**
     * Builds the photo source chooser; album picks return under request code 9 and camera shots
     * under 111, both handled in onActivityResult.
     */
    private void initPopupWindow() {
        View popView = getLayoutInflater().inflate(R.layout.pop_image3, null);
        mPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.findViewById(R.id.deliver_photograph).setOnClickListener(v -> {
            mPop.dismiss();
            cameraClick();
        });
        popView.findViewById(R.id.deliver_album).setOnClickListener(v -> {
            mPop.dismiss();
            Intent intent = new Intent(this, PhotoListActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 9);
        });
        popView.findViewById(R.id.deliver_cancel).setOnClickListener(v -> mPop.dismiss());
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The window is dimmed to 0.4 when shown and restored to 1 on every dismissal, whether by
        // an option, cancel or an outside tap.
        mPop.setOnDismissListener(() -> backgroundAlpha(1f));
        mPop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    /**
     * Without both camera and storage permission it only requests them under code 1006 and does
     * not open the camera on this tap.
     */
    public void cameraClick() {
        String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // A new file name under BaseApplicasion.ROOT_FILE is made only when external storage
            // is present; otherwise camrofile keeps its previous value.
            if (Tools.hasSdcard()) {
                String root_file = BaseApplicasion.ROOT_FILE;
                String filename = FileUtils.generateFileName() + ".jpg";
                camrofile = new File(root_file, filename);
            }
            BitmapUtil.startCamera(this, Tools.getUriForFile(this, camrofile), 111);
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限", 1006, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup dim is cleared on every return, including cancelled ones, before the result
        // code is checked.
        backgroundAlpha(1f);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9:
                // PhotoListActivity returns the chosen paths as a List under the "images" extra;
                // only the first one is used, and only if it is non-empty.
                Bundle b = data.getExtras();
                List<String> photos = (List<String>) b.get("images");
                if (photos != null && photos.size() > 0 &&
                        StringUtills.isNotEmpty(photos.get(0))) {
                    String imgpath = photos.get(0);
                    sendimg(photos.get(0));
                }
                break;
            case 111:
                // A missing camrofile means nothing was saved; a nonzero rotation read from the
                // picture is applied to the file before upload so the image is read upright.
                if (camrofile != null && camrofile.exists()) {
                    int degree = PictureUtil.readPictureDegree(camrofile.getAbsolutePath());
                    if (degree != 0) {
                        PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());
                    }
                    String path = camrofile.getAbsolutePath();
                    sendimg(camrofile.getAbsolutePath());
                } else {
                    showResultToast("保存图片失败", 1);
                }
                break;
        }


    }

    /**
     * Sends the image at path to the OCR service and fills the name and number fields from its
     * reply.
     */
    private void sendimg(String path) {

        dialog = DialogUtil.showProgressDialog(this, "加载中...");
        String host = "https://dm-51.data.aliyun.com";
        String path1 = "/rest/160601/ocr/ocr_idcard.json";
        String appcode = "YOUR_APPCODE";
        String url = host + path1;
        Map<String, String> headers = new HashMap<String, String>();
        //最后在header中的格式(中间有空格)为Authorization:APPCODE
        headers.put("Authorization", "APPCODE " + appcode);
        headers.put("Content-Type", "application/json; charset=UTF-8");
        // The body becomes {"image": base64 of the file, "configure": text}, where configure
        // carries {"side":"face"} as a JSON string, not as a nested object; configObj always holds
        // that key here, so configure is always sent.
        String bodys = PictureUtil.img_base64(path);
        JSONObject configObj = new JSONObject();
        configObj.put("side", "face");
        String config_str = configObj.toString();
        JSONObject obj = new JSONObject();
        obj.put("image", bodys);
        if (configObj.size() > 0) {
            obj.put("configure", config_str);
        }
        OkhttpUtil.okHttpPostJson(url, obj.toString(), headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                e.printStackTrace();
                showToast("识别失败!");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // The reply's name and num fields go straight into the form; a reply that is
                    // not JSON is caught and logged, leaving the fields unchanged.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    bindPhoneBinding.etName.setText(jsonObject.getString("name"));
                    bindPhoneBinding.etIdcard.setText(jsonObject.getString("num"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The positive button only closes the dialog; the negative one finishes the activity.
     */
    public void backClick() {
        new YDDialog.Builder(this).setTitle("温馨提示").setMessage("是否放弃绑定")
                .setPositiveButton("继续绑定", null)
                .setNegativeButton("放弃", (dialogInterface, i) -> finish()).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through the same confirmation; other keys return false
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return false;
    }

    /**
     * Checks only that name and then ID number are non-empty after trimming, focusing the first
     * empty field and sending nothing.
     */
    public void commitClick() {
        String userName = bindPhoneBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showResultToast("请输入名字", 2);
            bindPhoneBinding.etName.requestFocus();
            return;
        }
        final String userIdcard = bindPhoneBinding.etIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(userIdcard)) {
            showResultToast("请输入身份证", 2);
            bindPhoneBinding.etIdcard.requestFocus();
            return;
        }
        OkHttpUtils.postJson(this).url(URLConstants.URL_IDCARD)
                .addParams("identification_no", userIdcard)
                .addParams("identification_name", userName)
                .addParams("uid", UserModel.getMyUid(this)).build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        if (bean.getIsError() == 0) {
                            showResultToast("绑定成功", 0);
                            // USER_BIND 2 and USER_ISIDENTITY 1 mark the account as verified.
                            sp.edit().putInt(Constants.USER_BIND, 2)
                                    .putInt(Constants.USER_ISIDENTITY, 1).apply();
                            // Masks the ID before storing it: for 123456789012345678, substring(8,
                            // 14) is 901234, giving 12345678******5678. replace swaps every
                            // occurrence of that run, and an ID shorter than 14 characters makes
                            // substring throw.
                            sp.edit().putString(Constants.USER_IDCARD, userIdcard.replace(userIdcard.substring(8, 14), "******")).apply();
                            sp.edit().putString(Constants.USER_NAME, userName).apply();
                            initView();
                            finish();
                        } else
                            showResultToast(bean.getErrorMessage(), 1);
                    }
                });
    }

    /**
     * Accepts 2 to 4 characters, each from U+4E00 up to but excluding U+9FA5: a two-character CJK
     * name passes, "Tom" fails on its first letter, and null or one character fails the length
     * check.
     */
    public boolean checkname(String name) {
        if (name == null || name.length() < 2 || name.length() > 4) {
            return false;
        } else {
            for (int i = 0; i < name.length(); i++) {
                char curChar = name.charAt(i);
                if ('一' <= curChar && curChar < '\u9fa5')
                    continue;
                return false;
            }
        }
        return true;
    }

}

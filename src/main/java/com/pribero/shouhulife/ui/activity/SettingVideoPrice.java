/*
 * Lets the user set two prices, one for video and one for private photos, edited as whole numbers
 * in two text fields. onCreate inflates the view binding, wires the buttons in init and then loads
 * the current settings with getDataSafe. The loaded settingBean supplies the initial field values
 * and also carries the unchanged call cost that setData sends back. Each plus or minus button
 * reads its field through getNum and writes the stepped value back. Saving posts both prices and,
 * on success, caches them in shared preferences and closes with RESULT_OK.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.AtyVideoPriceBinding;
import com.pribero.shouhulife.entity.SettingBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class SettingVideoPrice extends BaseBindViewActivity {
    AtyVideoPriceBinding binding;
    EditText edit_vmuch;
    EditText editPrivatePhoto;
    /**
     * Stays null until the settings request succeeds, which makes setData do nothing before then.
     */
    SettingBean settingBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyVideoPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run before getDataSafe, because the response handler writes into edit_vmuch
        // and editPrivatePhoto, which init assigns.
        init();
        getDataSafe();
    }

    private void init() {
        binding.btBack.setOnClickListener(view -> finish());
        edit_vmuch = binding.etVideoPrice;
        editPrivatePhoto = binding.etPhotoPrice;
        // Saves whatever the two fields hold at tap time, and text that does not parse is sent as
        // 0.
        binding.titleRight.setOnClickListener(view -> setData(getNum(edit_vmuch), getNum(editPrivatePhoto)));

        binding.tvVideoPricePlus.setOnClickListener(v -> {
            int num = getNum(edit_vmuch);
            // Steps by 1 below 5 and by 5 from 5 up: 3 becomes 4, 4 becomes 5, 5 becomes 10 and 10
            // becomes 15.
            if (num >= 5) {
                num += 5;
            } else {
                num += 1;
            }
            edit_vmuch.setText(String.valueOf(num));
            edit_vmuch.setSelection(edit_vmuch.length());
        });

        binding.tvVideoPriceReduce.setOnClickListener(v -> {
            int num = getNum(edit_vmuch);
            // Mirrors the plus step with a floor of 0: 10 becomes 5, 7 becomes 2, 5 becomes 4, 1
            // becomes 0 and 0 stays 0.
            if (num > 5) {
                num -= 5;
            } else if (num == 0) {
                num = 0;
            } else {
                num -= 1;
            }
            edit_vmuch.setText(String.valueOf(num));
            edit_vmuch.setSelection(edit_vmuch.length());
        });

        binding.tvPhotoPricePlus.setOnClickListener(v -> {
            int num = getNum(editPrivatePhoto);
            // Same stepping rule as the video price, applied to the photo field.
            if (num >= 5) {
                num += 5;
            } else {
                num += 1;
            }
            editPrivatePhoto.setText(String.valueOf(num));
            editPrivatePhoto.setSelection(editPrivatePhoto.length());
        });

        binding.tvPhotoPriceReduce.setOnClickListener(v -> {
            int num = getNum(editPrivatePhoto);
            // Same stepping and floor at 0 as the video price reduce button.
            if (num > 5) {
                num -= 5;
            } else if (num == 0) {
                num = 0;
            } else {
                num -= 1;
            }
            editPrivatePhoto.setText(String.valueOf(num));
            editPrivatePhoto.setSelection(editPrivatePhoto.length());
        });
    }

    private void initView() {
        edit_vmuch.setText(String.valueOf(settingBean.getVedioCost()));
        editPrivatePhoto.setText(String.valueOf(settingBean.getBeautCost()));
        edit_vmuch.setSelection(edit_vmuch.length());
    }

    private int getNum(EditText text) {
        // Empty text and a literal 0 return 0 at once; surrounding spaces are trimmed, so " 12 "
        // gives 12.
        if (text.length() == 0 || text.getText().toString().trim().equals("0"))
            return 0;

        int num = 0;
        try {
            num = Integer.parseInt(text.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public void getDataSafe() {
        // Loads the current user's settings; a network failure closes the screen, since nothing
        // can be saved without settingBean.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_SETTING)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        finish();
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            // Takes the first element of the returned array, so the data must be a
                            // non-empty JSON array.
                            settingBean = JSONObject.parseArray(bean.getData(), SettingBean.class).get(0);
                            //更新数据
                            SharedPreferences.Editor editor = sp.edit();
                            // Refreshes the cached copies of all seven settings so other screens
                            // read the server values.
                            editor.putInt(Constants.USER_CALL_MUCH, settingBean.getCallCost());
                            editor.putInt(Constants.USER_VEDIO_MUCH, settingBean.getVedioCost());
                            editor.putInt(Constants.USER_PRIVATE_PHOTO_MUCH, settingBean.getBeautCost());
                            editor.putInt(Constants.USER_CALL_OPEN, settingBean.getCallOpen());
                            editor.putInt(Constants.USER_IDENTIFICATION, settingBean.getIdentification());
                            editor.putString(Constants.USER_HEADIDENTI, settingBean.getHeadidentification());
                            editor.putString(Constants.USER_VEDIOIDENTI, settingBean.getVedioidentification());
                            editor.apply();
                            initView();
                        } else {
                            // On a server-side error the screen stays open with empty fields, and
                            // setData will do nothing.
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * 设置价格
     */
    public void setData(int video, int photo) {
        // Ignores the save until settings have loaded, because callCost is copied from
        // settingBean.
        if (settingBean == null) {
            return;
        }
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SET_SETTING)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("callCost", settingBean.getCallCost())
                .addParams("vedioCost", video)
                .addParams("beautCost", photo)
                .addParams("friendOpen", 3)
                .addParams("nofriendOpen", 3)
                .addParams("freeBackOpen", 0)
                .addParams("backOpen", 0)
                .build()
                .execute(new DialogCallback(this) {
                    // Unlike a failed load, a failed save keeps the screen open so the user can
                    // retry.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            //更新数据
                            SharedPreferences.Editor editor = sp.edit();
                            // Only the two edited prices are written to the cache here; the other
                            // cached settings keep what getDataSafe stored.
                            editor.putInt(Constants.USER_VEDIO_MUCH, video);
                            editor.putInt(Constants.USER_PRIVATE_PHOTO_MUCH, photo);
                            settingBean.setVedioCost(video);
                            editor.apply();
                            showResultToast("设置成功", 0);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showResultToast(bean.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

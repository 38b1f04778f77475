/*
 * Shows the levels stored in shared preferences as soon as the screen opens. It then fetches
 * URL_USER_LEVEL for the current uid and fills the progress bar and the missing amount from the
 * reply's data. Both level-up views call Tools.gotoCharge.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.AtyYamilevelBinding;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 等级 (Mine ▸ 等级): the wealth level (USER_LEVEL) and anchor level (USER_ANCHOR_LEVEL), the
 * progress to the next level and what is still missing (URL_USER_LEVEL); 升级 opens the top-up.
 */
public class YaMiLevelActivity extends BaseBindViewActivity {
    private AtyYamilevelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyYamilevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        UserData me = UserModel.getMyself(this);
        // The head image loads only when a stored user exists; the rest of the screen does not
        // depend on it.
        if (me != null) ImageUtils.loadHead(me.getHead(), binding.ivHead);
        // Both levels default to 0 when nothing is stored, which shows Lv.0 with a next level of
        // Lv.1.
        int level = sp.getInt(Constants.USER_LEVEL, 0);
        int anchorLevel = sp.getInt(Constants.USER_ANCHOR_LEVEL, 0);
        binding.tvLevelUser.setText("Lv." + level);
        binding.tvLevel1.setText("Lv." + level);
        // The next level is worked out on the device: a stored level of 3 shows Lv.3 on one side
        // and Lv.4 on the other.
        binding.tvLevel2.setText("Lv." + (level + 1));
        binding.tvZhuboUpLevel.setText("Lv." + anchorLevel);
        binding.ivLevelUpInfo.setOnClickListener(v -> Tools.gotoCharge(this));
        binding.tvLevelUpInfo.setOnClickListener(v -> Tools.gotoCharge(this));
        OkHttpUtils.get(this)
                .url(URLConstants.URL_USER_LEVEL)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // percent goes straight into the progress bar and dvalue into the
                            // text. getIntValue yields 0 for a missing key, so an incomplete reply
                            // shows an empty bar and a gap of 0.
                            JSONObject data = JSON.parseObject(response.getData());
                            binding.progressBar.setProgress(data.getIntValue("percent"));
                            binding.tvLevelCaV.setText("当前还差 " + data.getIntValue("dvalue") + " 升级");
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

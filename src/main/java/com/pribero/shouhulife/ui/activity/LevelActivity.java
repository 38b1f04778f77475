/*
 * Shows the user's charm-level screen. Avatar, nick and level come from values stored in sp.
 * Progress toward the next level comes from a request to URL_USER_LEVEL. Its reply fills the
 * progress bar with a percent and writes a line quoting the remaining charm value, with the number
 * highlighted. The buttons close the screen, open recharge through Tools.gotoCharge, or hide the
 * tips panel.
 */
package com.pribero.shouhulife.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 魅力值详情
 */

public class LevelActivity extends BaseActivity {

    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_head)
    ImageView imageView;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Bound to the view with id tv_cur, which the layout must declare as a ProgressBar.
     */
    @BindView(R.id.tv_cur)
    ProgressBar progressBar;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.loadImage(sp.getString(Constants.USER_HEAD, ""), imageView);
        tvNick.setText(sp.getString(Constants.USER_NICK, ""));
        // A missing level defaults to 0. The labels show the current and next level, e.g. level 3
        // gives Lv.3 and Lv.4.
        int level = sp.getInt(Constants.USER_LEVEL, 0);
        // The stored sex string, or empty if absent, goes through SexUtil.isNan to give showLevel
        // its third argument.
        Tools.showLevel(tvLevel, level,SexUtil.isNan(sp.getString(Constants.USER_SEX, "")));
        tvPre.setText("Lv." + level);
        tvNext.setText("Lv." + (level + 1));
        // uid defaults to 0 when none is stored. The local values above are shown before the
        // request runs, so the header is filled without waiting for the network.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_USER_LEVEL)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject data = JSON.parseObject(response.getData());
                            // getIntValue yields 0 for a missing key, so an absent percent empties
                            // the bar. The value is used directly as progress on the bar's own
                            // scale.
                            int percent = data.getIntValue("percent");
                            progressBar.setProgress(percent);
                            int dvalue = data.getIntValue("dvalue");
                            // setText resets the line before the appends, so the text does not
                            // grow if a response arrives again.
                            tvInfo.setText("当前还差 ");
                            // Only the number gets the colour and 1.2x size. For dvalue 150, the
                            // line reads 当前还差 150 魅力值升级 with just 150 styled.
                            SpannableString spannableString = new SpannableString(dvalue + "");
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2EC5F7")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvInfo.append(spannableString);
                            tvInfo.append(" 魅力值升级");
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_recharge)
    public void rechargeClick() {
        Tools.gotoCharge(this);
    }

    @OnClick(R.id.btn_close)
    public void closeClick() {
        // INVISIBLE hides the tips panel but keeps its space in the layout, so nearby views do not
        // shift.
        llTips.setVisibility(View.INVISIBLE);
    }
}

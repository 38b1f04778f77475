/*
 * Shows a bottom popup menu of live-room games and hands each choice to OneLiveActivity or to
 * LiveGameMiningAllPop. Building the popup fires three requests: the diamond lucky draw with
 * reward_type 3, normal mining and deluxe mining, the last two with reward_type 4. Each reply
 * shows its entry only when the server's kg field is 0. The deluxe mining reply also stores the
 * room key that its entry later passes to LiveGameMiningAllPop. A failed request of any of the
 * three dismisses the whole menu.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.widget.ToastUtils;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.LuckyActiveModel;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LiveGamePop extends PopupWindow {
    private final OneLiveActivity activity;
    private final SharedPreferences sp;
    private TextView tvGameDismond;//砖石抽奖
    private TextView tvMining;//挖矿
    private TextView tvMiningAll;//豪华挖矿
    /**
     * Set only by a successful getMiningAll reply; it stays null until then.
     */
    private String MiningRoomKey;

    /**
     * The activity must be a OneLiveActivity; the cast throws otherwise, and showLuckyPan,
     * showMining and channel1 are all used from it.
     */
    public LiveGamePop(Activity activity, SharedPreferences sp) {
        this.activity = (OneLiveActivity) activity;
        this.sp = sp;
        init();
    }

    private void init() {
        if (activity.isFinishing()) {

            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_game, null);

        view.findViewById(R.id.tv_live_game_luckypan).setOnClickListener(v -> {
            activity.showLuckyPan(1);
            dismiss();
        });

        // Hidden at first and shown only if getLuckyData reports kg == 0.
        tvGameDismond = view.findViewById(R.id.tv_live_game_luckypan_zs);//砖石抽奖，如果使用过就隐藏
        tvGameDismond.setVisibility(View.GONE);//砖石抽奖，如果使用过就隐藏
        tvGameDismond.setOnClickListener(v -> {
            activity.showLuckyPan(3);
            dismiss();
        });

        // All three requests run asynchronously; their callbacks write to tvGameDismond, tvMining
        // and tvMiningAll, so those views must be assigned before any reply is handled.
        getLuckyData(3);
        getMining(false);
        getMiningAll(false);

        view.findViewById(R.id.tv_live_game_mining).setOnClickListener(v -> {
            activity.showMining();
            dismiss();
        });
        view.findViewById(R.id.tv_live_game_miningall).setOnClickListener(v -> {
            // Passes whatever room key getMiningAll has stored so far.
            LiveGameMiningAllPop pop = new LiveGameMiningAllPop(activity, sp, MiningRoomKey);//打开豪华挖矿窗口
            pop.show();

            dismiss();
        });

        // Assigned after the requests above are started; the mining callbacks read these two
        // fields when their replies arrive.
        tvMining = view.findViewById(R.id.tv_live_game_mining);
        tvMiningAll = view.findViewById(R.id.tv_live_game_miningall);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Only called with 3 here; the visibility check below also requires 3, so any other value
     * hides the diamond entry.
     */
    private void getLuckyData(int reward_type) {
        OkHttpUtils
                .get()
                .url(URLConstants.URL_LUCKY_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", reward_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                        LiveGamePop.this.dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // kg of 1 means the draw is unavailable and the entry stays hidden; 0
                            // shows it.
                            LuckyActiveModel activeModel = JSONObject.parseObject(response.getData(), LuckyActiveModel.class);
                            //kg 是否可抽奖(1：不可抽奖，0：可抽奖）
                            tvGameDismond.setVisibility(reward_type == 3 && activeModel.kg == 0 ? View.VISIBLE : View.GONE);//砖石抽奖，如果使用过就隐藏
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                            LiveGamePop.this.dismiss();
                        }
                    }
                });
    }

    /**
     * With glod false this sends reward_type 4, the same value as the 普通 tab in LiveGameMiningPop.
     */
    private void getMining(boolean glod) {
        OkHttpUtils
                .get(activity)
                .url(URLConstants.URL_MINING_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("reward_type", glod ? 5 : 4)
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        com.pribero.shouhulife.util.ToastUtils.showToast2(activity, "网络异常", 1);
                        LiveGamePop.this.dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject object = JSONObject.parseObject(response.getData());
                            // getInteger returns a boxed value, so a reply without "kg" fails on
                            // unboxing here.
                            int kg = object.getInteger("kg");
                            tvMining.setVisibility(kg == 0 ? View.VISIBLE : View.GONE);//普通挖矿，如果使用过就隐藏
                        } else {
                            com.pribero.shouhulife.util.ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }

    /**
     * Uses the deluxe endpoint and, unlike getMining, sends no room key.
     */
    private void getMiningAll(boolean glod) {
        OkHttpUtils
                .get(activity)
                .url(URLConstants.URL_MINING_ALL_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", glod ? 5 : 4)
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        com.pribero.shouhulife.util.ToastUtils.showToast2(activity, "网络异常", 1);
                        LiveGamePop.this.dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject object = JSONObject.parseObject(response.getData());
                            int kg = object.getInteger("kg");
                            tvMiningAll.setVisibility(kg == 0 ? View.VISIBLE : View.GONE);//豪华挖矿，如果使用过就隐藏
                            // The key is stored whether or not the entry is shown.
                            MiningRoomKey = object.getString("room_key");//存储房间ID
                        } else {
                            com.pribero.shouhulife.util.ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }
}

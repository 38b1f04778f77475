/*
 * Shows a countdown while a random PK match is pending and lets the user withdraw from the queue.
 * init turns duration from seconds into milliseconds, starts a CountDownTimer that writes the
 * remaining seconds into tv2 once per second, and dismisses the popup when the time runs out.
 * Pressing cancel posts to the random-PK cancel URL, and only a successful reply stops the timer
 * and closes the popup.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LivePKWaitPop extends PopupWindow {
    private final Activity activity;
    private final SharedPreferences sp;
    private CountDownTimer downTimer;
    /**
     * Seconds as passed in; init replaces it with milliseconds.
     */
    private int duration;

    public LivePKWaitPop(Activity activity, SharedPreferences sp, int duration) {
        this.activity = activity;
        this.sp = sp;
        this.duration = duration;
        init();
    }

    private void init() {
        // If the activity is already finishing, neither the layout nor the timer is created.
        if (activity.isFinishing()) return;
        // seconds to milliseconds
        duration *= 1000;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_live_pk_wait, null);
        TextView tv2 = rootView.findViewById(R.id.tv2);
        View tvCancel = rootView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            //取消
            cancelPk();
        });

        // The timer starts during construction, before the popup is shown. For duration 30 it runs
        // 30000 ms; since l is in milliseconds, l / 1000 truncates, so 29400 ms remaining shows
        // 29S.
        downTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long l) {
                tv2.setText(l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                tv2.setText("结束");
                // Timeout only closes the popup; no cancel request is sent.
                dismiss();
            }
        }.start();

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not touchable outside, so outside taps and the back key do not close
        // it; it closes on timeout, on a successful cancel, or when its owner dismisses it.
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void cancelPk() {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_RANDOM_PK_CANCEL)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(activity, "网络异常", 2);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {

                            ToastUtils.showToast2(activity, "取消成功", 0);
                            // The timer is stopped first so that onFinish does not later run for a
                            // popup already closed.
                            if (downTimer != null) downTimer.cancel();
                            dismiss();
                        } else {
                            // On failure the timer keeps running and the popup stays open.
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}

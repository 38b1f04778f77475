/*
 * Incoming PK invitation popup with a countdown: it shows the inviter's head, nick and level, and
 * accepting or refusing dismisses it, posts the choice to the PK-agree endpoint and cancels the
 * countdown. When the countdown ends, the popup only dismisses and sends no request. A switch
 * posts whether this room accepts PK invitations, using the activity's channel1 as key. The
 * constructor casts the activity to OneLiveActivity, and show() places the popup at the bottom of
 * the window.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SwitchButton;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LiveReceived extends PopupWindow {

    private final int oid;
    private final String head;
    private final String nick;
    private final int level;
    /**
     * Only checked for emptiness: an empty key on accept shows an error toast instead of starting
     * PK, although the accept request is still posted.
     */
    private final String key;
    /**
     * Countdown length in seconds.
     */
    private final int duration;
    private CountDownTimer countDownTimer;
    private SwitchButton switchButton;

    public LiveReceived(Activity context, int oid, String head, String nick, int level, String key, int duration) {
        this.duration = duration;
        this.key = key;
        this.oid = oid;
        this.head = head;
        this.nick = nick;
        this.level = level;
        activity = (OneLiveActivity) context;
        init();
    }

    OneLiveActivity activity;

    private void init() {
        if (activity.isFinishing())
            return;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_received, null);
        switchButton = (SwitchButton) view.findViewById(R.id.switch_buttom);

        ImageView ivHead = view.findViewById(R.id.i_head);
        TextView tvNick = view.findViewById(R.id.tv_nick);
        ImageView ivLevel = view.findViewById(R.id.iv_level);
        TextView tvDown = view.findViewById(R.id.tv_pk_down_time);

        ImageUtils.loadHead(head, ivHead);
        tvNick.setText(nick);

        // Uses the level-icon variant selected by "f", with the single level passed in.
        ivLevel.setImageResource(LevelToolKt.getLevelResD(level, "f"));

        // Accept sends status 0 and refuse sends status 1 in the agree request.
        view.findViewById(R.id.tv_accept).setOnClickListener(v -> {
            agreepk(0);
        });
        view.findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            agreepk(1);
        });

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pkOpen(isChecked ? 1 : 0);
        });
        // duration is converted to milliseconds as an int, with one tick per second. The tick text
        // uses integer division, so 4500 ms left shows 4.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvDown.setText(String.format("倒计时 %sS 自动拒绝", String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                tvDown.setText("倒计时结束");
                // Dismisses without calling agreepk, so no refusal is posted to the server.
                dismiss();
            }
        };
        countDownTimer.start();

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void agreepk(int status) {
        // The popup closes first; startPK runs only for accept and only with a non-empty key.
        dismiss();
        if (status == 0) {
            if (!TextUtils.isEmpty(key)) {
                activity.startPK(oid, 0);
            } else {
                ToastUtils.showToast2(activity, "PK异常", 2);
            }
        }
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_PK_AGREE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", oid)
                .addParams("status", status)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean arg0) {
                        super.onResponse(arg0);
                        if (arg0.getIsError() != 0) {
                            ToastUtils.showToast2(activity, arg0.getErrorMessage(), 1);
                        }
                    }
                });
        // The timer is cancelled after the request is queued, so no further ticks or onFinish
        // follow an explicit answer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 设置是否接收PK
     *
     * @param open 1 接收，0 不接收
     */
    private void pkOpen(int open) {
        // open is 1 to accept PK invitations and 0 to refuse them. Success shows a toast; an error
        // code calls setChecked with open == 1 and shows the server message.
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_PK_OPEN)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("pkopen", open)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(activity, "网络异常", 2);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean arg0) {
                        super.onResponse(arg0);
                        if (arg0.getIsError() == 0) {
                            ToastUtils.showToast2(activity, "成功", 0);
                        } else {
                            switchButton.setChecked(open == 1);
                            ToastUtils.showToast2(activity, arg0.getErrorMessage(), 2);
                        }
                    }
                });
    }
}

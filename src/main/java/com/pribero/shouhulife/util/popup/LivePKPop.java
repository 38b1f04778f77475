/*
 * Offers two ways to start a PK from the live room: a random match requested from the server, or a
 * friend list opened in LivePKFriendPop. randomPk handles both outcomes of the match request: a
 * non-zero oid starts the PK on the activity, confirms it through agree and closes this popup,
 * while an oid of 0 opens LivePKWaitPop with the returned duration. The wait popup is kept in
 * waitPop so that a caller can close it through closeWaitPop.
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

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LivePKPop extends PopupWindow {
    private final OneLiveActivity activity;
    private final SharedPreferences sp;
    /**
     * Latest wait popup opened by a random-PK request; null until the first one.
     */
    LivePKWaitPop waitPop;

    public LivePKPop(Activity activity, SharedPreferences sp) {
        // The activity must be a OneLiveActivity, since startPK is called on it; any other
        // Activity makes this cast throw.
        this.activity = (OneLiveActivity) activity;
        this.sp = sp;
        init();
    }

    private void init() {
        // If the activity is already finishing, nothing is inflated and the popup keeps no
        // content.
        if (activity.isFinishing()) return;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_live_pk, null);
        View iv_random_pk = rootView.findViewById(R.id.iv_random_pk);
        iv_random_pk.setOnClickListener(v -> {
            //随机PK
            randomPk();
        });
        View iv_friend_pk = rootView.findViewById(R.id.iv_friend_pk);
        iv_friend_pk.setOnClickListener(v -> {
            //好友PK
            pkClick();
        });
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void pkClick() {
        // The friend list opens on top while this popup stays open.
        LivePKFriendPop pkFriendPop = new LivePKFriendPop(activity, sp);
        pkFriendPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void pkWaitClick(int duration) {
        // duration arrives in seconds; LivePKWaitPop turns it into milliseconds. Each call
        // replaces waitPop, so closeWaitPop reaches only the most recent one.
        waitPop = new LivePKWaitPop(activity, sp, duration);
        waitPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when no wait popup was opened or it is already gone.
     */
    public void closeWaitPop() {
        if (waitPop != null && waitPop.isShowing())
            waitPop.dismiss();
    }

    /**
     * 随机pk
     */
    private void randomPk() {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_RANDOM_PK)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject jsonObject = JSONObject.parseObject(response.getData());
                            int oid = jsonObject.getInteger("oid");
                            //匹配成功
                            if (oid != 0) {
                                activity.startPK(oid, 0);
                                agree(oid);
                                dismiss();
                            } else {
                                pkWaitClick(jsonObject.getInteger("duration"));
                            }
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);

                        }
                    }
                });
    }

    /**
     * 同意邀请
     */
    private void agree(int oid) {

        // Posts status 0 for the matched oid; a success is silent and only failures are shown.
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_PK_AGREE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", oid)
                .addParams("status", 0)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() != 0) {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);

                        }
                    }
                });
    }
}

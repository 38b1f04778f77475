/*
 * Moderation menu inside a live room for the user whose id is passed in, offering admin-role
 * toggling, kicking out, mute toggling and opening the report screen. Each request posts the
 * acting user's uid, the host's channel1 value as key and the target as oid. The admin and mute
 * actions keep local role and audio fields that decide both the value sent and the button label,
 * and those fields flip only after the server reports success, so label and field follow the last
 * confirmed state. The host must be a OneLiveActivity.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ReportActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.logic.LiveAdminUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**房间管理员
 */
public class LiveAdmin extends PopupWindow {

    /**
     * Id of the user being moderated, sent as oid in every request.
     */
    private final int uid;
    private final OneLiveActivity activity;
    private TextView tvBan;
    private TextView tvAdmin;
    /**
     * Mute state of the target: 0 labels the button as mute and requests 1, any other value labels
     * it as unmute and requests 0.
     */
    private int audio;
    /**
     * Role of the target; adminClick toggles between 2 and 0.
     */
    private int role;

    public LiveAdmin(Activity activity, int role, int audio, int uid){
        this.uid =uid;
        this.audio = audio;
        // The cast throws ClassCastException if any other activity type is passed; channel1 is
        // read from it for every request.
        this.activity =(OneLiveActivity)activity;
        this.role =role;
        init();
    }


    private void init() {
        if (activity.isFinishing()){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_admin,null);
        tvAdmin = view.findViewById(R.id.tv_admin);
        // The initial label comes from LiveAdminUtil.isAdmin, while labels after a toggle are
        // chosen by comparing role with 0 in adminClick.
        if (new LiveAdminUtil().isAdmin(role)){
            tvAdmin.setText("取消管理");
        }else {
            tvAdmin.setText("设为管理");
        }

        tvAdmin.setOnClickListener(v -> {
            adminClick();
        });

        view.findViewById(R.id.tv_kick_out).setOnClickListener(v -> {
            kickOut();
        });


        tvBan= view.findViewById(R.id.tv_ban);
        tvBan.setText(audio == 0?"禁言":"取消禁言");
        tvBan.setOnClickListener(v -> {
            banClick();
        });

        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            // Opens the report screen with no extras, so nothing about the target is passed along.
            activity.startActivity(new Intent(activity,ReportActivity.class));
        });


        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }


    /**踢出房间
     */
    private void kickOut(){
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_KICK_OUT)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key",activity.channel1)
                .addParams("oid",uid)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity,"网络异常",2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // A kick changes no state in this popup; only a toast is shown.
                        if (response.getIsError()==0){
                            ToastUtils.showToast2(activity,"踢出成功",0);
                        }else {
                            ToastUtils.showToast2(activity,response.getErrorMessage(),1);
                        }
                    }
                });
    }

    /**禁言
     */
    private void banClick(){
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_BAN)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key",activity.channel1)
                .addParams("oid",uid)
                .addParams("audio",audio == 0?1:0)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity,"网络异常",2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError()==0){
                            ToastUtils.showToast2(activity,"操作成功",0);
                            // Flipping only after success keeps audio matching the server, so the
                            // next click requests the reverse; with audio 0 it becomes 1 and the
                            // label switches to the unmute text.
                            audio = audio == 0?1:0;
                            tvBan.setText(audio == 0?"禁言":"取消禁言");
                        }else {
                            ToastUtils.showToast2(activity,response.getErrorMessage(),2);
                        }
                    }
                });


    }

    /**设置管理员
     */
    private void adminClick(){
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_ADMIN)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key",activity.channel1)
                .addParams("oid",uid)
                .addParams("role",role == 2?0:2)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(activity,"网络异常",2);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError()==0){
                            ToastUtils.showToast2(activity,"操作成功",0);
                            // Mirrors the requested value: a role of 2 becomes 0 and the label
                            // offers promotion, anything else becomes 2 and the label offers
                            // removal.
                            role  =role == 2?0:2;
                            if (role == 0){
                                tvAdmin.setText("设为管理");
                            }else {
                                tvAdmin.setText("取消管理");
                            }
                        }else {
                            ToastUtils.showToast2(activity,response.getErrorMessage(),2);
                        }
                    }
                });

    }

}

/*
 * Builds the live-room menu popup, whose buttons either act on the hosting OneLiveActivity
 * directly (camera switch, beauty view, share popup) or send a JSON POST and react to the server's
 * isError flag. The constructor stores the activity, preferences, room id and role, then init
 * inflates the layout, wires each button and picks which buttons an anchor or a viewer sees. The
 * requests read the current user id and fields of the activity (channel1, chatRoomBean.room_type),
 * so the activity must already hold them when a button is pressed.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LiveMenuPop extends PopupWindow {
    private final OneLiveActivity activity;
    private final SharedPreferences sp;
    private int roomId;
    /**
     * Chooses the button set in init: true for the room's anchor, false for a viewer.
     */
    private boolean isAnchor = false;

    /**
     * The activity must be a OneLiveActivity; any other Activity makes this cast throw
     * ClassCastException before init runs.
     */
    public LiveMenuPop(Activity activity, SharedPreferences sp, int roomId, boolean isAnchor) {
        this.activity = (OneLiveActivity) activity;
        this.sp = sp;
        this.roomId = roomId;
        this.isAnchor = isAnchor;
        init();
    }

    private void init() {
        // When the activity is already finishing, nothing is inflated and the popup is left
        // without content.
        if (activity.isFinishing()) return;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_live_menu, null);


        View tv_live_meun_share = rootView.findViewById(R.id.tv_live_meun_share);
        tv_live_meun_share.setOnClickListener(v -> {
            // The menu is dismissed before the share popup is shown, so the two are not on screen
            // together.
            dismiss();
            LiveSharePop1 liveSharePop = new LiveSharePop1(activity, "", roomId, sp);
            liveSharePop.show();
        });

        View tv_live_meun_change_camera = rootView.findViewById(R.id.tv_live_meun_change_camera);
        tv_live_meun_change_camera.setOnClickListener(v -> {
            // Unlike share and beauty, this button leaves the menu open, so the camera can be
            // flipped several times in a row.
            activity.changeCramera();
        });

        View tv_live_meun_beauty_setting = rootView.findViewById(R.id.tv_live_meun_beauty_setting);
        tv_live_meun_beauty_setting.setOnClickListener(v -> {
            activity.setBaiDuView(true);
            dismiss();
        });
        View tv_live_meun_link_mic = rootView.findViewById(R.id.tv_live_meun_link_mic);
        tv_live_meun_link_mic.setOnClickListener(v -> {

            lianmaiClick();
        });

        //切换房间类型
        View tv_live_meun_change_roomtype = rootView.findViewById(R.id.tv_live_meun_change_roomtype);
        tv_live_meun_change_roomtype.setOnClickListener(v -> {
            changeRoomTypeClick();
        });

        // Anchors get the room-type switch and keep camera and beauty, except that beauty is
        // hidden while room_type is 4; viewers lose room type, camera and beauty and are left with
        // share.
        if (isAnchor) {
            tv_live_meun_link_mic.setVisibility(View.GONE);
            tv_live_meun_change_roomtype.setVisibility(View.VISIBLE);
            if (activity.chatRoomBean.room_type == 4) {
                tv_live_meun_beauty_setting.setVisibility(View.GONE);
            }
        } else {
            tv_live_meun_change_roomtype.setVisibility(View.GONE);
            tv_live_meun_change_camera.setVisibility(View.GONE);
            tv_live_meun_beauty_setting.setVisibility(View.GONE);
        }
        // Runs after both branches, so the link-mic button is hidden for anchors and viewers
        // alike.
        tv_live_meun_link_mic.setVisibility(View.GONE);


        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * 连麦请求
     */
    private void lianmaiClick() {
        // Sends the current uid plus activity.channel1 as key; on isError 0 the user is told to
        // wait for the anchor and the menu closes, otherwise the server's message is shown and the
        // menu stays open.
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_LIANMAI_REQUEST)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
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
                            ToastUtils.showToast2(activity, "请求成功，等待主播同意.", 0);
                            dismiss();
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }

    /**
     * Toggles the room between types 1 and 4: a current type of 1 sends 4, and any other type,
     * such as 4 or 2, sends 1. On success the menu only closes; this popup does not update
     * chatRoomBean.room_type itself.
     */
    private void changeRoomTypeClick() {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_ZHIBO_CHANGE_TYPE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("room_type", activity.chatRoomBean.room_type == 1 ? 4 : 1)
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
                            dismiss();
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }
}

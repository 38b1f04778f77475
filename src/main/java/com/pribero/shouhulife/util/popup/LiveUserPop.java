/*
 * Shows a bottom-anchored popup in a live room with one user's profile card, from which the viewer
 * can follow or unfollow, mention the user in chat, open a private chat, report, or, as an admin,
 * open admin settings. The constructor builds the window and at once requests the user's stats.
 * The card fields and the follow, mention and chat buttons are filled in only when that response
 * arrives, so userNum stays null until then. A failed request or an error result closes the popup
 * with a toast. Follow state is held both in userNum's iscare flag and in the tvGZ label, and the
 * follow toggle changes both only after the server accepts.
 */
package com.pribero.shouhulife.util.popup;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.ReportActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.ui.logic.LiveAdminUtil;
import com.pribero.shouhulife.ui.logic.SexUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class LiveUserPop extends PopupWindow {
    /**
     * Id of the user whose card is shown; it is sent as "oid" and compared with the viewer's own
     * uid to hide the interaction buttons.
     */
    private int uid;
    /**
     * The constructor casts its Activity argument to this type, so passing any other Activity
     * throws ClassCastException; its myChatUserBean.role and channel1 are read later.
     */
    private OneLiveActivity activity;
    private View view;
    private TextView tvGZ;
    /**
     * Null until getUserNum parses a successful response; handlers set in init check for null,
     * while those set in bindData exist only after it is filled.
     */
    private UserNum userNum;
    /**
     * Both role and audio are only passed on unchanged to LiveAdmin.
     */
    private int role=0;
    private int audio=0;
    public LiveUserPop(Activity activity, int uid, int role, int audio) {
        this.audio = audio;
        this.activity = (OneLiveActivity) activity;
        this.role = role;
        this.uid = uid;
        // init must run first so that view exists when bindData looks up the card's widgets; if
        // init returned early, view stays null and bindData does nothing.
        init();
        getUserNum();
    }

    private void init() {
        // Returning here leaves the popup without content, although getUserNum still sends its
        // request.
        if (activity.isFinishing()) return;
        view = LayoutInflater.from(activity).inflate(R.layout.popup_live_user, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        TextView textView = view.findViewById(R.id.tv_setting);
        // The label is chosen once from the viewer's role, and the click handler checks the role
        // again to pick the matching action.
        if (new LiveAdminUtil().isAdmin(activity.myChatUserBean.role))
            textView.setText("设置");
        else
            textView.setText("举报");
        textView.setOnClickListener(v -> {
            if (new LiveAdminUtil().isAdmin(activity.myChatUserBean.role)) {
                // The admin menu needs the target's oid, so taps before the data loads do nothing.
                if (userNum == null) return;
                // The menu drops below the label, shifted right by 20dp converted through
                // Tools.dp2px and up by a raw 20 pixels.
                new LiveAdmin(activity,role,audio,userNum.getOid())
                        .showAsDropDown(textView, Tools.dp2px(activity, 20), -20);
            } else {
                Intent intent = new Intent(activity, ReportActivity.class);
                activity.startActivity(intent);
            }
        });
        view.findViewById(R.id.iv_room_head).setOnClickListener(v -> {
            // Taps on the avatar before the data arrives are ignored.
            if(userNum!=null){
                UserData user=new UserData(userNum.getOid(),userNum.getNick(),userNum.getHead());
                UserModel.goUserDetailsOrMyDetails(activity,user,false);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the back key and taps outside the card dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // A fully transparent, non-null background lets PopupWindow handle outside touches while
        // the layout's own background shows through.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // Anchored to the activity's decor view, bottom-centred with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Called only from a successful response, after userNum has been set.
     */
    private void bindData() {
        if (view != null) {
            ImageView ivHead = view.findViewById(R.id.iv_room_head);
            ImageUtils.loadHead(userNum.getHead(),ivHead);
            TextView tvNick = view.findViewById(R.id.tv_nick);
            tvNick.setText(userNum.getNick());
            TextView tvAge = view.findViewById(R.id.tv_age);
            new SexUtil().setAgeText(activity, userNum.getSex(), userNum.getAge() + "", tvAge);
            TextView tvId = view.findViewById(R.id.tv_id);
            tvId.setText("ID: " + userNum.getYuid());
            TextView tvAddress = view.findViewById(R.id.tv_location);
            tvAddress.setText(userNum.getCity());
            TextView tvSex = view.findViewById(R.id.tv_cf_level);
            TextView tvLevel = view.findViewById(R.id.tv_zb_level);
            TextView tvQianMing = view.findViewById(R.id.tv_sign);
            tvQianMing.setText(userNum.getSign());

            // A level badge is shown only for a level above zero; for example, user level 0 hides
            // tv_cf_level, while anchor level 5 shows tv_zb_level with text "5" and the "f"
            // drawable.
            tvSex.setVisibility(userNum.getUserLevel() > 0 ? View.VISIBLE : View.GONE);
            tvLevel.setVisibility(userNum.getAnchorlevel() > 0 ? View.VISIBLE : View.GONE);
            tvSex.setBackgroundResource(LevelToolKt.getLevelResD(userNum.getUserLevel(), "m"));
            tvLevel.setBackgroundResource(LevelToolKt.getLevelResD(userNum.getAnchorlevel(), "f"));
            tvSex.setText(userNum.getUserLevel() + "");
            tvLevel.setText(userNum.getAnchorlevel() + "");
            TextView tvGuanZhu = view.findViewById(R.id.tv_follow);
            TextView tvFans = view.findViewById(R.id.tv_fans);
            tvGuanZhu.setText(userNum.getCareds() + "");
            tvFans.setText(userNum.getCares());
            TextView tvZhuanShi = view.findViewById(R.id.tv_zhuanshi);
            tvZhuanShi.setText(userNum.getTotalincomes() + "");
            TextView tvSongChu = view.findViewById(R.id.tv_songchu);
            tvSongChu.setText(userNum.getTotalexpends() + "");
            // Kept in a field so the follow callbacks can relabel the button later.
            tvGZ = view.findViewById(R.id.btn_follow);
            // Any iscare value other than 0 is shown as already followed.
            tvGZ.setText(userNum.getIscare() == 0 ? "关注" : "已关注");
            tvGZ.setOnClickListener(v -> guanzhuClick());
            view.findViewById(R.id.btn_att).setOnClickListener(v -> {
                // Opens the chat send popup on the activity's channel1, prefilled with "@" and the
                // nick, then closes this card.
                new LiveChatRoomSendPop(activity, activity.channel1, "@" + userNum.getNick()).show();
                dismiss();
            });
            view.findViewById(R.id.btn_chat).setOnClickListener(v -> {
                Intent intent = new Intent(activity, ChatActivity.class);
                UserData userData = new UserData(userNum.getOid(),userNum.getNick(),userNum.getHead());
                intent.putExtra("user", userData);
                // Extra flag telling ChatActivity the chat was opened from a live room.
                intent.putExtra("iscalllive", true);
                activity.startActivity(intent);
                dismiss();
            });
            // Hide the interaction buttons when viewing one's own card
            if (uid == UserModel.getMyUid(activity)) {
                // INVISIBLE rather than GONE keeps each button's space, so the layout does not
                // shift.
                view.findViewById(R.id.tv_setting).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.btn_follow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.btn_att).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.btn_chat).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends a GET with the viewer's uid and the target's oid, passing this popup as the request's
     * tag; the result either binds the card or closes it.
     */
    public void getUserNum() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_GET_USERCP_NUM)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", uid)
                .build().execute(new StringCallback() {
                                     @Override
                                     public void onError(Call call, Exception e, int id) {
                                         ToastUtils.showToast2(activity, "网络异常", Toast.LENGTH_LONG);
                                         dismiss();
                                     }

                                     @Override
                                     public void onResponse(HttpResultBean o) {
                                         super.onResponse(o);
                                         // An isError of 0 marks success, and any other value is
                                         // treated as failure.
                                         if (o.getIsError() == 0) {
                                             userNum = JSONObject.parseObject(o.getData(), UserNum.class);
                                             bindData();
                                         } else {
                                             // On a server error the popup closes and the server's
                                             // own message is shown.
                                             dismiss();
                                             ToastUtils.showToast2(activity, o.getErrorMessage(), Toast.LENGTH_LONG);
                                         }
                                     }
                                 }
                );
    }

    /**
     * Chooses unfollow when iscare is exactly 1 and follow otherwise; userNum and the label change
     * only after a successful reply, so a failed request leaves both as they were.
     */
    public void guanzhuClick() {
        if (userNum.getIscare() == 1) {
            OkHttpUtils
                    .post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + UserModel.getMyUid(activity) + "&oid=" + uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                                 @Override
                                 public void onError(Call call, Exception e, int id) {
                                     ToastUtils.showToast2(activity, "网络异常", Toast.LENGTH_LONG);
                                 }

                                 @Override
                                 public void onResponse(HttpResultBean httpResultBean) {
                                     super.onResponse(httpResultBean);
                                     if (httpResultBean.getIsError() == 0) {
                                         ToastUtils.showToast2(activity, "已取消关注", Toast.LENGTH_SHORT);
                                         // The flag and label are updated together so that the
                                         // next click takes the other branch.
                                         userNum.setIscare(0);
                                         tvGZ.setText("关注");
                                     } else {
                                         ToastUtils.showToast2(activity, httpResultBean.getErrorMessage(), Toast.LENGTH_LONG);
                                     }
                                 }
                             }
                    );
        } else {
            // For follow, the two ids are sent as parameters of a JSON POST.
            OkHttpUtils
                    .postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", UserModel.getMyUid(activity))
                    .addParams("oid", uid)
                    .build()
                    .execute(new DialogCallback(activity) {
                                 @Override
                                 public void onError(Call call, Exception e, int id) {
                                     ToastUtils.showToast2(activity, "网络异常", Toast.LENGTH_LONG);
                                 }

                                 @Override
                                 public void onResponse(HttpResultBean httpResultBean) {
                                     super.onResponse(httpResultBean);
                                     if (httpResultBean.getIsError() == 0) {
                                         ToastUtils.showToast2(activity, "关注成功", Toast.LENGTH_SHORT);
                                         // Setting iscare to 1 makes the next click send the
                                         // unfollow request.
                                         userNum.setIscare(1);
                                         tvGZ.setText("已关注");
                                     } else {
                                         ToastUtils.showToast2(activity, httpResultBean.getErrorMessage(), Toast.LENGTH_LONG);
                                     }
                                 }
                             }
                    );
        }
    }
}

/*
 * Shows another user's profile card from a UserNum: avatar, nickname, age, badges, level, id, call
 * price, city and follow state. The follow button calls careClick(), which posts to the server
 * and, on success, updates both the button and the iscare value in userData, so the next tap does
 * the opposite action. Chat, report and live-room buttons start Activities directly, while the
 * video button and avatar tap go to the caller's listener. The uid passed in is sent as the
 * follower's id in both follow requests. Callers display the popup themselves.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.SuggestActivity;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.ui.logic.SexUtil;
import com.pribero.shouhulife.ui.logic.VisibleControl;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class UserDetailsPop extends PopupWindow {
    private Activity mContext;
    private View.OnClickListener onClickListener;
    /**
     * Read by init() and mutated by careClick(), so its iscare value always tracks the last
     * successful follow change.
     */
    private UserNum userData;
    ImageView iv_care;
    TextView tv_care;
    /**
     * Id of the user doing the following, sent with each follow or unfollow request.
     */
    private int uid;
    private SharedPreferences sp;


    public UserDetailsPop(Activity context, UserNum userData, SharedPreferences sharedPreferences, View.OnClickListener onClickListener, int uid) {
        super(context);
        this.mContext = context;
        this.onClickListener = onClickListener;
        this.userData = userData;
        this.uid = uid;
        this.sp = sharedPreferences;
        // Every field must be assigned before this call, because init() reads them all.
        init();
    }

    private void init() {
        if (mContext.isFinishing()) return;//Activity正在关闭
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_details, null);
        //头像
        ImageUtils.loadHead(userData.getHead(), (ImageView) view.findViewById(R.id.iv_userhead));
        //Vip背景
        view.findViewById(R.id.user_vip_bk).setVisibility(userData.getVipdays() == 1 ? View.VISIBLE : View.INVISIBLE);
        //昵称
        ((TextView) view.findViewById(R.id.item_dynamic_nick)).setText(userData.getNick());
        //年龄
        TextView tvAge = view.findViewById(R.id.user_age);
        // Age is turned into a String by concatenation before SexUtil formats it with the sex.
        new SexUtil().setAgeText(mContext, userData.getSex(), userData.getAge() + "", tvAge);
        ImageView mTvRenzhen = view.findViewById(R.id.item_dynamic_renzheng);
        // Hidden first; the official-user badge takes precedence over the identification check,
        // and identification value 2 shows the other badge.
        mTvRenzhen.setVisibility(View.GONE);
        //官方用户
        if (UserModel.isManagerUser(mContext, userData.getUid())) {
            mTvRenzhen.setImageResource(R.mipmap.icon_guangfang);
            mTvRenzhen.setVisibility(View.VISIBLE);
        } else if (userData.getIsidentification() == 2) {
            mTvRenzhen.setImageResource(R.mipmap.icon_zhengren);
            mTvRenzhen.setVisibility(View.VISIBLE);
        }

        ImageView mivLevel = view.findViewById(R.id.mine_level);
        //设置等级
        LevelToolKt.setLevelImg(userData.getUserLevel(), userData.getAnchorlevel(), userData.getSex(), mivLevel);
        //id
        ((TextView) view.findViewById(R.id.user_id)).setText("ID:" + userData.getYuid());
        //价格
        TextView tvPrice = view.findViewById(R.id.user_jiage);
        // A cost of 30 displays as "30" followed by the coin_min string.
        tvPrice.setText(userData.getVediocost() + mContext.getResources().getString(R.string.coin_min));
        // The price is hidden whenever VisibleControl returns true for this context and
        // preferences.
        tvPrice.setVisibility(new VisibleControl().visibleControl(mContext, sp) ? View.GONE : View.VISIBLE);
        //城市
        TextView tvCity = view.findViewById(R.id.yudao_city);

        iv_care = view.findViewById(R.id.iv_gz);
        // These two views must be found before careStatus() runs, since it writes to them.
        tv_care = view.findViewById(R.id.tv_guanzhu);
        tvCity.setText(userData.getCity());
        //关注状态
        careStatus(userData.getIscare() == 0);
        //聊天按钮
        view.findViewById(R.id.iv_chat).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatActivity.class);
            // The chat screen gets a UserData built from the other user's oid, nickname and
            // avatar.
            UserData user = new UserData(userData.getOid(), userData.getNick(), userData.getHead());
            intent.putExtra("user", user);
            mContext.startActivity(intent);
        });
        //关注
        view.findViewById(R.id.iv_gz).setOnClickListener(v -> {
            careClick();
        });
        //视频
        view.findViewById(R.id.iv_video).setOnClickListener(onClickListener);
        //点击头像
        view.findViewById(R.id.iv_userhead).setOnClickListener(onClickListener);
        //举报
        view.findViewById(R.id.tv_jubao).setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SuggestActivity.class)));
        //进入直播间
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Despite its id, this button opens the other user's live room by oid.
            GoLiveLogic.goLiveActivity(mContext,userData.getOid());
        });
        // Visible only when zbstate equals 2.
        view.findViewById(R.id.iv_close).setVisibility(userData.getZbstate()!=2?View.GONE:View.VISIBLE);


        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * 关注状态
     *
     * @param status true未关注，false已关注
     */
    private void careStatus(boolean status) {
        // status true means not yet followed, so the "关注" text and icon are shown.
        if (!status) {
            tv_care.setText("已关注");
            iv_care.setImageResource(R.mipmap.icon_dynamic_dianzan);
        } else {
            tv_care.setText("关注");
            iv_care.setImageResource(R.mipmap.icon_dialog_userdetails_gz);
        }
    }

    /**
     * Chooses the request from userData's iscare: exactly 1 unfollows, and any other value
     * follows.
     */
    public void careClick() {
        if (userData.getIscare() == 1) {
            // Unfollow puts both ids in the query string; uid 7 and oid 15 give URL_DELETE_CARES +
            // "?uid=7&oid=15".
            OkHttpUtils.post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + uid + "&oid=" + userData.getOid())
                    .build().execute(new DialogCallback(mContext) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a network failure, neither the view nor iscare changes, so the next tap
                    // repeats the same request.
                    ToastUtils.showToast2(mContext, "网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean httpResultBean) {
                    // Passes the result through DialogCallback's handling before checking isError.
                    super.onResponse(httpResultBean);
                    if (httpResultBean.getIsError() == 0) {
                        ToastUtils.showToast2(mContext, "已取消关注", 0);
                        careStatus(true);
                        // Setting iscare to 0 makes the next tap send a follow request.
                        userData.setIscare(0);
                    } else {
                        // A server-side error shows the server's message and leaves the follow
                        // state unchanged.
                        ToastUtils.showToast2(mContext, httpResultBean.getErrorMessage(), 1);
                    }
                }
            });
        } else {
            // Follow sends both ids as JSON parameters rather than in the URL.
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", uid)
                    .addParams("oid", userData.getOid())
                    .build().execute(new DialogCallback(mContext) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast2(mContext, "网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean httpResultBean) {
                    super.onResponse(httpResultBean);
                    if (httpResultBean.getIsError() == 0) {
                        ToastUtils.showToast2(mContext, "关注成功", 0);
                        careStatus(false);
                        // Setting iscare to 1 makes the next tap send an unfollow request.
                        userData.setIscare(1);
                    } else {
                        ToastUtils.showToast2(mContext, httpResultBean.getErrorMessage(), 1);
                    }

                }
            });
        }
    }
}

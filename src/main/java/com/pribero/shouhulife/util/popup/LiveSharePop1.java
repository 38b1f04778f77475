/*
 * Shows a full-screen share sheet for a live room, with two WeChat buttons, a QQ button and, for
 * anchors only, a button to share to in-app users. The WeChat buttons hand off to WeChatShareLogic
 * with the passed SharedPreferences. The QQ button builds a share bundle and passes this popup as
 * the Tencent IUiListener, so onComplete, onError and onCancel report the outcome as toasts. The
 * in-app option closes this sheet and opens a LiveSharePop for the same room.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.logic.WeChatShareLogic;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class LiveSharePop1 extends PopupWindow implements IUiListener {
    /**
     * Title and target URL placed in the QQ share bundle.
     */
    String text;
    String shareUrl = "";
    private final OneLiveActivity mContext;
    private SharedPreferences sp;
    private final Tencent mTencent;
    int roomId;


    /**
     * context must be a OneLiveActivity or the cast throws; each popup creates its own Tencent
     * instance from Constants.QQAPPID.
     */
    public LiveSharePop1(Activity context, String videoUrl, int roomId, SharedPreferences sp) {
        mContext = (OneLiveActivity) context;
        this.sp = sp;
        mTencent = Tencent.createInstance(Constants.QQAPPID, context);
        this.roomId = roomId;
        init();
    }

    private void init() {
        if (mContext.isFinishing()) {
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_share_live, null);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // The two WeChat buttons differ only in the boolean passed to WeChatShareLogic.share.
        view.findViewById(R.id.iv_wechat).setOnClickListener(v -> WeChatShareLogic.share(mContext, "", mContext.getResources().getString(R.string.live_share_d), 0, false, sp));
        view.findViewById(R.id.iv_wechat_).setOnClickListener(v -> WeChatShareLogic.share(mContext, "", mContext.getResources().getString(R.string.live_share_d), 0, true, sp));
        view.findViewById(R.id.iv_qq).setOnClickListener(v -> {

            Bundle shareParams = new Bundle();
            shareParams.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                    QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            shareParams.putString(QQShare.SHARE_TO_QQ_TITLE, text);
            shareParams.putString(QQShare.SHARE_TO_QQ_SUMMARY, mContext.getString(R.string.live_share_d));
            shareParams.putString(QQShare.SHARE_TO_QQ_TARGET_URL,
                    shareUrl);

            // The outcome comes back through this popup's IUiListener methods; the window is
            // dismissed at once, without waiting for it.
            mTencent.shareToQQ(mContext, shareParams, this);
            dismiss();



        });


        View friendView = view.findViewById(R.id.iv_friend);
        // Only an anchor sees this option, and it replaces this sheet with a LiveSharePop for the
        // same roomId.
        friendView.setVisibility(mContext.isAnchor ? View.VISIBLE : View.GONE);
        friendView.setOnClickListener(v -> {
            dismiss();
            new LiveSharePop(mContext, roomId).show();
        });

        setContentView(view);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }

    /**
     * 全局统一提示框
     */
    private void showResultToast(String msg, int type) {
        // Empty messages are skipped, and exceptions from showing the toast are printed and
        // swallowed.
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            ToastUtils.showToast2(mContext, msg, type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onComplete(Object o) {
        // Toast type 0 goes with success, 1 with failure and 2 with cancel.
        ToastUtils.showToast2(mContext, "分享成功", 0);
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showToast2(mContext, "分享失败", 1);
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast2(mContext, "分享取消", 2);
    }

    public void show() {
        // Shown at the bottom of the decor view, centered, with zero offsets.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}

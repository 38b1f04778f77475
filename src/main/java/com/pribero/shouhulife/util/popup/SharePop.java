/*
 * Builds a full-screen share popup that sends a link to WeChat chat, WeChat Moments or QQ, copies
 * it to the clipboard, or opens ShowCode with it. The constructor reads the base link from
 * SharedPreferences, appends the current user's uid, sets up the WeChat and Tencent SDK handles
 * and loads the title and summary strings; only then does init() wire the buttons, so every
 * handler sees the final link. Each button acts once and dismisses the popup. The popup is also
 * the QQ result listener, and callers display it with show().
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ShowCode;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Implements IUiListener so the QQ share call can report its outcome back to this popup.
 */
public class SharePop extends PopupWindow implements IUiListener {

    String text;
    String description;
    private final Activity mContext;
    private SharedPreferences sp;
    private String shareUrl;
    private final IWXAPI api;
    private final Tencent mTencent;

    public SharePop(Activity context, SharedPreferences sharedPreferences) {
        super(context);
        this.sp = sharedPreferences;
        mContext = context;
        // An absent key yields an empty base, so the link becomes just the uid query.
        shareUrl = sharedPreferences.getString(Constants.SHARE_URL, "");
        api = WXAPIFactory.createWXAPI(context, Constants.WX_APPID);
        mTencent = Tencent.createInstance(Constants.QQAPPID, context);
        // Registers the app id with WeChat before any send request is made from the buttons.
        api.registerApp(Constants.WX_APPID);

        // A stored base "S" and uid 42 give "S?uid=42"; this is the link used by every share path.
        shareUrl = shareUrl + "?uid=" + UserModel.getMyUid(mContext);
        text = context.getResources().getString(R.string.share_info1);
        description = context.getResources().getString(R.string.share_info2);
        init();
    }

    private void init() {
        // When the Activity is closing, no content view is set, so the popup has nothing to
        // display.
        if (mContext.isFinishing()) return;//Activity正在关闭
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_share_dialog, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        //微信好友
        view.findViewById(R.id.iv_wechat).setOnClickListener(v -> {
            // Both checks must pass: WeChat must be installed and must support the API; otherwise
            // only a toast is shown and the popup stays open.
            if (!(api.isWXAppInstalled() && api.isWXAppSupportAPI())) {
                showResultToast("微信客户端未安装或微信客户端是非官方版本", 2);
            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = text;
                msg.description = description;
                Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
                msg.thumbData = Tools.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends to a single chat, unlike the Moments handler below, which
                // differs only in its scene.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                dismiss();
            }
        });
        //微信朋友圈
        view.findViewById(R.id.iv_wechat_).setOnClickListener(v -> {
            if (!(api.isWXAppInstalled() && api.isWXAppSupportAPI())) {
                showResultToast("微信客户端未安装或微信客户端是非官方版本", 2);
            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = text;
                msg.description = description;
                Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
                msg.thumbData = Tools.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                int WXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;
                req.scene = WXSceneTimeline;
                api.sendReq(req);
                dismiss();
            }
        });
        //腾讯QQ
        view.findViewById(R.id.iv_qq).setOnClickListener(v -> {
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, text);// 标题
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description);// 摘要
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);// 内容地址

            // Passing this as the listener routes the result to onComplete, onError or onCancel
            // below.
            mTencent.shareToQQ(mContext, params, this);
            dismiss();
        });
        // The QQ icon and its label are shown only when the LOGIN_QQ preference equals 1; a
        // missing key reads 0 and hides both.
        view.findViewById(R.id.iv_qq).setVisibility(sp.getInt(Constants.LOGIN_QQ, 0) == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_qq).setVisibility(sp.getInt(Constants.LOGIN_QQ, 0) == 1 ? View.VISIBLE : View.GONE);
        //复制分享链接
        view.findViewById(R.id.iv_url).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the full link, including the uid query, as plain text.
            ClipData clipData = ClipData.newPlainText("Label", shareUrl);
            cmb.setPrimaryClip(clipData);
            showResultToast("复制成功", 0);
            dismiss();
        });
        //展示分享码
        view.findViewById(R.id.iv_code).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShowCode.class);
            // ShowCode receives the link under the "url" extra.
            intent.putExtra("url", shareUrl);
            mContext.startActivity(intent);
            dismiss();
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup covers the whole window, so the layout itself must place the visible panel.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // A fully transparent background keeps the layout's own look while still giving the window
        // a background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * Ignores empty messages and swallows any exception from the toast, so a failing toast cannot
     * crash a click handler.
     */
    private void showResultToast(String toastResult, int type) {
        try {
            if (TextUtils.isEmpty(toastResult)) {
                return;
            }
            ToastUtils.showToast2(mContext, toastResult, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onComplete(Object o) {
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
        // Anchors to the Activity's decor view at bottom centre with no offset.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}

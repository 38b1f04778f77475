/*
 * Builds a share sheet that sends a link and text to WeChat, QQ or Qzone through the Tencent SDKs,
 * and shows a QR code of the same link. A constructor fixes shareUrl and shareText first;
 * showSharePop then inflates the popup, dims the window and starts QR generation in the
 * background. Each share button calls one private share method, which sends the request and
 * dismisses the popup. QQ and Qzone results come back to this object's IUiListener callbacks,
 * which only show toasts.
 */
package com.pribero.shouhulife.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.Toast;

import com.pribero.shouhulife.R;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ShareManager implements IUiListener {
    private String shareText;
    private Activity mContext;
    private IWXAPI api;
    public static final int TYPE_SHARE = 1;
    public static final int TYPE_INVATE = 2;//邀请
    PopupWindow popupWindow;
    private Bitmap qrcodeBit;
    //腾讯SDK
    public Tencent mTencent;

    /**
     * Default link: the first constructor appends a uid query to it, while the second constructor
     * replaces it with the caller's link.
     */
    private String shareUrl = "http://share.example";

    /**
     * 按分享类型生成分享内容
     *
     * @param context
     * @param shareType
     */
    public ShareManager(Activity context, int shareType) {
        mContext = context;
        // Reads the default preferences file, not the fixed-name files used by PrefManager or
        // SpUtils.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String shareCode = sp.getString(Constants.USER_SHARE, "");
        // Any shareType other than TYPE_SHARE takes the invite branch, which builds the same URL
        // with a different message.
        if (shareType == TYPE_SHARE) {
            // A missing uid is written into the link as -1; the query part is appended to the
            // host link.
            shareUrl = shareUrl + "?uid=" + sp.getInt(Constants.USER_UID, -1);
            shareText = "午夜寂寞，红粉佳人陪你聊！聊好咱就约！下载App：" + shareUrl + ",使用邀请码 '" + shareCode + "'，将获得现金奖励哟！";

        } else {//邀请
            shareUrl = shareUrl + "?uid=" + sp.getInt(Constants.USER_UID, -1);
            shareText = "吆咪一对一真人视频聊天，万千女神等你来撩，下载App：" + shareUrl + ",使用邀请码 '" + shareCode + "'，将获得现金奖励哟！";
        }
        // 微信分享
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APPID);
        // Registration is needed before sendReq can hand requests to the WeChat client.
        api.registerApp(Constants.WX_APPID);

        mTencent = Tencent.createInstance(Constants.QQAPPID, mContext);
    }

    /**
     * 带参数的构造方法
     *
     * @param context
     * @param link
     * @param desc
     */
    public ShareManager(Activity context, String link, String desc) {
        // The link is used exactly as given, with no uid query added.
        mContext = context;
        shareUrl = link;
        shareText = desc;
        // 微信分享
        api = WXAPIFactory.createWXAPI(mContext, Constants.WX_APPID);
        api.registerApp(Constants.WX_APPID);
        mTencent = Tencent.createInstance(Constants.QQAPPID, mContext);

    }

    /**
     * Returns this, so it can be chained right after a constructor.
     */
    public ShareManager showSharePop() {
        View popview = View.inflate(mContext, R.layout.pop_share, null);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView qrcodeIv = popview.findViewById(R.id.iv_qrcode);
        popview.findViewById(R.id.item_weixin).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                doShareToWeixin(true);

            }
        });
        popview.findViewById(R.id.item_friend).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                doShareToWeixin(false);

            }
        });

        popview.findViewById(R.id.item_qq).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToQQ();

            }
        });

        popview.findViewById(R.id.item_zore).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToZone();

            }
        });
        // Every way of closing, including this button and the share methods, goes through the
        // dismiss listener, which restores the window alpha.
        popview.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());

        qrcodeIv.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // qrcodeBit stays null until the background task finishes, so a long press before
                // then reports failure instead of saving.
                if (qrcodeBit == null) {
                    ToastUtils.showToast2(mContext, "保存失败", 1);
                    return true;
                }
                BitmapUtil.saveBitmap(mContext, qrcodeBit, "qrcode" + System.currentTimeMillis() + ".jpg");
                ToastUtils.showToast2(mContext, "图片已保存", 0);
                return true;
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                Tools.backgroundAlpha(mContext, 1f);
            }

        });
        popupWindow.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background drawable is set so that outside taps and back presses can close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity while the popup shows; the dismiss listener sets alpha back to 1.
        Tools.backgroundAlpha(mContext, 0.5f);
        //生成二维码
        new AsyncTask<String, String, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... params) {
                //设置logo图标
                Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_launcher);
                // Encodes shareUrl in the theme color with the launcher icon as logo, so the QR
                // code leads to the same link as the shares.
                QREncode encodeQRCode = new QREncode.Builder(mContext)
                        .setColor(mContext.getResources().getColor(R.color.theme))
                        .setContents(shareUrl)
                        .setLogoBitmap(logoBitmap)
                        .build();

                return encodeQRCode.encodeAsBitmap();
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // Runs on the UI thread, so saving the bitmap here and setting the ImageView is
                // done without extra syncing.
                qrcodeBit = bitmap;
                qrcodeIv.setImageBitmap(bitmap);
            }
        }.execute();
        return this;
    }

    /**
     * 分享到 QQ
     */
    private void shareToQQ() {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "吆咪视频交友");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareText);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);

        // This object is the listener, so the outcome shows as a toast from onComplete, onError or
        // onCancel.
        mTencent.shareToQQ(mContext, params, this);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /***
     * 分享到QQ空间
     */
    private void shareToZone() {

        Bundle params = new Bundle();
        // Uses the image-and-text Qzone type with a single remote logo URL as the preview image.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, "吆咪视频交友");
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareText);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://oss.aliyuncs.com/yd-images/theme/logo.png");
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);

        mTencent.shareToQzone(mContext, params, this);

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 微信分享的方法
     *
     * @param isSession
     */
    private void doShareToWeixin(boolean isSession) {

        // Only a toast is shown when WeChat is missing or not supported; the popup is still
        // dismissed below.
        if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
            Toast.makeText(mContext, "微信客户端未安装或微信客户端是非官方版本。", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = mContext.getString(R.string.app_name);
            msg.description = shareText; // 填写网页描述
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
            Bitmap thumb = bmp;
            // The icon is decoded fresh each call, so recycling it after compression affects no
            // other user.
            msg.thumbData = bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time gives each request a distinct transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // true, from item_weixin, sends to a chat session; false, from item_friend, posts to
            // the timeline.
            req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);

        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /***
     * bitmap字节数组的转换
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; the bytes are already in the
        // stream, so recycling next is allowed.
        bmp.compress(CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * This and the two callbacks below only show a toast with a different type argument; they do
     * not touch the popup or any state.
     */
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
}

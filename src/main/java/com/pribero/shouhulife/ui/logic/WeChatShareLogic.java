/*
 * Shares a web page to WeChat, either to a chat or to the timeline. The page URL is the share URL
 * stored in the given preferences with my uid appended. An optional drawable resource becomes the
 * thumbnail. The request is sent through the WeChat SDK only when the client is installed and
 * supports the API; otherwise a toast is shown.
 */
package com.pribero.shouhulife.ui.logic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信分享逻辑。
 */
public class WeChatShareLogic
{
    /**
     * 分享到微信。
     * @param activity
     * @param title 标题。
     * @param description 描述。
     * @param icon 图片ID。
     * @param isTimeline true分享到朋友圈，否则分享到会话。
     */
    public static void share(Activity activity, String title, String description, int icon, boolean isTimeline,
                             SharedPreferences sp)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.WX_APPID);
        // The app is registered under its app id before sendReq is called.
        api.registerApp(Constants.WX_APPID);
        // A missing preference gives an empty base, so the URL is just "?uid=" followed by the
        // uid.
        String url = sp.getString(Constants.SHARE_URL, "") + "?uid=" + UserModel.getMyUid(activity);
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI())
        {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // icon 0 means no resource, so the message goes without a thumbnail.
            if (icon != 0)
            {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), icon);
                msg.thumbData = Tools.bmpToByteArray(bmp, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current millisecond time serves as the transaction id for matching the SDK's
            // response.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // isTimeline true posts to the timeline scene, false to a single chat session.
            req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

            api.sendReq(req);

        }
        else
        {
            ToastUtils.showToast2(activity, "微信客户端未安装", 2);
        }
    }
}

/*
 * Sends the app's new-message broadcasts and builds the Chinese notice text shown for gifts and
 * finished calls. The builders only join their arguments into fixed phrases and touch no state.
 */
package com.pribero.shouhulife.helper;

import android.content.Context;
import android.content.Intent;

import com.pribero.shouhulife.util.Constants;

public class YDMessageManager {

    /**
     * 发送消息通知
     *
     * @param context
     */
    public static void refreshMessage(Context context) {
        // Any receiver registered for HAVE_NEW_MSG is notified; the intent carries no extras.
        Intent intent = new Intent(Constants.HAVE_NEW_MSG);
        context.sendBroadcast(intent);
    }

    /**
     * 发送消息通知
     *
     * @param context
     */
    public static void refreshMessageCoin(Context context, int oid) {
        // Passes oid as an int extra under "oid" on the HAVE_NEW_MSG_COIN action.
        Intent intent = new Intent(Constants.HAVE_NEW_MSG_COIN);
        intent.putExtra("oid", oid);
        context.sendBroadcast(intent);
    }

    /**
     * Only boy and giftname affect the text. For example, true with "Rose" gives "赠送给Ta礼物(Rose)".
     */
    public static String getGiftNotic(boolean boy, String address, String giftname, String age, String constellation) {
        return (boy ? "赠送给Ta礼物" : "赠送给你礼物") + "(" + giftname + ")";
    }

    public static String getGiftNotic2(boolean boy, String nickName, String giftname, String age, String constellation) {
        return (boy ? "赠送给(" + nickName + ")礼物" : "(" + nickName + ")赠送给你礼物") + "(" + giftname + ")";
    }

    public static String getEndCallNotic(int calltime, int callType, String price, String minute, String callPay) {
        // Adds the closing full-width bracket so price sits inside "（…）". For example, price
        // "Ann", callType 1 and minute "3" give "您与（Ann）语音通话3分钟". Type 2 gives the video wording
        // and any other type the plain call wording; calltime and callPay are not used.
        price += "）";
        String res;
        if (callType == 2) {
            res = "您与（" + price + "视频通话" + minute + "分钟";
        } else if (callType == 1) {
            res = "您与（" + price + "语音通话" + minute + "分钟";
        } else {
            res = "您与（" + price + "通话" + minute + "分钟";
        }

        return res;
    }

    public static String getHBCallEndNotic(int calltime, String price, String minute, String callPay) {
        price += "）";
        String res;
        // The text uses one fixed offline-voice wording whatever the call was; calltime and
        // callPay are not used.
        res = "您与（" + price + "离线语音通话" + minute + "分钟";

        return res;
    }

}

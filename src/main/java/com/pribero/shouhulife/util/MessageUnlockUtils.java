/*
 * Gates paid posts and private album photos behind a confirm-then-charge step. Each entry point
 * first checks needUnlock; if nothing is owed, its listener runs at once on the calling thread.
 * Otherwise ask shows a confirm dialog, and only its positive button posts the unlock request. A
 * successful reply marks the bean unlocked and then calls the listener. Any failure only shows a
 * toast, and the listener is never called.
 */
package com.pribero.shouhulife.util;

import android.app.Activity;
import android.content.Context;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * Paid content: a priced post (message_cost) or private album photo (beaut_cost) opens only
 * after it is unlocked. Free content, content already unlocked and the user's own content open
 * at once; anything else asks first, and opens once the server has charged the unlock.
 */
public class MessageUnlockUtils {

    public interface OnDynamicUnlock {
        void onUnlock(DynamicBean dynamic);
    }

    public interface OnPhotoUnlock {
        void onUnlock(PhotoAlbumPrivate photo);
    }

    /** Whether opening costs something: a price, not unlocked yet, and not the user's own. */
    static boolean needUnlock(int cost, int isUnlock, int ownerUid, int myUid) {
        // All three conditions must hold. For example, cost 10, isUnlock 0, owner 5 and me 7 gives
        // true; a cost of 0 or an owner equal to me gives false.
        return cost > 0 && isUnlock == 0 && ownerUid != myUid;
    }

    public static void showUnlockDialog(Context context, DynamicBean dynamic, OnDynamicUnlock listener) {
        if (!needUnlock(dynamic.getMessage_cost(), dynamic.getIs_unlock(), dynamic.getUid(), UserModel.getMyUid(context))) {
            listener.onUnlock(dynamic);
            return;
        }
        // The request is wrapped in a Runnable so it is sent only if the user confirms.
        ask(context, dynamic.getMessage_cost(), () -> OkHttpUtils.postJson(context)
                .url(URLConstants.URL_MESSAGE_UNLOCK)
                .addParams("uid", UserModel.getMyUid(context))
                .addParams("oid", dynamic.getUid())
                .addParams("messageId", dynamic.getUser_message_id())
                .build()
                .execute(new DialogCallback(context) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(context, "网络异常,请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // The shared bean is marked unlocked before the listener runs, so a
                            // later tap on the same item passes needUnlock and is not charged
                            // again.
                            dynamic.setIs_unlock(1);
                            listener.onUnlock(dynamic);
                        } else {
                            // The server's own error text is shown and the content stays closed.
                            ToastUtils.showToast2(context, response.getErrorMessage(), 1);
                        }
                    }
                }));
    }

    /**
     * A PhotoAlbumPrivate carries no owner uid here, so the caller passes the album owner as oid.
     * It serves both the own-content check and the request.
     */
    public static void showUnlockDialogPrivatePhoto(Activity activity, PhotoAlbumPrivate photo, int oid, OnPhotoUnlock listener) {
        if (!needUnlock(photo.getBeaut_cost(), photo.getIs_unlock(), oid, UserModel.getMyUid(activity))) {
            listener.onUnlock(photo);
            return;
        }
        ask(activity, photo.getBeaut_cost(), () -> OkHttpUtils.postJson(activity)
                .url(URLConstants.URL_MESSAGE_UNLOCK_PRIVATE_PHOTO)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", oid)
                .addParams("id", photo.getId())
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(activity, "网络异常,请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            photo.setIs_unlock(1);
                            listener.onUnlock(photo);
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                }));
    }

    /**
     * The message shows the cost followed by the coin unit string. Cancelling sends no request.
     */
    private static void ask(Context context, int cost, Runnable unlock) {
        new YDDialog.Builder(context)
                .setTitle("解锁")
                .setMessage("查看需要支付" + cost + context.getString(R.string.coin) + "，确定解锁吗？")
                .setPositiveButton("解锁", (dialog, which) -> unlock.run())
                .setNegativeButton("取消", null)
                .show();
    }
}

/*
 * Shows centered toasts that use a custom inflated view. The resource-id and two-argument
 * overloads resolve the text and default to a short duration, then reach showToast(Context, int,
 * String), which builds the toast. showToast2 adds a left icon chosen by a type code, and
 * showToastS returns the shown toast to the caller.
 */
package com.pribero.mylibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pribero.mylibrary.R;
import com.pribero.mylibrary.utils.PictureUtil;

public class ToastUtils {

    /**
     * 显示短时toast
     * @param context
     * @param resId
     */
    public static void showToast(Context context ,int resId) {
        showToast(context,Toast.LENGTH_SHORT,resId);
    }

    /**
     * 显示短时toast
     * @param context
     * @param text
     */
    public static void showToast(Context context ,String text) {
        showToast(context,Toast.LENGTH_SHORT,text);
    }


    /**
     * duration goes straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, int duration, int resId) {
        ToastUtils.showToast(context, duration, context.getString(resId));
    }

    /**
     * 全局toast提示控件
     */
    public static void showToast(Context context, int duration, String tips) {
        if (context == null) {
            return;
        }

        // The Toast holds the application context, while the view is inflated with the passed
        // context so that context's theme applies to it.
        Toast toast = new Toast(context.getApplicationContext());
        @SuppressLint("InflateParams") View toastView = View.inflate(context, R.layout.view_toast, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        // The text is centered and set to white, overriding whatever the layout sets.
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(tips);

        toast.setView(toastView);
        // CENTER gravity with zero offsets puts the toast in the middle of the screen instead of
        // the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();

    }

    public static void showToast2(Context context, String tips, int type) {
        if (context == null) {
            return;
        }

        Toast toast = new Toast(context.getApplicationContext());
        @SuppressLint("InflateParams") View toastView = View.inflate(context, R.layout.view_toast2, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        // type 0 and type 1 each pick their own icon; every other value, including negatives,
        // falls through to the third icon.
        if (type == 0) {
            PictureUtil.setDrawableLeft(textView, R.mipmap.icon18_ts_cg);
        } else if (type == 1) {
            PictureUtil.setDrawableLeft(textView, R.mipmap.icon18_ts_sb);
        } else {
            PictureUtil.setDrawableLeft(textView, R.mipmap.icon18_ts_jg);
        }
        textView.setGravity(Gravity.CENTER);
        textView.setText(tips);

        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // This variant always uses the short duration and keeps the text colour from view_toast2.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

    public static Toast showToastS(Context context, String tips) {
        Toast toast = new Toast(context.getApplicationContext());
        View toastView = View.inflate(context, R.layout.view_toast, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(tips);

        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // The toast is already showing when it is returned; a caller can call cancel() on it to
        // hide it early.
        return toast;
    }


}

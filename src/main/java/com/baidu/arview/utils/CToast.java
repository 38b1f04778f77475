/*
 * Shows toast messages through one static Toast and cancels the previous toast before each new
 * message, so only the latest one is visible. Every overload leads into
 * showToastWithSpannableText. That method uses a custom layout when setCustomToastRes has supplied
 * both ids, and the stock Toast text otherwise. Every path gets its context from ContextConstant,
 * so that context must be ready before any call.
 */
package com.baidu.arview.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.arview.custom.ContextConstant;

public class CToast {
    /**
     * Shared by all calls; it holds the last toast so that toast can be cancelled.
     */
    private static Toast mToast;
    private static boolean mIsGame;

    private static int mLayoutId = -1;
    private static int mTextId = -1;

    public static void showToastMessage(int textResId) {
        // A duration of 0 equals Toast.LENGTH_SHORT.
        showToastMessage(textResId, 0);
    }

    public static void showToastMessage(int textResId, int duration) {
        showToastMessage(ContextConstant.getContext().getResources().getString(textResId), duration);
    }

    public static void showToastMessage(String msg) {
        showToastMessage(msg, 0);
    }

    public static void showToastMessage(String msg, int duration) {
        showToastWithSpannableText(msg, duration, null);
    }

    public static void showToastMessage(String msg, int duration, int gravity) {
        showToastWithSpannableText(msg, duration, null, gravity);
    }

    public static void showToastMessage(int textResId, int duration, int gravity) {
        showToastWithSpannableText(ContextConstant.getContext().getResources().getString(textResId), duration, null, gravity);
    }

    public static void showToastWithSpannableText(String msg, int duration, String spannableStr) {
        showToastWithSpannableText(msg, duration, spannableStr, -1);
    }

    /**
     * A position of -1 or less keeps the toast's default gravity; any other value is used as the
     * gravity with zero offsets.
     */
    public static void showToastWithSpannableText(String msg, int duration, String spannableStr, int position) {
        if (mLayoutId != -1 && mTextId != -1) {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = new Toast(ContextConstant.getContext());
            if (position > -1 ) {
                mToast.setGravity(position, 0, 0);
            }
            mToast.setDuration(duration);

            LayoutInflater mInflater = LayoutInflater.from(ContextConstant.getContext());

            try {
                View v = mInflater.inflate(mLayoutId, null);

                TextView tv = (TextView) v.findViewById(mTextId);
                // Only the first occurrence of spannableStr is colored: for msg "Saved 3 items"
                // and spannableStr "3", the span covers indexes 6 to 7. If msg does not contain
                // it, plain text is shown.
                if (!TextUtils.isEmpty(spannableStr) && !TextUtils.isEmpty(msg) && msg.contains(spannableStr)) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffca00")),
                            msg.indexOf(spannableStr), msg.indexOf(spannableStr) + spannableStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableStringBuilder);
                } else {
                    tv.setText(msg);
                }

                mToast.setView(v);
                mToast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Both branches build a fresh toast; the only difference is that an existing one is
            // cancelled first.
            if (mToast == null) {
                mToast = Toast.makeText(ContextConstant.getContext(), msg, duration);
                if (position > -1 ) {
                    mToast.setGravity(position, 0, 0);
                }

            } else {
                mToast.cancel();
                mToast = Toast.makeText(ContextConstant.getContext(), msg, duration);
                if (position > -1) {
                    mToast.setGravity(position, 0, 0);
                }
                mToast.setDuration(duration);
            }
            try {
                mToast.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 自定义Toast布局资源
     *
     * @param layoutId
     * @param textViewId
     */
    public static void setCustomToastRes(int layoutId, int textViewId) {
        // Both ids must differ from -1 for the custom layout to be used; passing -1 for either one
        // brings back the stock toast.
        mLayoutId = layoutId;
        mTextId = textViewId;
    }

    /**
     * 设置游戏标志
     * @param isGame
     */
    public static void setGameFlag(boolean isGame){
        mIsGame = isGame;
    }
}

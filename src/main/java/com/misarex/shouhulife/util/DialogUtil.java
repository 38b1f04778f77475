/*
 * Creates a progress dialog from a layout with one message view, sizes its window to a square 40
 * percent of the screen width, makes it non-cancelable and shows it unless told not to.
 */
package com.misarex.shouhulife.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.mylibrary.R;

/**
 * 自定义dialog
 */

public class DialogUtil {

    public static Dialog showProgressDialog(Context context , String title) {
        // Always shows the dialog before returning it.
        return  showProgressDialog(context,title,true);
    }
    /**
     * 自定义dialog  仅展示一条文字在dialog上
     *
     * @param context 上下文
     * @param title
     */
    public static Dialog showProgressDialog(Context context, String title, boolean isShow) {
        Dialog progressDialog = new Dialog(context, R.style.progress_requst_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_just2, null);
        TextView tvMsg = view.findViewById(R.id.msg_tv);
        // An empty or null title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title))
            tvMsg.setText(title);
        progressDialog.setContentView(view);
        WindowManager.LayoutParams localLayoutParams = progressDialog.getWindow().getAttributes();
        int screenWidth = DeviceUtils.getScreenWidth(context);
        // The width is truncated to int: on a 1080-pixel-wide screen it is 432, and the height
        // copies it.
        localLayoutParams.width = (int)(0.4* screenWidth);
        localLayoutParams.height = localLayoutParams.width;
        progressDialog.setCancelable(false);
        if (isShow){
            progressDialog.show();
        }

        return progressDialog;
    }
}

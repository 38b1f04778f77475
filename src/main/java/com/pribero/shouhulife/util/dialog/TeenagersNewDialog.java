/*
 * Shows a teen-mode dialog with a single action button whose label depends on isOpen: enabling or
 * disabling. Tapping it opens TeenagersTipActivity with an "isopen" extra equal to isOpen, then
 * dismisses. The close icon only dismisses, and back cannot cancel the dialog.
 */
package com.pribero.shouhulife.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.activity.TeenagersTipActivity;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.Tools;

/**
 * 开启青少年模式弹窗
 *
 */
public class TeenagersNewDialog {

    private Activity mContext;
    /**
     * True offers to turn teen mode on; false offers to turn it off.
     */
    private boolean isOpen = false;

    public TeenagersNewDialog(Activity context,boolean isOpen) {
        this.isOpen = isOpen;
        this.mContext = context;
    }

    public void showCommitDialog() {
        if (mContext.isFinishing()) return;

        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_teenagers_new, null);

        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        // Width is the screen width minus 72dp on the sides, and height wraps the content.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(DensityUtil.getDisplayWidth(mContext) -
                Tools.dp2px(mContext, 72),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        // The label is set after show, on the already attached view.
        TextView tv_next = inflate.findViewById(R.id.tv_next);
        tv_next.setText(isOpen?"开启青少年模式":"关闭青少年模式");
        tv_next.setOnClickListener(v -> {
            // Both branches start the same activity and differ only in the boolean extra, which
            // always equals isOpen.
            if (isOpen) {
                mContext.startActivity(new Intent(mContext,TeenagersTipActivity.class).putExtra("isopen",true));
            } else {
                mContext.startActivity(new Intent(mContext,TeenagersTipActivity.class).putExtra("isopen",false));
            }
            // The activity is started before the dialog closes, and the dialog closes only if it
            // is still showing.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}

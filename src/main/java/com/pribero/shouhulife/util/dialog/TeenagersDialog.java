/*
 * Shows a teen-mode prompt that cannot be canceled with back. Its go button opens the
 * phone-binding screen and then dismisses, and its close icon only dismisses.
 */
package com.pribero.shouhulife.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UIHelper;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.Tools;

/**
 * 开启青少年模式弹窗
 *
 */
public class TeenagersDialog {

    private Activity mContext;

    public TeenagersDialog(Activity context){
        this.mContext=context;
    }

    public void showCommitDialog() {
        // Does nothing when the activity is finishing, because the dialog would have no window to
        // attach to.
        if (mContext.isFinishing()) return;

        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_teenagers, null);
        TextView btn_go = inflate.findViewById(R.id.btn_go);

        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        // Width is the screen width minus 72dp. Example: 1080px at density 3 gives 1080-216 =
        // 864px.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(DensityUtil.getDisplayWidth(mContext) -
                Tools.dp2px(mContext, 72),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back cannot close it, so only the two buttons can.
        dialog.setCancelable(false);
        dialog.show();

        btn_go.setOnClickListener(v -> {
            UIHelper.goBindPhone(mContext);
            // Dismisses only while showing, so a late second tap does nothing.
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

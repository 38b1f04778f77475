package com.misarex.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.misarex.shouhulife.util.DialogUtil;

import okhttp3.Request;

/**
 * A callback that shows a progress dialog while its request runs (unless built with
 * showDialog false, or from a context that cannot host a window such as a Service).
 */
public abstract class DialogCallback extends StringCallback {
    private final Context context;
    private final boolean showDialog;
    private Dialog dialog;

    public DialogCallback(Context context) {
        this(context, true);
    }

    public DialogCallback(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onBefore(Request request, int id) {
        // Only an Activity that is not finishing can host the dialog. A Service or Application
        // context, or a closing screen, gets none.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = DialogUtil.showProgressDialog(context, "加载中...");
        }
    }

    @Override
    public void onAfter(int id) {
        // dialog is set only when onBefore showed one from an Activity, so the cast below holds.
        if (dialog != null) {
            // A dialog whose Activity is already destroyed is not dismissed, since its window is
            // gone.
            if (dialog.isShowing() && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
            // Cleared so that a callback used again starts without a stale dialog.
            dialog = null;
        }
    }
}

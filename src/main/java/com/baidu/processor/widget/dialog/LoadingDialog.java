/*
 * Shows a dialog whose only content is one indeterminate spinner, built in code with no layout
 * file.
 */
package com.baidu.processor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner dialog for waits.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}

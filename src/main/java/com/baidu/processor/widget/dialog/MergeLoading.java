/*
 * Builds a wait dialog in code: a vertical, centred layout with a spinner above one line of text,
 * which callers can set and read back while the dialog is showing.
 */
package com.baidu.processor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "merging video" wait dialog: a spinner and a line of text.
 */
public class MergeLoading extends Dialog {
    /**
     * Kept so the text can change after the dialog is built; it stays empty until setLoadingText
     * is called.
     */
    private final TextView mText;

    public MergeLoading(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(activity));
        mText = new TextView(activity);
        root.addView(mText);
        setContentView(root);
    }

    public void setLoadingText(String text) {
        mText.setText(text);
    }

    public CharSequence getLoadingText() {
        return mText.getText();
    }
}

/*
 * A confirm dialog built in code without a layout file: a vertical column with a title, a message
 * and a row of two equal-width buttons. Both buttons start hidden and each appears only once its
 * setter is called, so calling just one button setter shows a single button. Every setter returns
 * the dialog for chaining.
 */
package com.baidu.arview.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a title, one message and two buttons (negative left, positive right). The
 * setters return the dialog so they can be chained.
 */
public class CommonDialog extends Dialog {
    private final TextView mTitle;
    /**
     * Protected so subclasses can set the message from a String instead of a resource id.
     */
    protected final TextView mMessage;
    private final Button mPositive;
    private final Button mNegative;

    public CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp of padding turned into pixels with the screen density; at density 3 this is 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mMessage = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        mNegative = new Button(context);
        mPositive = new Button(context);
        mNegative.setVisibility(View.GONE);
        mPositive.setVisibility(View.GONE);
        // Width 0 with weight 1 each splits the row in half; a GONE button takes no space, so the
        // other one fills the row.
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(mTitle);
        root.addView(mMessage);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public CommonDialog setMainTitle(int resId) {
        mTitle.setText(resId);
        return this;
    }

    public CommonDialog setMessageOne(int resId) {
        mMessage.setText(resId);
        return this;
    }

    public CommonDialog setPositiveButton(int textId, View.OnClickListener listener) {
        mPositive.setText(textId);
        mPositive.setOnClickListener(listener);
        // Visible only from here on; the listener runs on tap and does not dismiss the dialog by
        // itself.
        mPositive.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(int textId, View.OnClickListener listener) {
        mNegative.setText(textId);
        mNegative.setOnClickListener(listener);
        mNegative.setVisibility(View.VISIBLE);
        return this;
    }
}

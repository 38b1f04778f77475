package com.pribero.shouhulife.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pribero.shouhulife.R;

/**
 * Prompt dialog (layout R.layout.dialog_msg) with a title, a text, one action button and a close
 * icon. The action reports confirm=true and leaves closing to the listener; the close icon reports
 * confirm=false and closes the dialog.
 */
public class MsgDialog extends Dialog {
    /**
     * May be null; then the action button does nothing and the close icon only closes.
     */
    private final OnCloseListener listener;
    private String title;
    private String content;
    private String okText;

    public MsgDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /** Call before show(); the texts are placed when the dialog is built. */
    public void setInfo(String title, String content, String okText) {
        this.title = title;
        this.content = content;
        this.okText = okText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg);
        // Outside touches no longer close it; the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.msg_tvtitle)).setText(title);
        ((TextView) findViewById(R.id.msg_tvcontent)).setText(content);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setText(okText);
        // The dialog stays open; the listener must call dismiss itself.
        tvOk.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this, true);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still showing.
            if (listener != null) listener.onClick(this, false);
            dismiss();
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

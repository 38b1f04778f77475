package com.baidu.processor.widget.dialog;

import android.content.Context;

/**
 * The arview confirm dialog in the form the processor's callers use: the title through Dialog's
 * setTitle and a message given as text.
 */
public class CommonDialog extends com.baidu.arview.widget.CommonDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    public void setTitle(int resId) {
        // Routes Dialog's setTitle(int) to the custom title view. setTitle(CharSequence) still
        // sets the window title.
        setMainTitle(resId);
    }

    public void setMessageOne(String message) {
        // Text instead of a resource id, written straight to the protected message view.
        mMessage.setText(message);
    }
}

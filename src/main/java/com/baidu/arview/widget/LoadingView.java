package com.baidu.arview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while the sticker list loads.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    /**
     * XML inflation uses the two-argument constructor.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

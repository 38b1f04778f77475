package com.pribero.shouhulife.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Video player of the feed and MP4 screens; the screens load their cover into thumbImageView.
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML; both constructors only pass through to JzvdStd.
     */
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.pribero.shouhulife.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * Video player of the feed and MP4 screens. Exposes the cover image as thumbImageView, the name the
 * screens load their cover into.
 */
public class MyJzvdStd extends JzvdStd {
    public ImageView thumbImageView;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = posterImageView;
    }
}

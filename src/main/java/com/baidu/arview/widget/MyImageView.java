/*
 * An AppCompatImageView with only the code and XML constructors, adding no behaviour of its own.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The panels' image view (loading/download marks).
 */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

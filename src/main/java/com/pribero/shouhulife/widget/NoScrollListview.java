/*
 * A ListView that measures itself tall enough to hold all its rows, so it can sit inside a
 * scrolling parent without scrolling on its own.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListview extends ListView {

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置不滚动
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)

    {
        // Shifting right by two keeps the size inside the bits a MeasureSpec leaves after its mode
        // bits; with AT_MOST, the list takes the total height of its rows up to that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}

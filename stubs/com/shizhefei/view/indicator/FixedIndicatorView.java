// Stand-in for shizhefei ViewPagerIndicator (not served): FixedIndicatorView is only inflated from
// activity_rank and held by its binding; no member of it is called, so it is a plain horizontal
// row that lays its children out side by side.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}

package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Picker wheel of the city, gender and bill-type popups: a TosGallery that marks the centre row
 * with two lines and can scroll round in a cycle.
 */
public class WheelView extends TosGallery {
    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(2);
        // Cleared so this ViewGroup takes part in drawing.
        setWillNotDraw(false);
    }

    public void setScrollCycle(boolean scrollCycle) {
        // The rows around the ends differ with cycling, so the layout is redone.
        mScrollCycle = scrollCycle;
        requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the rows so they sit on top of them.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) return;
        // All rows are laid out with the same height, so the first child's height holds for the
        // centre row.
        int itemHeight = getChildAt(0).getHeight();
        // Matches TosGallery centring the selected row: a 50px row in a 250px view gives lines at
        // 100 and 150.
        float top = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, mLinePaint);
    }
}

package com.pribero.shouhulife.widget.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lucky-draw wheel: SECTORS equal sectors in alternating colours, sector 0 starting under the
 * pointer at the top and the others following clockwise.
 */
public class LuckyPanView extends View {
    static final int SECTORS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {Color.parseColor("#FFC300"), Color.parseColor("#F17E01")};
    private final RectF oval = new RectF();

    public LuckyPanView(Context context) {
        super(context);
    }

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The diameter is the smaller inner side, so the wheel stays round in a non-square view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the padded area. An inner 400 x 300 gives size 300 and an extra 50
        // px on the left.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        // 60 degrees per sector with SECTORS at 6.
        float sweep = 360f / SECTORS;
        for (int i = 0; i < SECTORS; i++) {
            // Colours alternate by index. With an odd SECTORS, the last and first sectors would
            // share a colour. useCenter true draws pie slices rather than bare arcs.
            paint.setColor(colors[i % 2]);
            // Canvas angles start at 3 o'clock; -90 puts sector 0 at the top.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
        }
    }
}

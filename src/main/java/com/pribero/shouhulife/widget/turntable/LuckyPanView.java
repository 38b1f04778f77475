package com.pribero.shouhulife.widget.turntable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Lucky-draw wheel: SECTORS equal sectors in alternating colours, sector 0 starting under the
 * pointer at the top and the others following clockwise. luckyStart(index) spins the wheel several
 * turns and stops it with the middle of sector index under the pointer.
 */
public class LuckyPanView extends View {
    static final int SECTORS = 6;
    static final int TURNS = 5;
    static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {Color.parseColor("#FFC300"), Color.parseColor("#F17E01")};
    private final RectF oval = new RectF();
    /** Clockwise rotation of the wheel, degrees. */
    private float angle;
    private ValueAnimator animator;

    public LuckyPanView(Context context) {
        super(context);
    }

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void luckyStart(int index) {
        if (isStart()) return;
        float from = angle % 360;
        float to = TURNS * 360 + stopAngle(index);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public boolean isStart() {
        return animator != null && animator.isRunning();
    }

    /** The rotation that puts the middle of sector index under the top pointer. */
    static float stopAngle(int index) {
        float sweep = 360f / SECTORS;
        return (360 - (index * sweep + sweep / 2)) % 360;
    }

    /** The sector under the top pointer for a wheel turned clockwise by angle degrees. */
    static int sectorAt(float angle) {
        float sweep = 360f / SECTORS;
        float a = ((360 - angle % 360) % 360 + 360) % 360;
        return (int) (a / sweep) % SECTORS;
    }

    int sectorAtPointer() {
        return sectorAt(angle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        float sweep = 360f / SECTORS;
        for (int i = 0; i < SECTORS; i++) {
            paint.setColor(colors[i % 2]);
            // Canvas angles start at 3 o'clock; -90 puts sector 0 at the top.
            canvas.drawArc(oval, -90 + angle + i * sweep, sweep, true, paint);
        }
    }
}

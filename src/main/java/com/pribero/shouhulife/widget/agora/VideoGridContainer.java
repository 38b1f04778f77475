/*
 * Measures and places its visible children itself instead of using RelativeLayout rules. onMeasure
 * counts the children that are not GONE and gives each one an exact cell size, and onLayout reads
 * those measured sizes back to set each cell's position. The layout is therefore only correct when
 * measure has run with the same set of visible children. GONE children are skipped in both passes
 * and take no cell.
 */
package com.pribero.shouhulife.widget.agora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Container of video views that shares its area between them: one child fills it, two or more are
 * laid out in a grid of two columns with equal cells.
 */
public class VideoGridContainer extends RelativeLayout {
    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The container always takes the full size its parent offers, whatever the spec mode.
        setMeasuredDimension(width, height);
        int count = getVisibleCount();
        int columns = count > 1 ? 2 : 1;
        // This is a ceiling division: 3 visible children in 2 columns give (3 + 1) / 2 = 2 rows.
        // With no visible child it gives 0, and max raises that to 1 so the height division below
        // never divides by zero.
        int rows = Math.max(1, (count + columns - 1) / columns);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Integer division drops the remainder. A width of 1081 px in 2 columns gives cells of
            // 540 px and leaves 1 px unused at the right edge.
            child.measure(MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height / rows, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getVisibleCount();
        int columns = count > 1 ? 2 : 1;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The cell comes from the visible index, not the child index, so GONE children leave
            // no gaps. For example, the third visible child (index 2) goes to column 0, row 1.
            // Positions start at the container's own origin; padding and l, t are not applied.
            int left = (index % columns) * child.getMeasuredWidth();
            int top = (index / columns) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            index++;
        }
    }

    private int getVisibleCount() {
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) n++;
        }
        return n;
    }
}

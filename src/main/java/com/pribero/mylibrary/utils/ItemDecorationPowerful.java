/*
 * Draws solid-colour gaps between RecyclerView items: getItemOffsets reserves the space and onDraw
 * paints it. onDraw calls getItemOffsets again for each visible child, so the painted areas match
 * the reserved ones.
 */
package com.pribero.mylibrary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one colour between RecyclerView items: HORIZONTAL puts the gap right of each item,
 * VERTICAL below each item, GRID on all four sides (half on each side, so neighbours add up to
 * one full gap).
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            // Each side gets half the size, so two neighbours together show one full gap: size 10
            // gives 5 per side, while an odd size loses a pixel, since 9 gives 4 + 4 = 8.
            int half = size / 2;
            outRect.set(half, half, half, half);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect gap = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(gap, child, parent, state);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The right strip spans the child's full height plus the top and bottom gaps, so in
            // GRID it fills the corners: a child 100 high with size 10 gets a strip 110 high.
            if (gap.right > 0) c.drawRect(r, t - gap.top, r + gap.right, b + gap.bottom, paint);
            if (gap.bottom > 0) c.drawRect(l - gap.left, b, r, b + gap.bottom, paint);
            if (gap.left > 0) c.drawRect(l - gap.left, t - gap.top, l, b, paint);
            if (gap.top > 0) c.drawRect(l, t - gap.top, r + gap.right, t, paint);
        }
    }
}

/*
 * Draws row separators in two steps. getItemOffsets reserves mHeight (1 px) below every item,
 * including the last. onDraw then paints that gap grey under each attached child except the
 * bottom-most one. Each line runs from the list's left padding plus a 16 dp indent to its right
 * padding.
 */
package com.pribero.shouhulife.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey line under every row of the city list except the last, indented from the left.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight = 1;
    private final int mLeft;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        // 16 dp is converted to pixels with the screen density; at density 3 this is 48 px.
        mLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops one short of getChildCount, so the bottom-most attached child gets no
        // line even when it is not the adapter's last item. Its 1 px gap still exists but stays
        // blank.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}

/*
 * Draws INDEX_ITEMS as equal-height rows filling the view and colours the row at currentIndex
 * differently. On touch down or move, indexAt maps the finger's y to a row; only when that row
 * differs from currentIndex are the overlay, the listener and a redraw updated, so dragging within
 * one row reports it once. Up or cancel resets currentIndex to -1, which clears the highlight and
 * hides the overlay. The overlay and the listener are optional and are set through chainable
 * setters.
 */
package com.pribero.shouhulife.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index down the side of the city list. Touching or dragging over it picks the letter
 * under the finger, shows it in the overlay TextView and reports it with its index; lifting the
 * finger hides the overlay.
 */
public class SideIndexBar extends View {
    static final String[] INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no row is under a finger, so no row is highlighted.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 560 shared by the 28 items gives 20 px per row.
        float itemHeight = getHeight() / (float) INDEX_ITEMS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? Color.parseColor("#FF5858") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // the row's middle rather than sitting them on it.
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // indexAt clamps, so a finger dragged above or below the bar still gives a valid
                // index into INDEX_ITEMS.
                int index = indexAt(event.getY(), getHeight());
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Consuming the down event keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                if (overlayTextView != null) overlayTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** The item under y, clamped to the first and last item. */
    static int indexAt(float y, int height) {
        // Example: y 250 in a height of 560 gives 250 / 560 * 28 = 12.5, truncated to 12; the
        // clamp holds any y to 0..27.
        int index = (int) (y / height * INDEX_ITEMS.length);
        return Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}

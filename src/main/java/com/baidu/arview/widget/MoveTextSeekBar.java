/*
 * A seek bar that draws its current progress as white, centred text near the top of the view at
 * the thumb's horizontal position; setIsNeedText turns the text on or off and redraws.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that can draw its progress as text above the thumb, moving with it.
 */
public class MoveTextSeekBar extends AppCompatSeekBar {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsNeedText = true;

    public MoveTextSeekBar(Context context) {
        this(context, null);
    }

    public MoveTextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp turned into pixels with the user's font scale.
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIsNeedText(boolean need) {
        mIsNeedText = need;
        invalidate();
    }

    public boolean isNeedText() {
        return mIsNeedText;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of 0 would divide by zero in the position below, so no text is drawn then.
        if (!mIsNeedText || getMax() == 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Same ratio as the track: with 200 px of track, progress 25 of 100 draws at paddingLeft +
        // 50.
        float x = getPaddingLeft() + available * getProgress() / (float) getMax();
        // The baseline is set to the text size, so the digits sit just below the top edge.
        canvas.drawText(String.valueOf(getProgress()), x, mTextPaint.getTextSize(), mTextPaint);
    }
}

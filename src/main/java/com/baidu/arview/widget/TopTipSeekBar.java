/*
 * A seek bar that keeps an outside TextView in step with it: the view shows the progress number
 * and is shifted sideways so its centre sits over the thumb. The update runs when the tip view is
 * set, on each setProgress, after each touch event and when the size changes.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar whose tip view shows the current progress and follows the thumb.
 */
public class TopTipSeekBar extends AppCompatSeekBar {
    private TextView mTipView;

    public TopTipSeekBar(Context context) {
        super(context);
    }

    public TopTipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipView(TextView tipView) {
        mTipView = tipView;
        updateTip();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        updateTip();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        updateTip();
        return handled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTip();
    }

    private void updateTip() {
        if (mTipView == null) {
            return;
        }
        mTipView.setText(String.valueOf(getProgress()));
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so only the text is set; the move waits for onSizeChanged.
        if (available > 0 && getMax() > 0) {
            float x = getLeft() + getPaddingLeft() + available * getProgress() / (float) getMax();
            // x includes getLeft, so it is in the parent's coordinates and lines up only when the
            // tip view shares that parent; subtracting the tip's left and half its width puts its
            // centre at x.
            mTipView.setTranslationX(x - mTipView.getLeft() - mTipView.getWidth() / 2f);
        }
    }
}

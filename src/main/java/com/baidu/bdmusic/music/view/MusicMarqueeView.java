/*
 * Draws one line of text that scrolls left as a row of repeated copies, driven by a linear 0-to-1
 * ValueAnimator that restarts every 5 seconds. setText measures one copy (text plus an 18dp gap),
 * and calculate uses the view size to set the baseline and how many copies cover the width. Each
 * frame onDraw shifts every copy left by the animated fraction of one copy width. The update
 * listener is added on attach and removed on detach, but scrolling runs only between start and
 * stop. The widget's music placeholder string is drawn centered and does not scroll.
 */
package com.baidu.bdmusic.music.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.bdmusic.R;
import com.baidu.processor.util.UiUtil;

public class MusicMarqueeView extends AppCompatTextView implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A zero value means not yet computed, and onDraw draws nothing while it is zero.
     */
    private int mBaseLine;
    private String mContent;
    /**
     * Width of one copy including the gap; zero blocks both calculate and onDraw.
     */
    private float mContentLengthSize;
    /**
     * Fraction from 0 to 1 of one copy width that the row is shifted left.
     */
    private float mCurrentPercent;
    private int mDrawNumber;
    /**
     * Width and height are cached by checkGood the first time they are non-zero and are not read
     * again after that.
     */
    private int mHeight;
    private Paint mPaint;
    private Rect mRect;
    private float mTextMargin;
    private ValueAnimator mValueAnimator;
    private int mWidth;

    public MusicMarqueeView(Context context) {
        super(context);
        init(context);
    }

    public MusicMarqueeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public MusicMarqueeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mRect = new Rect();
        this.mPaint = new Paint();
        this.mPaint.setColor(getResources().getColor(R.color.ugc_capture_white));
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setTextAlign(Paint.Align.LEFT);
        this.mPaint.setStrokeWidth(2.0f);
        this.mPaint.setShadowLayer(6.0f, 0.0f, 0.0f, getResources().getColor(R.color.ugc_capture_text_shadow));
        this.mPaint.setTextSize(UiUtil.dip2px(getContext(), 12.0f));
        this.mValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.mValueAnimator.setInterpolator(new LinearInterpolator());
        // RESTART: each cycle jumps from 1 back to 0. Since one cycle
        // shifts the text by exactly one copy width, the jump does not show.
        this.mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 100 gives 101 runs of 5 seconds, about 505 seconds of scrolling, after
        // which the animation ends.
        this.mValueAnimator.setRepeatCount(100);
        this.mValueAnimator.setDuration(5000);
        this.mTextMargin = UiUtil.dip2px(getContext(), 18.0f);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (checkGood()) {
            calculate();
        }
    }

    /**
     * Called from both setText and onSizeChanged; whichever of text or size arrives last fills in
     * the baseline and copy count.
     */
    private void calculate() {
        if (this.mContent != null && this.mContent.trim().length() != 0 && this.mContentLengthSize != 0.0f && this.mWidth != 0 && this.mHeight != 0) {
            Paint.FontMetricsInt fontMetricsInt = this.mPaint.getFontMetricsInt();
            // Centers the font box vertically; top is negative. For example, height 40, top -14,
            // bottom 4: (40 - 4 - 14) / 2 = 11, and 11 + 14 gives a baseline of 25. Shifting by
            // zero leaves the value unchanged.
            this.mBaseLine = ((((getMeasuredHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2) - fontMetricsInt.top) >> 0;
            // Two extra copies cover the partial copies at both edges. For example, width 300 and
            // copy 120: 2.5 + 2 = 4.5, truncated to 4 copies.
            this.mDrawNumber = (int) ((this.mWidth / this.mContentLengthSize) + 2.0f);
        }
    }

    private boolean checkGood() {
        if (this.mWidth == 0) {
            this.mWidth = getMeasuredWidth();
        }
        if (this.mWidth == 0) {
            return false;
        }
        if (this.mHeight == 0) {
            this.mHeight = getMeasuredHeight();
        }
        if (this.mHeight != 0) {
            return true;
        }
        return false;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mContent != null && this.mContent.trim().length() != 0 && this.mRect != null && this.mContentLengthSize != 0.0f && this.mDrawNumber >= 2 && checkGood() && this.mBaseLine != 0) {
            if (getResources().getString(R.string.ugc_capture_widget_music).equals(this.mContent)) {
                float measureText = this.mPaint.measureText(getResources().getString(R.string.ugc_capture_widget_music));
                canvas.drawText(this.mContent, (getWidth() - measureText) / 2.0f, this.mBaseLine, this.mPaint);
                return;
            }
            for (int i = 0; i < this.mDrawNumber; i++) {
                // Copy i starts at (i - percent) * copy width; with percent 0.5 and width 120 the
                // copies sit at -60, 60, 180 and so on.
                canvas.drawText(this.mContent, (i * this.mContentLengthSize) - (this.mCurrentPercent * this.mContentLengthSize), this.mBaseLine, this.mPaint);
            }
        }
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.mCurrentPercent = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        invalidate();
    }

    /**
     * The listener is removed here and added back in onAttachedToWindow, but a cancelled animation
     * restarts only when start is called.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mValueAnimator != null && this.mValueAnimator.isRunning()) {
            this.mValueAnimator.cancel();
        }
        if (this.mValueAnimator != null) {
            this.mValueAnimator.removeUpdateListener(this);
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mValueAnimator != null) {
            this.mValueAnimator.addUpdateListener(this);
        }
    }

    /**
     * Resets the offset only if the animation was running, so a stopped view keeps its current
     * offset.
     */
    public void stop() {
        if (this.mValueAnimator.isRunning()) {
            this.mValueAnimator.cancel();
            this.mCurrentPercent = 0.0f;
            invalidate();
        }
    }

    public void start() {
        if (!this.mValueAnimator.isRunning()) {
            this.mCurrentPercent = 0.0f;
            this.mValueAnimator.start();
        }
    }

    /**
     * Repeating the same text does nothing, so the scroll position is kept; new text starts again
     * from offset zero.
     */
    public void setText(String str) {
        if (!TextUtils.equals(this.mContent, str)) {
            this.mContent = str;
            this.mContentLengthSize = this.mPaint.measureText(str) + this.mTextMargin;
            calculate();
            this.mCurrentPercent = 0.0f;
            this.mPaint.getTextBounds(str, 0, str.length(), this.mRect);
            invalidate();
        }
    }

    /**
     * Only the paint changes here; the copy width and baseline keep the values from the last
     * setText or calculate.
     */
    public void setTextSize(int dp) {
        this.mPaint.setTextSize(UiUtil.dip2px(getContext(), dp));
    }

    public void setShadow(float radius, float dx, float dy, int shadowColor) {
        this.mPaint.setShadowLayer(radius, dx, dy, shadowColor);
    }

    /**
     * After clear, onDraw draws nothing until setText supplies new text.
     */
    public void clear() {
        stop();
        this.mBaseLine = 0;
        this.mContent = null;
        this.mDrawNumber = 0;
        this.mContentLengthSize = 0.0f;
    }

    public void setPaintColor(int color) {
        if (this.mPaint != null) {
            this.mPaint.setColor(color);
        }
    }
}

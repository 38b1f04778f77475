/*
 * Converts recorded seconds into pixels along a horizontal bar. Finished segment lengths sit in a
 * list and the running one in mCurrent, and their sum is the total. The caller calls start, then
 * setProgress repeatedly with the running segment's elapsed milliseconds, then stop, which moves
 * mCurrent into the list. setProgress clamps the total to the maximum, reports it, and fires
 * onFinish only once until start or deleteLast resets the guard.
 */
package com.pribero.shouhulife.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded-time bar: finished segments plus the one recording, in seconds, up to the maximum,
 * with a mark at the minimum. The last segment can be marked and deleted.
 */
public class RecordProgressBar extends View {
    /**
     * Called only from setProgress, and only while a segment is recording.
     */
    public interface OnProgressListener {
        void onProgress(float recordTime);

        void onFinish();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Seconds of each kept segment in recording order; their sum plus mCurrent is the total.
     */
    private final List<Float> mSegments = new ArrayList<>();
    private OnProgressListener mListener;
    private int mMinDuration;
    /**
     * Seconds; when 0 or less, onDraw draws nothing.
     */
    private int mMaxDuration = 60;
    private float mCurrent;
    private boolean mRecording;
    private boolean mShowDeleteLastTip;
    private boolean mFinished;

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Full width and 4 dp converted with the screen density, for example 12 px at density 3.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (4 * context.getResources().getDisplayMetrics().density)));
    }

    public void setMinDuration(int seconds) {
        mMinDuration = seconds;
    }

    public int getMinDuration() {
        return mMinDuration;
    }

    public void setMaxDuration(int seconds) {
        mMaxDuration = seconds;
    }

    public int getMaxDuration() {
        return mMaxDuration;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mListener = listener;
    }

    /** A new segment starts at 0. */
    public void start() {
        // Does not redraw; the next setProgress call does.
        mRecording = true;
        mCurrent = 0;
        mFinished = false;
    }

    /** The recording segment ends and is kept. */
    public void stop() {
        if (mRecording) {
            // A segment is kept even at length 0, for example when stop follows start directly.
            mSegments.add(mCurrent);
            mCurrent = 0;
            mRecording = false;
            invalidate();
        }
    }

    /** The recording segment's length so far, in ms. */
    public void setProgress(long recordTimeMs) {
        if (!mRecording) {
            return;
        }
        // mCurrent is set before summing, because getProgress includes it.
        mCurrent = recordTimeMs / 1000f;
        float total = getProgress();
        if (total >= mMaxDuration) {
            // Trims the running segment so the total lands on the maximum: with 50 s kept, a
            // maximum of 60 and 12500 ms recorded, mCurrent drops from 12.5 to 10.
            mCurrent -= total - mMaxDuration;
        }
        invalidate();
        if (mListener != null) {
            mListener.onProgress(getProgress());
            // Checked after onProgress, so the listener sees the clamped total before onFinish.
            if (getProgress() >= mMaxDuration && !mFinished) {
                mFinished = true;
                mListener.onFinish();
            }
        }
    }

    /** Total recorded seconds. */
    public float getProgress() {
        float total = mCurrent;
        for (float s : mSegments) {
            total += s;
        }
        return total;
    }

    public void deleteLast() {
        if (!mSegments.isEmpty()) {
            // Leaves the running segment alone; with no kept segments only the flags are reset.
            mSegments.remove(mSegments.size() - 1);
        }
        mShowDeleteLastTip = false;
        mFinished = false;
        invalidate();
    }

    public int getSegmentCount() {
        return mSegments.size();
    }

    /** Marks the last segment as about to be deleted. */
    public void setShowDeleteLastTip(boolean show) {
        mShowDeleteLastTip = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || mMaxDuration <= 0) {
            return;
        }
        // For example, 720 px over 60 s is 12 px per second.
        float perSecond = w / (float) mMaxDuration;
        float x = 0;
        for (int i = 0; i < mSegments.size(); i++) {
            boolean last = i == mSegments.size() - 1;
            mPaint.setColor(last && mShowDeleteLastTip ? Color.RED : 0xFFFF4D6A);
            float end = x + mSegments.get(i) * perSecond;
            // Each segment is drawn 2 px short to leave a gap, while x still moves by its full
            // length.
            canvas.drawRect(x, 0, end - 2, h, mPaint);
            x = end;
        }
        mPaint.setColor(0xFFFF4D6A);
        // The running segment is drawn from where the kept ones end.
        canvas.drawRect(x, 0, x + mCurrent * perSecond, h, mPaint);
        mPaint.setColor(Color.WHITE);
        float min = mMinDuration * perSecond;
        // A 2 px mark centred on the minimum; 15 s at 12 px per second sits at x = 180.
        canvas.drawRect(min - 1, 0, min + 1, h, mPaint);
    }
}

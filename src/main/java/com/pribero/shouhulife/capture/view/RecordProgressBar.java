package com.pribero.shouhulife.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording progress across segments, in seconds of maxDuration: the finished segments, the
 * one being recorded (setProgress gives its length in ms), a mark at minDuration and, when asked,
 * the last segment marked for deletion. Reaching maxDuration calls onFinish once.
 */
public class RecordProgressBar extends View {
    public interface OnProgressListener {
        void onProgress(float recordTime);

        void onFinish();
    }

    private final List<Float> segments = new ArrayList<>();
    private float current;
    private boolean recording;
    private boolean finished;
    private boolean showDeleteLastTip;
    private int minDuration;
    private int maxDuration = 15;
    private OnProgressListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(8);
    }

    public void setMinDuration(int seconds) {
        minDuration = seconds;
        invalidate();
    }

    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
        invalidate();
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Seconds recorded over all segments, the one in progress included.
     */
    public float getProgress() {
        float total = current;
        for (float s : segments) total += s;
        return total;
    }

    /**
     * Starts a new segment.
     */
    public void start() {
        recording = true;
        current = 0;
        showDeleteLastTip = false;
    }

    /**
     * Length of the segment in progress, in ms.
     */
    public void setProgress(long recordTime) {
        if (!recording) return;
        current = recordTime / 1000f;
        float total = getProgress();
        if (listener != null) listener.onProgress(total);
        if (total >= maxDuration && !finished) {
            finished = true;
            if (listener != null) listener.onFinish();
        }
        invalidate();
    }

    /**
     * Ends the segment in progress; it becomes the last one.
     */
    public void stop() {
        if (recording && current > 0) segments.add(current);
        recording = false;
        current = 0;
        invalidate();
    }

    public void deleteLast() {
        if (!segments.isEmpty()) segments.remove(segments.size() - 1);
        finished = getProgress() >= maxDuration;
        showDeleteLastTip = false;
        invalidate();
    }

    public void setShowDeleteLastTip(boolean show) {
        showDeleteLastTip = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxDuration <= 0) return;
        float w = getWidth(), h = getHeight();
        float perSecond = w / maxDuration;
        float x = 0;
        for (int i = 0; i < segments.size(); i++) {
            boolean last = i == segments.size() - 1;
            paint.setColor(last && showDeleteLastTip ? Color.RED : Color.parseColor("#f8657e"));
            float end = x + segments.get(i) * perSecond;
            canvas.drawRect(x, 0, end - 2, h, paint);
            x = end;
        }
        if (recording) {
            paint.setColor(Color.parseColor("#f8657e"));
            canvas.drawRect(x, 0, x + current * perSecond, h, paint);
        }
        paint.setColor(Color.WHITE);
        float minX = minDuration * perSecond;
        canvas.drawRect(minX - 1, 0, minX + 1, h, paint);
    }
}

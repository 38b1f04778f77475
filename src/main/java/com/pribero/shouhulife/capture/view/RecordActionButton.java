package com.pribero.shouhulife.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button of the capture screen. State 0 is recording (a small red square), state 1
 * idle (a red disc); in photo mode (changeRecordMode with RecordModule.TYPE_TAKE_PHOTO) it is a
 * white disc.
 */
public class RecordActionButton extends View {
    public static final int STATE_RECORDING = 0;
    public static final int STATE_IDLE = 1;
    private static final int TYPE_TAKE_PHOTO = 603;

    private int state = STATE_IDLE;
    private int recordMode;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordActionButton(Context context) {
        this(context, null);
    }

    public RecordActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public int getState() {
        return state;
    }

    public void changeToState(int state) {
        this.state = state;
        invalidate();
    }

    public void changeRecordMode(int mode) {
        recordMode = mode;
        state = STATE_IDLE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        ringPaint.setStrokeWidth(r * 0.12f);
        canvas.drawCircle(cx, cy, r * 0.92f, ringPaint);
        corePaint.setColor(recordMode == TYPE_TAKE_PHOTO ? Color.WHITE : Color.parseColor("#f8657e"));
        if (state == STATE_RECORDING) {
            float h = r * 0.35f;
            canvas.drawRect(cx - h, cy - h, cx + h, cy + h, corePaint);
        } else {
            canvas.drawCircle(cx, cy, r * 0.7f, corePaint);
        }
    }
}

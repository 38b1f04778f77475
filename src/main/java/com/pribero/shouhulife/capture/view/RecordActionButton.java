/*
 * Draws the record button from two stored values, a mode and a state, and redraws whenever either
 * setter changes one. Neither setter checks its value. In onDraw any mode other than 603 draws as
 * record mode, and any state other than 0 draws as idle.
 */
package com.pribero.shouhulife.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button. State 0: a segment is recording (drawn as a rounded square); state 1: idle
 * (a full circle). In photo mode (603) it is drawn as a white shutter.
 */
public class RecordActionButton extends View {
    public static final int STATE_RECORDING = 0;
    public static final int STATE_IDLE = 1;
    public static final int MODE_RECORD = 601;
    public static final int MODE_TAKE_PHOTO = 603;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = STATE_IDLE;
    private int mMode = MODE_RECORD;

    public RecordActionButton(Context context) {
        super(context);
    }

    public RecordActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return mState;
    }

    public void changeToState(int state) {
        mState = state;
        invalidate();
    }

    public int getRecordMode() {
        return mMode;
    }

    public void changeRecordMode(int mode) {
        mMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every size scales from r, half the shorter side; a 200×120 view gets r = 60, stroke 7.5,
        // ring radius 56.25, disc radius 42 and square half-side 24.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 8);
        mPaint.setColor(Color.WHITE);
        // The ring is inset by r/16, half its r/8 stroke, so the outer edge of the stroke touches
        // the view bounds.
        canvas.drawCircle(cx, cy, r - r / 16, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Photo mode reuses the white paint from the ring, so the shutter is a white disc and the
        // state is ignored.
        if (mMode == MODE_TAKE_PHOTO) {
            canvas.drawCircle(cx, cy, r * 0.7f, mPaint);
            return;
        }
        mPaint.setColor(0xFFFF4D6A);
        if (mState == STATE_RECORDING) {
            float h = r * 0.4f;
            // Corner radius is a third of the half-side, 8 when h is 24.
            canvas.drawRoundRect(cx - h, cy - h, cx + h, cy + h, h / 3, h / 3, mPaint);
        } else {
            canvas.drawCircle(cx, cy, r * 0.7f, mPaint);
        }
    }
}

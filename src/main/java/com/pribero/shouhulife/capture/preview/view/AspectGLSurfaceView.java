package com.pribero.shouhulife.capture.preview.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The camera preview surface, sized to the camera's aspect ratio (width / height).
 */
public class AspectGLSurfaceView extends GLSurfaceView {
    /** Mode 0: fit inside the given space; mode 1: fill it (crop). */
    public static final int MODE_FIT = 0;
    public static final int MODE_FILL = 1;

    private float mRatio;
    private int mMode = MODE_FILL;

    public AspectGLSurfaceView(Context context) {
        super(context);
    }

    public AspectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float ratio, int mode) {
        // A ratio of 0 or less is ignored and the previous ratio is kept.
        if (ratio <= 0) {
            return;
        }
        // Layout is only requested when the ratio or the mode actually changes.
        if (mRatio != ratio || mMode != mode) {
            mRatio = ratio;
            mMode = mode;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return mRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (mRatio <= 0 || w == 0 || h == 0) {
            return;
        }
        // The camera ratio is of the landscape sensor (e.g. 16:9); the portrait view is h / w.
        float viewRatio = (float) h / w;
        // The view is wider than the camera image when its h / w is below the ratio.
        boolean wider = viewRatio < mRatio;
        // Fill on a wider view, or fit on a taller one, keeps the width and sets the height from
        // it: 1080 wide at 16:9 gives 1920.
        if (wider == (mMode == MODE_FILL)) {
            h = (int) (w * mRatio);
        } else {
            // Otherwise the height is kept: 1920 tall at 4:3 gives 1440 wide.
            w = (int) (h / mRatio);
        }
        setMeasuredDimension(w, h);
    }
}

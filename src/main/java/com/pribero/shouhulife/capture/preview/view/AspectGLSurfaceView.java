package com.pribero.shouhulife.capture.preview.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The camera preview surface, measured to the camera's aspect ratio (width over height):
 * mode 0 fits the whole picture inside the given space, mode 1 fills the space (the overflow is
 * cut by the parent).
 */
public class AspectGLSurfaceView extends GLSurfaceView {
    public static final int MODE_FIT = 0;
    public static final int MODE_FILL = 1;

    private float aspectRatio;
    private int mode = MODE_FILL;

    public AspectGLSurfaceView(Context context) {
        super(context);
    }

    public AspectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float ratio, int mode) {
        if (ratio <= 0) return;
        if (ratio != aspectRatio || mode != this.mode) {
            aspectRatio = ratio;
            this.mode = mode;
            post(this::requestLayout);
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || width == 0 || height == 0) return;
        boolean wider = (float) width / height > aspectRatio;
        // fit: shrink the side that is too long; fill: grow the side that is too short
        if (wider == (mode == MODE_FIT)) {
            width = Math.round(height * aspectRatio);
        } else {
            height = Math.round(width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}

package com.pribero.shouhulife.capture.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the camera preview surface and turns touches on it into camera actions: a tap focuses
 * there (and is reported as a click), a double tap, a pinch zoom (scale factor in percent) and a
 * horizontal fling left or right.
 */
public class RecordPreviewContainer extends FrameLayout {
    public interface OnPreviewStateChangedListener {
        void onFocus(MotionEvent event, int x, int y, int widthPixels, int heightPixels);

        void onZoom(MotionEvent event, int scaleFactor);

        void onZoomFinish();
    }

    public interface OnViewClickListener {
        void onViewClick(MotionEvent event);

        /**
         * Whether touches on the preview are handled at all.
         */
        boolean isTouchRecordVideo(MotionEvent event);

        void onViewDoubleClick(MotionEvent event, float x, float y);

        void onViewDragToLeft(MotionEvent event);

        void onViewDragToRight(MotionEvent event);
    }

    private static final int FLING_MIN_DISTANCE = 120;

    private AspectGLSurfaceView surfaceView;
    private OnPreviewStateChangedListener stateListener;
    private OnViewClickListener clickListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private MotionEvent currentEvent;
    private float scale = 1f;

    public RecordPreviewContainer(Context context) {
        super(context);
        init(context);
    }

    public RecordPreviewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        surfaceView = new AspectGLSurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (stateListener != null) {
                    stateListener.onFocus(e, (int) e.getX(), (int) e.getY(), getWidth(), getHeight());
                }
                if (clickListener != null) clickListener.onViewClick(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) clickListener.onViewDoubleClick(e, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (clickListener == null || e1 == null) return false;
                float dx = e2.getX() - e1.getX();
                if (Math.abs(dx) < FLING_MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                if (dx < 0) clickListener.onViewDragToLeft(e2);
                else clickListener.onViewDragToRight(e2);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(10f, scale * detector.getScaleFactor()));
                if (stateListener != null) stateListener.onZoom(currentEvent, (int) (scale * 100));
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (stateListener != null) stateListener.onZoomFinish();
            }
        });
    }

    public AspectGLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setOnPreviewStateChangedListener(OnPreviewStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null && !clickListener.isTouchRecordVideo(event)) return false;
        currentEvent = event;
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }
}

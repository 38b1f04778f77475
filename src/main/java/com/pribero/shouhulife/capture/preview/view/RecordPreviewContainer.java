/*
 * Centres an aspect-sized preview surface in a frame and feeds every touch to a pinch detector and
 * a gesture detector. Pinches become zoom steps for the preview listener. When no pinch is in
 * progress, a tap becomes a click plus a focus request, and double taps and mostly-horizontal
 * flings go to the click listener. Both listeners are optional and may be set at any time.
 */
package com.pribero.shouhulife.capture.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Holds the camera preview surface and turns touches into camera actions: a tap focuses, a pinch
 * zooms, a double tap or a horizontal fling is passed on to the screen.
 */
public class RecordPreviewContainer extends FrameLayout {
    private final AspectGLSurfaceView mSurfaceView;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPreviewStateChangedListener mPreviewListener;
    private OnViewClickListener mClickListener;
    /**
     * Product of the scale factors since the current pinch began; reset to 1 when it ends.
     */
    private float mScale = 1f;

    public interface OnPreviewStateChangedListener {
        void onFocus(MotionEvent event, int x, int y, int widthPixels, int heightPixels);

        void onZoom(MotionEvent event, int scaleFactor);

        void onZoomFinish();
    }

    public interface OnViewClickListener {
        void onViewClick(MotionEvent event);

        boolean isTouchRecordVideo(MotionEvent event);

        void onViewDoubleClick(MotionEvent event, float x, float y);

        void onViewDragToLeft(MotionEvent event);

        void onViewDragToRight(MotionEvent event);
    }

    public RecordPreviewContainer(Context context) {
        this(context, null);
    }

    public RecordPreviewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new AspectGLSurfaceView(context);
        // Centre gravity keeps the surface centred when its measure makes it larger or smaller
        // than the frame.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onViewClick(e);
                }
                if (mPreviewListener != null) {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    // The focus point is in view coordinates but is passed with the screen size
                    // from display metrics, not the view size.
                    mPreviewListener.onFocus(e, (int) e.getX(), (int) e.getY(), dm.widthPixels, dm.heightPixels);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onViewDoubleClick(e, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A missing start event, or a fling more vertical than horizontal, is left
                // unhandled.
                if (mClickListener == null || e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // Direction comes from where the fling ended relative to where it began, not from
                // the velocity sign.
                if (e2.getX() < e1.getX()) {
                    mClickListener.onViewDragToLeft(e2);
                } else {
                    mClickListener.onViewDragToRight(e2);
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale *= detector.getScaleFactor();
                // Pinching out to a total of 1.34 gives round(3.4) = 3 steps, and pinching in to
                // 0.8 gives -2; each call reports the total so far, not the change.
                if (mPreviewListener != null) {
                    // Zoom steps: 1 per 10% beyond the pinch start, negative when pinching in.
                    mPreviewListener.onZoom(null, Math.round((mScale - 1f) * 10));
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // The reset makes each new pinch count its steps from 1 again.
                mScale = 1f;
                if (mPreviewListener != null) {
                    mPreviewListener.onZoomFinish();
                }
            }
        });
    }

    public AspectGLSurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public void setOnPreviewStateChangedListener(OnPreviewStateChangedListener listener) {
        mPreviewListener = listener;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pinch detector sees every event, while the gesture detector is skipped during a
        // pinch so two fingers are not read as taps or flings.
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Every touch that reaches the container is consumed, whatever the detectors decide.
        return true;
    }
}

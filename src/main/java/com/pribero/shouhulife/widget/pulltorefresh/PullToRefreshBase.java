/*
 * The constructor stacks a header frame above the view from createRefreshableView, measures the
 * header once and hides it. onInterceptTouchEvent records the down Y and takes the gesture once a
 * downward move arrives while canPullDown holds. onTouchEvent then reveals the header by the drag
 * distance divided by FRICTION. On release or cancel it either starts a refresh or springs the
 * header back. mRefreshing, mPulling, mDownY and mShown are shared between these handlers.
 * setHeaderShown must run before showState, because showState reads mShown.
 */
package com.pribero.shouhulife.widget.pulltorefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pribero.shouhulife.R;

/**
 * Pull-down-to-refresh wrapper around a scrolling view (header layout
 * R.layout.pull_to_refresh_header_vertical). When the wrapped view is at its top, dragging down
 * reveals the header; releasing after pulling past the header's height starts a refresh
 * (onPullDownToRefresh), which lasts until onRefreshComplete(). A shorter pull springs back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /** Pulls are followed at half the finger's distance. */
    static final float FRICTION = 2.0f;

    /**
     * Only PULL_UP_TO_REFRESH blocks pulling in canPullDown; PULL_DOWN_TO_REFRESH and BOTH both
     * allow a pull down.
     */
    public enum Mode {
        PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH
    }

    private final T mRefreshableView;
    private final View mHeader;
    private final TextView mHeaderText;
    private final ProgressBar mHeaderProgress;
    /**
     * Set once in the constructor and always at least 1 px.
     */
    private int mHeaderHeight;
    private Mode mMode = Mode.PULL_DOWN_TO_REFRESH;
    private boolean mPullToRefreshEnabled = true;
    /**
     * Becomes true when a release passes the threshold and stays true until onRefreshComplete.
     * While it is set, canPullDown is false, so no new pull can start.
     */
    private boolean mRefreshing;
    private boolean mPulling;
    /**
     * Y of the latest ACTION_DOWN in this view's coordinates, shared by the intercept and touch
     * handlers.
     */
    private float mDownY;
    private OnRefreshListener2<T> mOnRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The header layout is a <merge>: it is inflated into a frame of its own.
        mHeader = new FrameLayout(context);
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, (FrameLayout) mHeader, true);
        mHeaderText = mHeader.findViewById(R.id.pull_to_refresh_text);
        mHeaderProgress = mHeader.findViewById(R.id.pull_to_refresh_progress);
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Measured with UNSPECIFIED specs before any layout pass, so this is the header's natural
        // height.
        mHeaderHeight = measureHeader();
        // The view starts with the header fully hidden and showing the pull text.
        setHeaderShown(0);
        showState();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the wrapped view shows its first row at the top. */
    protected abstract boolean isReadyForPullDown();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        mPullToRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setHeaderTextColor(int color) {
        mHeaderText.setTextColor(color);
    }

    /** Ends a refresh: hides the header again. */
    public void onRefreshComplete() {
        // mRefreshing is cleared before showState runs, so the header text goes back to the pull
        // text rather than the loading text.
        mRefreshing = false;
        setHeaderShown(0);
        showState();
    }

    private boolean canPullDown() {
        return mPullToRefreshEnabled && !mRefreshing && mMode != Mode.PULL_UP_TO_REFRESH && isReadyForPullDown();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move (Y greater than at down) starts a pull. Once mPulling is
                // true, returning it takes the rest of the gesture away from the wrapped view.
                if (ev.getY() - mDownY > 0 && canPullDown()) {
                    mPulling = true;
                }
                break;
        }
        return mPulling;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Returning true on down when a pull is possible makes this view receive the later
                // events when no child consumed the down.
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (mPulling || canPullDown()) {
                    mPulling = true;
                    // A 300 px drag shows 150 px of header. Dragging above the start point is
                    // clamped to 0.
                    setHeaderShown((int) Math.max(0, (event.getY() - mDownY) / FRICTION));
                    showState();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // The threshold uses the same halved distance, so with a 120 px header the
                    // finger must travel at least 240 px.
                    if ((event.getY() - mDownY) / FRICTION >= mHeaderHeight) {
                        mRefreshing = true;
                        setHeaderShown(mHeaderHeight);
                        showState();
                        // The listener is optional; without one, the refresh state lasts until
                        // onRefreshComplete is called.
                        if (mOnRefreshListener != null) mOnRefreshListener.onPullDownToRefresh(this);
                    } else {
                        setHeaderShown(0);
                        showState();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private int measureHeader() {
        mHeader.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The clamp to 1 means that even with an empty header, a release needs at least 2 px of
        // finger travel to refresh.
        return Math.max(1, mHeader.getMeasuredHeight());
    }

    /**
     * Shows the bottom `shown` px of the header: a negative top margin lifts the rest above this
     * view's top, where it is clipped (a FrameLayout ignores a negative top padding).
     */
    private void setHeaderShown(int shown) {
        ((LayoutParams) mHeader.getLayoutParams()).topMargin = shown - mHeaderHeight;
        // Changing the margin alone does not move the header; requestLayout applies it on the next
        // layout pass.
        mHeader.requestLayout();
        mShown = shown;
    }

    private int mShown;

    /**
     * Checked in order: the loading text while refreshing, then the release text once the shown
     * height reaches the header's height, and otherwise the pull text.
     */
    private void showState() {
        if (mRefreshing) {
            mHeaderText.setText("正在加载...");
        } else if (mShown >= mHeaderHeight) {
            mHeaderText.setText("松开加载更多");
        } else {
            mHeaderText.setText("下拉加载更多");
        }
        // The null check covers a header layout that lacks the progress id.
        if (mHeaderProgress != null) mHeaderProgress.setVisibility(mRefreshing ? VISIBLE : GONE);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}

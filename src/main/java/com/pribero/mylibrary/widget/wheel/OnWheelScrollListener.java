package com.pribero.mylibrary.widget.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>
 * Interface defines the listener to be implemented with a WheelView
 * in order to handle scrolling events
 */
public interface OnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}

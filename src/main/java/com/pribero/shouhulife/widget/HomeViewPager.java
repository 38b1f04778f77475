/*
 * Swipe blocking is one flag checked on each touch event; ViewPager's own paging logic is
 * untouched while the flag is false.
 */
package com.pribero.shouhulife.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the home tabs; with setNoScroll(true) swipes are ignored and pages change only
 * through setCurrentItem.
 */
public class HomeViewPager extends ViewPager {
    private boolean noScroll = false;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means super is never called while noScroll is set, so the pager never
        // intercepts a drag from its children.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}

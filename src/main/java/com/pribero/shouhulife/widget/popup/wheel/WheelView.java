/*
 * Adapts this package's WheelAdapter and OnWheelChangedListener to the library wheel's own types.
 * Each is wrapped in an anonymous library implementation that forwards every call to the object
 * given here.
 */
package com.pribero.shouhulife.widget.popup.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mylibrary text wheel, taking this package's adapter and reporting changes to this package's
 * listeners with this wheel.
 */
public class WheelView extends com.pribero.mylibrary.widget.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The wrapper asks the given adapter on every call, so a change in its item count is seen the
     * next time the wheel queries it.
     */
    public void setAdapter(final WheelAdapter adapter) {
        super.setAdapter(new com.pribero.mylibrary.widget.wheel.WheelAdapter() {
            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public String getItem(int index) {
                return adapter.getItem(index);
            }

            @Override
            public int getMaximumLength() {
                return adapter.getMaximumLength();
            }
        });
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        super.addChangingListener(new com.pribero.mylibrary.widget.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.pribero.mylibrary.widget.wheel.WheelView wheel, int oldValue, int newValue) {
                // WheelView.this is passed instead of the library's wheel argument, so listeners
                // receive this subclass.
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}

package com.pribero.mylibrary.widget.wheel;

import java.util.ArrayList;

/**
 * Wheel adapter backed by a list of DateObject rows.
 */
public class StringWheelAdapter implements WheelAdapter {
    private final ArrayList<DateObject> list;
    /** Returned as the maximum item length. */
    private final int length;

    public StringWheelAdapter(ArrayList<DateObject> list, int length) {
        // The list is held by reference, so later changes to it show on the next draw.
        this.list = list;
        this.length = length;
    }

    @Override
    public String getItem(int index) {
        // An index out of range gives null; WheelView skips rows whose text is null.
        if (index >= 0 && index < list.size()) {
            return list.get(index).getListItem();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}

package com.pribero.mylibrary.widget.wheel;

import java.util.ArrayList;

/**
 * Wheel adapter backed by a list of StrObject items.
 */
public class StringWheelAdapterstr implements WheelAdapter {
    /** The default length of wheel items */
    public static final int DEFAULT_LENGTH = -1;

    // items
    private ArrayList<StrObject> list;

    /**
     * Returned as the maximum item length; DEFAULT_LENGTH is -1.
     */
    private int length;

    public StringWheelAdapterstr(ArrayList<StrObject> list, int length) {
        this.list = list;
        this.length =length;
    }

    @Override
    public String getItem(int index) {
        // An index outside the list returns null rather than throwing.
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

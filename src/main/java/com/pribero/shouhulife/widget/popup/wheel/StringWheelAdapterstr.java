/*
 * Serves the text of a StrObject list to a WheelView by index, with a fixed maximum length set at
 * construction.
 */
package com.pribero.shouhulife.widget.popup.wheel;

import java.util.ArrayList;

/**
 * The simple Array wheel adapter
 *
 */


public class StringWheelAdapterstr implements WheelAdapter{

    private ArrayList<StrObject> list;
    private int length;

    /** The default length value*/
    public static final int DEFAULT_LENGTH = -1;

    public StringWheelAdapterstr(ArrayList<StrObject> list, int length) {
        // The list is held by reference, so later additions to it change the results of
        // getItemsCount() and getItem().
        this.list = list;
        this.length = length;
    }

    @Override
    public String getItem(int index) {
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

/*
 * Stores a Boolean setting in UgcSharedPreferences under SpValue's key, reading with the
 * configured default and writing the value SpValue has just cached.
 */
package com.baidu.arview.utils;

import com.baidu.arview.custom.UgcSharedPreferences;

/**
 * sp  Boolean
 *
 * @see SpValue
 */
public class SpBoolean extends SpValue<Boolean> {

    public SpBoolean() {
    }

    public SpBoolean(String key, Boolean defValue) {
        super(key, defValue);
    }

    @Override
    protected Boolean onReadValue() {
        return UgcSharedPreferences.getBoolean(getKey(), getDefaultValue());
    }

    @Override
    protected void onSaveValue() {
        UgcSharedPreferences.setValue(getKey(), getValue());
    }
}

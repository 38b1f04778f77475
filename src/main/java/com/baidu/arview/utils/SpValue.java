/*
 * Caches one typed preference value under a string key. getValue reads it through the subclass's
 * onReadValue on first use. setValue updates the cache and then asks the subclass to persist it.
 */
package com.baidu.arview.utils;

import android.text.TextUtils;

/**
 * 将数据保存到sp，类型为T
 *
 * @param <T>
 */

public abstract class SpValue<T> {
    private String mKey;
    private T mValue;
    private T mDefaultValue;

    private OnValueChangedListener mOnValueChangedListener;

    public SpValue() {

    }

    public SpValue(String key, T defValue) {
        setDefaultValue(defValue);
        setKey(key);
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public T getValue() {
        // A null cache triggers a read on each call, so a null result is read again every time;
        // with an empty key nothing is read.
        if (mValue == null && !TextUtils.isEmpty(mKey)) {
            mValue = onReadValue();
        }
        return mValue;
    }

    /**
     * 设置value，同时把value保存到sp
     */
    public void setValue(T value) {
        //key为空或value未改变，不需要执行保存操作
        if (TextUtils.isEmpty(mKey) || value == mValue || (value != null && value.equals(mValue))) {
            return;
        }

        // The field is set before onSaveValue because subclasses save what getValue returns.
        mValue = value;
        onSaveValue();
    }

    public void setDefaultValue(T defValue) {
        mDefaultValue = defValue;
    }

    public T getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * 从sp读取value
     */
    protected abstract T onReadValue();

    protected abstract void onSaveValue();

    public void setOnValueChangedListener(OnValueChangedListener<T> listener) {
        mOnValueChangedListener = listener;
    }

    public interface OnValueChangedListener<T> {
        void onValueChanged(T oldValue, T newValue);
    }
}

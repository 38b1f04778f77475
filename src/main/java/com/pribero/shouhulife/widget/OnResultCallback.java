/*
 * Single-method callback through which a ResultBean is passed to the listener.
 */
package com.pribero.shouhulife.widget;

import com.pribero.shouhulife.entity.ResultBean;

public interface OnResultCallback {
    void onCallback(ResultBean bean);
}

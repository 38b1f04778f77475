/*
 * Callback for the makeup edit panel; its close button calls onEdit(false).
 */
package com.baidu.arview.highbeauty.controller;

public interface OnEditClickListener {

    void onEdit(boolean confirmed);
}

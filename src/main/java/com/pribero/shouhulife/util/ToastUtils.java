package com.pribero.shouhulife.util;

/**
 * The toasts live in com.pribero.mylibrary.widget.ToastUtils; this name keeps the many util
 * imports working.
 */
public class ToastUtils extends com.pribero.mylibrary.widget.ToastUtils {
}

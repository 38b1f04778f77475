/*
 * Callbacks a view implements to switch to a named theme or to apply it.
 */
package com.baidu.arview.widget.mlinearlayout;

public interface ITheme {
    void onChangeTheme(String themeName);
    void onApplyTheme(String themeName);
}

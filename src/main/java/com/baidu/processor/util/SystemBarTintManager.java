package com.baidu.processor.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity and picks light or dark status icons.
 */
public class SystemBarTintManager {
    private final Window mWindow;
    private boolean mEnabled;

    public SystemBarTintManager(Activity activity) {
        mWindow = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mEnabled = enabled;
        if (enabled) {
            // setStatusBarColor has no effect without this flag. Passing false does not clear it.
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setTintColor(int color) {
        // Ignored until tinting is enabled.
        if (mEnabled) {
            mWindow.setStatusBarColor(color);
        }
    }

    /** Dark icons on a light bar when dark is true. */
    public void setStatusBarDarkMode(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes. All other UI visibility flags are kept.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}

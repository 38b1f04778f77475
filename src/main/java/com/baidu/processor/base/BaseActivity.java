/*
 * Base screen that registers itself in the shared activity list for its lifetime, offers a
 * reusable non-cancelable loading dialog, tints the status bar on API 19 and up, and forces
 * software rendering on API 19 and below. Subclasses steer the tint through the four overridable
 * hooks that applyTint reads.
 */
package com.baidu.processor.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baidu.processor.R;
import com.baidu.processor.util.SystemBarTintManager;
import com.baidu.processor.widget.dialog.LoadingDialog;

public class BaseActivity extends SuperActivity {
    public final static int STORAGE_REQUEST_CODE = 1002;

    protected Context mContext;

    private SystemBarTintManager mTintManager;
    private LoadingDialog mLoadingDialog;

    private boolean mCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after super.onCreate and removed in onDestroy, so the shared list holds
        // this activity for exactly that span.
        ActivityListManager.getInstance().addActivity(this);
        mContext = this;
        mCreated = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Creates the dialog on the first call and reuses it after that. Showing is skipped while
     * finishing or when already visible, and any exception from show is swallowed so a failed
     * window attach does not reach the caller.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignores any context that is not a BaseActivity, such as an application context.
     */
    public static void showLoading(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    /**
     * Does nothing if showLoading was never called or the activity is finishing; exceptions from
     * dismiss are swallowed like those of show.
     */
    public void hideLoading() {
        if (mLoadingDialog != null && !isFinishing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public static void hideLoading(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityListManager.getInstance().removeActivity(this);
    }

    /**
     * 关闭app
     */
    public static void finisAll() {
        ActivityListManager.getInstance().finisAll();
    }

    public static void addActivity(Activity activity) {
        ActivityListManager.getInstance().addActivity(activity);
    }

    public static void removeActivity(Activity activity) {
        ActivityListManager.getInstance().removeActivity(activity);
    }

    /**
     * 是否显示系统顶部
     */
    protected boolean setTintEnabled() {
        return true;
    }

    /**
     * Color resource id for the tint; 0 means getTintColor uses the default white.
     */
    protected int setTintColorId() {
        return 0;
    }

    protected boolean isFitSystemWindow() {
        return true;
    }

    protected boolean isStatusBarDarkMode() {
        return true;
    }

    /**
     * Takes effect only on API 19 and up, where the translucent status flag exists. That flag lets
     * the layout draw under the status bar, and fitsSystemWindows on the root view pads it back
     * below. Call it after setContentView, since before that getContentView returns null and the
     * padding step is skipped.
     */
    protected void applyTint() {
        if (!setTintEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            if (isFitSystemWindow()) {
                View mContentView = getContentView();
                if (null != mContentView) {
                    mContentView.setFitsSystemWindows(isFitSystemWindow());
                }
            }
            setTranslucentStatus(true);
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            applyTintColor();
            mTintManager.setStatusBarDarkMode(isStatusBarDarkMode(), this);
        }

    }

    /**
     * Returns the first child of the content frame, which is the root view given to
     * setContentView, or null while the frame is empty.
     */
    private View getContentView() {
        FrameLayout content = (FrameLayout) ((ViewGroup) getWindow().getDecorView()).findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        if (isHardwareDisable()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (isHardwareDisable()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean isHardwareDisable() {
        // For example API 19 gives true and 21 gives false; both setContentView overrides then
        // choose a software layer.
        if (Build.VERSION.SDK_INT <= 19) {
            return true;
        }
        return false;
    }

    /**
     * Changes only the translucent status bit and keeps every other window flag; the edited params
     * take effect only once passed back to setAttributes.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void applyTintColor() {
        if (mTintManager != null) {
            mTintManager.setTintColor(getTintColor());
        }
    }

    /**
     * Uses setTintColorId when it is non-zero, else the default white. An id that does not resolve
     * throws NotFoundException, which is logged and also falls back to white.
     */
    private int getTintColor() {
        try {
            if (setTintColorId() != 0) {
                return getResources().getColor(setTintColorId());
            } else {
                return getResources().getColor(R.color.ugc_capture_white);//设置默认颜色
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return getResources().getColor(R.color.ugc_capture_white);//设置默认颜色
        }
    }

    /**
     * Below Android 6 (M) permissions are granted at install, so it returns true; from M on it
     * compares checkSelfPermission with 0, the value of PERMISSION_GRANTED.
     */
    public static boolean isGrantExternalW(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;
    }

}

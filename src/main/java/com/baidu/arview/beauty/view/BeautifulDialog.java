/*
 * Builds in code a full-width dialog anchored to the bottom of the screen, with a master beauty
 * switch and four sliders that each run from 0 to 100. Slider changes go to an
 * OnBeautifulListener. Three flags decide which sliders are enabled: the switch state, whether
 * skin adjustments (the first two sliders) are allowed, and whether feature adjustments (the last
 * two) are allowed. updateEnable recomputes all four bars whenever any of these flags changes.
 * User drags and programmatic onValue calls share one path, so the listener hears both in the same
 * way.
 */
package com.baidu.arview.beauty.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.baidu.arview.utils.CToast;

/**
 * The basic beauty popup: an on/off switch and four sliders (美白, 磨皮, 大眼, 瘦脸, 0-100). Moves
 * go to the listener; skin sliders (美白, 磨皮) or feature sliders (大眼, 瘦脸) are locked while the
 * running case turns those parts off.
 */
public class BeautifulDialog extends Dialog {
    /**
     * Each callback receives the raw slider progress.
     */
    public interface OnBeautifulListener {
        void onSwitch(boolean isOn);

        void onWhite(int white);

        void onBlur(int blur);

        void onBiggerEye(int eye);

        void onThinFace(int face);
    }

    /**
     * The order of these names matters. updateEnable treats indices 0 and 1 as skin sliders and 2
     * and 3 as feature sliders, and onValue maps each index to a listener method in the same
     * order.
     */
    private static final String[] NAMES = {"美白", "磨皮", "大眼", "瘦脸"};

    private final OnBeautifulListener mListener;
    private final SeekBar[] mBars = new SeekBar[NAMES.length];
    /**
     * Starts true to match the switch, which the constructor sets to checked.
     */
    private boolean mOn = true;
    private boolean mFaceSkinEnable = true;
    private boolean mFaceFeaturesEnable = true;

    public BeautifulDialog(Activity activity, OnBeautifulListener listener) {
        super(activity);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xcc000000);
        Switch sw = new Switch(activity);
        sw.setText("美颜");
        sw.setTextColor(Color.WHITE);
        // The switch is checked before the listener is attached, so building the dialog does not
        // fire onSwitch.
        sw.setChecked(true);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOn = isChecked;
                // The enable state is updated before the listener hears the change, so the sliders
                // are already locked when the switch goes off.
                updateEnable();
                if (mListener != null) {
                    mListener.onSwitch(isChecked);
                }
            }
        });
        root.addView(sw);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            LinearLayout row = new LinearLayout(activity);
            TextView name = new TextView(activity);
            name.setText(NAMES[i]);
            name.setTextColor(Color.WHITE);
            row.addView(name);
            SeekBar bar = new SeekBar(activity);
            bar.setMax(100);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags are forwarded. setProgress inside onValue also triggers this
                    // callback, but with fromUser false, which keeps onValue from calling itself
                    // again.
                    if (fromUser) {
                        onValue(index, progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            mBars[i] = bar;
            // A width of zero with weight 1 lets the bar fill whatever space the label leaves.
            row.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(row);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /** Sends a slider value (as if the user moved it) to the listener. */
    public void onValue(int index, int value) {
        // index must be 0 to 3, or the array access throws. SeekBar clamps the value it displays
        // to 0–100, but the listener still gets the value unchanged. For example, 150 shows a full
        // bar but sends 150.
        mBars[index].setProgress(value);
        if (mListener == null) {
            return;
        }
        switch (index) {
            case 0:
                mListener.onWhite(value);
                break;
            case 1:
                mListener.onBlur(value);
                break;
            case 2:
                mListener.onBiggerEye(value);
                break;
            // Any index other than 0 to 2 reaches this branch, but only 3 gets past the mBars
            // access above.
            default:
                mListener.onThinFace(value);
                break;
        }
    }

    public void setFaceSkinEnable(boolean enable) {
        mFaceSkinEnable = enable;
        updateEnable();
    }

    public void setFaceFeaturesEnable(boolean enable) {
        mFaceFeaturesEnable = enable;
        updateEnable();
    }

    private void updateEnable() {
        for (int i = 0; i < mBars.length; i++) {
            // Example: with the switch on, skin off and features on, bars 0 and 1 are disabled and
            // bars 2 and 3 are enabled. With the switch off, all four are disabled.
            mBars[i].setEnabled(mOn && (i < 2 ? mFaceSkinEnable : mFaceFeaturesEnable));
        }
        // The toast appears only while the dialog is showing, so setting flags before it is shown
        // stays silent. While either flag is false, every call repeats the toast, switch toggles
        // included.
        if (!mFaceSkinEnable || !mFaceFeaturesEnable) {
            if (isShowing()) {
                CToast.showToastMessage("当前特效不支持部分美颜");
            }
        }
    }
}

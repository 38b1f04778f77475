/*
 * Shared holder of the selectable record ratios and their enabled and disabled icons, all looked
 * up by index. getRatioByIndex both returns a ratio and makes its index current, which the
 * current-icon getters and the save method then use. The saved value is a ratio, and
 * getIndexByRatio maps such a ratio back to an index.
 */
package com.pribero.shouhulife.capture.record;

import android.content.Context;

import com.baidu.processor.VideoSdkManager;
import com.pribero.shouhulife.R;

/**
 * The record frame ratios (index 0: 9:16, 1: 1:1, 2: 4:3), as height / width, with their button
 * icons. The current pick is kept and the last one saved for the next recording.
 */
public class RecordRatioConfig {
    public static final float[] RATIOS = {16f / 9f, 1f, 4f / 3f};
    private static final int[] ICONS = {R.drawable.ugc_capture_ratio_9_16, R.drawable.ugc_capture_ratio_1_1,
            R.drawable.ugc_capture_ratio_4_3};
    private static final int[] ICONS_UNABLE = {R.drawable.ugc_capture_ratio_9_16_unable,
            R.drawable.ugc_capture_ratio_1_1_unable, R.drawable.ugc_capture_ratio_4_3_unable};
    private static final String SP_NAME = "record_ratio";
    private static final String KEY_LAST = "last_record_ratio";
    private static final RecordRatioConfig INSTANCE = new RecordRatioConfig();

    /**
     * Always a valid index, because it starts at 0 and is only set through clampIndex.
     */
    private int mCurrentIndex;

    public static RecordRatioConfig getInstance() {
        return INSTANCE;
    }

    private static int clampIndex(int index) {
        // Any out-of-range index falls back to 0, the 9:16 entry, instead of failing.
        return index < 0 || index >= RATIOS.length ? 0 : index;
    }

    public int getRatioDrawableByIndex(int index) {
        return ICONS[clampIndex(index)];
    }

    public int getRatioUnClickDrawableByIndex(int index) {
        return ICONS_UNABLE[clampIndex(index)];
    }

    public int getRatioCurrentDrawable() {
        return ICONS[mCurrentIndex];
    }

    public int getRatioUnClickCurrentDrawable() {
        return ICONS_UNABLE[mCurrentIndex];
    }

    /** The ratio at index, which becomes the current pick. */
    public float getRatioByIndex(int index) {
        mCurrentIndex = clampIndex(index);
        return RATIOS[mCurrentIndex];
    }

    /** The index whose ratio is nearest. */
    public int getIndexByRatio(float ratio) {
        int best = 0;
        for (int i = 1; i < RATIOS.length; i++) {
            // Strict less-than keeps the lower index on a tie; 1.5 is 0.28 from 16/9, 0.5 from 1
            // and 0.17 from 4/3, so it maps to index 2.
            if (Math.abs(RATIOS[i] - ratio) < Math.abs(RATIOS[best] - ratio)) {
                best = i;
            }
        }
        return best;
    }

    public void saveLastRecordResolutionRatio() {
        Context context = VideoSdkManager.getAppContext();
        if (context != null) {
            // Nothing is saved while the SDK has no app context.
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                    .putFloat(KEY_LAST, RATIOS[mCurrentIndex]).apply();
        }
    }

    /** The ratio saved last, 9:16 when none. */
    public float getLastRecordResolutionRatio() {
        Context context = VideoSdkManager.getAppContext();
        if (context == null) {
            return RATIOS[0];
        }
        // The stored value is a ratio, so pass it to getIndexByRatio to get an index back.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getFloat(KEY_LAST, RATIOS[0]);
    }
}

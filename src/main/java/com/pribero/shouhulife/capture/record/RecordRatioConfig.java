package com.pribero.shouhulife.capture.record;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;

/**
 * The recording aspect ratios the capture toolbar offers (index 0 9:16, 1 1:1, 2 4:3, width over
 * height), the one chosen last (getRatioByIndex chooses it) and its icons. The choice is kept in
 * the app's prefs by saveLastRecordResolutionRatio and read back by getLastRecordResolutionRatio.
 */
public class RecordRatioConfig {
    private static final String PREFS = "record_ratio";
    private static final String KEY = "last_ratio";
    private static final float[] RATIOS = {9f / 16f, 1f, 3f / 4f};
    private static final int[] DRAWABLES = {R.mipmap.ugc_capture_ratio_9_16, R.mipmap.ugc_capture_ratio_1_1,
            R.mipmap.ugc_capture_ratio_4_3};
    private static final int[] DRAWABLES_UNCLICK = {R.mipmap.ugc_capture_ratio_9_16_unclick,
            R.mipmap.ugc_capture_ratio_1_1_unclick, R.mipmap.ugc_capture_ratio_4_3_unclick};
    private static RecordRatioConfig instance;

    private int currentIndex = -1;

    public static synchronized RecordRatioConfig getInstance() {
        if (instance == null) instance = new RecordRatioConfig();
        return instance;
    }

    private SharedPreferences prefs() {
        BaseApplicasion app = BaseApplicasion.getInstance();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private int current() {
        if (currentIndex < 0) currentIndex = getIndexByRatio(getLastRecordResolutionRatio());
        return currentIndex;
    }

    private static int clamp(int index) {
        return index < 0 || index >= RATIOS.length ? 0 : index;
    }

    /**
     * The ratio of index (unknown indexes mean 9:16); it becomes the current one.
     */
    public float getRatioByIndex(int index) {
        currentIndex = clamp(index);
        return RATIOS[currentIndex];
    }

    /**
     * The index of ratio, 0 when it is none of the offered ones.
     */
    public int getIndexByRatio(float ratio) {
        for (int i = 0; i < RATIOS.length; i++) {
            if (Math.abs(RATIOS[i] - ratio) < 0.001f) return i;
        }
        return 0;
    }

    public float getLastRecordResolutionRatio() {
        SharedPreferences sp = prefs();
        return sp == null ? RATIOS[0] : sp.getFloat(KEY, RATIOS[0]);
    }

    public void saveLastRecordResolutionRatio() {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putFloat(KEY, RATIOS[current()]).apply();
    }

    public int getRatioDrawableByIndex(int index) {
        return DRAWABLES[clamp(index)];
    }

    public int getRatioUnClickDrawableByIndex(int index) {
        return DRAWABLES_UNCLICK[clamp(index)];
    }

    public int getRatioCurrentDrawable() {
        return DRAWABLES[current()];
    }

    public int getRatioUnClickCurrentDrawable() {
        return DRAWABLES_UNCLICK[current()];
    }
}

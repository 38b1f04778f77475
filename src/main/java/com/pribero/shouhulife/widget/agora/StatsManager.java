package com.pribero.shouhulife.widget.agora;

/**
 * Switch for the call-statistics overlay; the app reads the "pref_enable_stats" preference into it
 * at start-up.
 */
public class StatsManager {
    /**
     * Stats stay off until enableStats(true) is called.
     */
    private boolean mEnable = false;

    /**
     * Each call overwrites the flag with the value given.
     */
    public void enableStats(boolean enabled) {
        mEnable = enabled;
    }
}

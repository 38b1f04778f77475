/*
 * Keeps one process-wide list of live activities so they can all be finished at once. BaseActivity
 * adds itself in onCreate and removes itself in onDestroy.
 */
package com.baidu.processor.base;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityListManager {

    private static ActivityListManager mManager;
    /**
     * Static and holding strong references, so an activity stays listed until removeActivity is
     * called for it.
     */
    private static LinkedList<Activity> sActivityList = new LinkedList<Activity>();

    public static ActivityListManager getInstance() {
        if (mManager == null) {
            synchronized (ActivityListManager.class) {
                if (mManager == null) {
                    mManager = new ActivityListManager();
                }
            }
        }
        return mManager;
    }

    private ActivityListManager() {
    }

    public void finisAll() {
        // finish only requests closing, so entries are removed later in onDestroy, not during this
        // loop.
        for (Activity activity : sActivityList) {
            activity.finish();
        }
    }

    public void addActivity(Activity activity) {
        if (sActivityList != null) {
            sActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (sActivityList != null) {
            sActivityList.remove(activity);
        }
    }
}

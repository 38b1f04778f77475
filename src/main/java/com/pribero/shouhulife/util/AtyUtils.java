/*
 * Static helpers that ask Android's PackageManager and ActivityManager about activities and keep
 * no state. Two methods build an explicit Intent for a class and resolve it. One of them then also
 * checks whether that component is the base activity of a recent running task. The other two
 * compare a class name with the top activity of the frontmost task.
 */
package com.pribero.shouhulife.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class AtyUtils {
    /**
     * 判断指定的activity是否是正在运行的某个任务栈的根activity
     */
    public static boolean isExistMainActivity(Context context, Class<?> mActivity) {
        Intent intent = new Intent(context, mActivity);
        // resolveActivity returns null when no installed activity matches the explicit component,
        // so null means the class is not a registered activity.
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            // Only the ten most recent tasks are scanned, so a root activity in an older task is
            // not found.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // ComponentName equality compares both package and class, so only the exact
                // resolved component counts as the task's root.
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;  //说明它已经启动了
                }
            }
        }
        return flag;

    }

    /**
     * 判断系统中是否存在这个activity
     */
    public static boolean isTaskActivity(Context context, Class<?> mActivity) {
        Intent intent = new Intent(context, mActivity);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        // The result rests on resolution alone; no running task is inspected.
        if (cmpName != null) { // 说明系统中存在这个activity
            return true;
        } else {
            return false;
        }
    }


    /**
     * 返回界面是否属于此activity
     */
    public static boolean isActivityTop(Class cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        ActivityManager manager = am;
        // Reads only the frontmost task; with no running task the activity is not on top.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
        // Class.getName() gives the fully qualified name, which is the form
        // topActivity.getClassName() reports.
        return !list.isEmpty() && list.get(0).topActivity.getClassName().equals(cls.getName());
    }
    /**
     * 指定的activity是否处于前台
     *
     * @param context 上下文
     * @param className 类名
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty name returns false before any system service is touched.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // className must be fully qualified, for example
            // "com.pribero.shouhulife.MainActivity"; a simple name such as "MainActivity" never
            // matches.
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

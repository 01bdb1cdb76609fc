/*
 * Keeps a process-wide list of live activities so any of them, or all at once, can be finished
 * from anywhere.
 */
package com.example.yiqiexa.view.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：Activity返回栈管理，BaseAct/BaseMainAct在创建时加入、销毁时移除
 */
public class ActivityCollectorUtil {
    /**
     * Strong references stay here until removeActivity; adding one activity twice stores it twice.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束类名为className的Activity
     */
    public static void finishActivity(String className) {
        // Loops over a copy so list changes made meanwhile cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares getName(), the package-qualified name, so a simple class name never
            // matches.
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity（退出程序）
     */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

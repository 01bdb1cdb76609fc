/*
 * Static helpers around the app process: version lookup and comparison, clipboard copy, a click
 * throttle whose last accepted time is shared by every caller, and a foreground check against
 * running processes.
 */
package com.example.yiqiexa.view.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 说明：应用信息、剪切板、防连点等工具
 */
public class AndroidUtils {
    // 两次点击按钮的最小间隔时间，同BaseAct.OnSingleClickListener
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 获取版本名，如"1.0.9"
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 比较版本号：按点分段逐段比数值，缺的段算0，一段只读到第一个非数字为止（"1-beta"算1）。
     * a较新返回正数，相同返回0，较旧返回负数
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        int diff = 0;
        for (int i = 0; diff == 0 && i < Math.max(x.length, y.length); i++) {
            // The leading "0" lets an empty or non-digit segment parse as 0, and the regex drops
            // everything from the first non-digit. "1.10" against "1.9" compares 10 with 9 and is
            // positive; "1.0" against "1" compares 0 with 0 and is equal. The loop stops at the
            // first differing segment.
            diff = Long.compare(Long.parseLong(("0" + (i < x.length ? x[i] : "")).replaceAll("\\D.*", "")),
                    Long.parseLong(("0" + (i < y.length ? y[i] : "")).replaceAll("\\D.*", "")));
        }
        return diff;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 复制文本到剪切板
     */
    public static void copy(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * 是否为快速连点：距上次放行的点击不足1秒返回true
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected click does not move lastClickTime: after a click accepted at T, one at T+600
        // ms returns true and one at T+1100 ms returns false, both measured from T.
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named like the package counts, and only at IMPORTANCE_FOREGROUND;
            // lower importance, such as merely visible, returns false.
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}

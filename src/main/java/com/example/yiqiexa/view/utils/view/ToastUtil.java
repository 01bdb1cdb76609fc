/*
 * Thin wrappers over Toast.makeText; show takes Toast.LENGTH_SHORT or LENGTH_LONG, which showShort
 * and showLong pass for it.
 */
package com.example.yiqiexa.view.utils.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 说明：Toast工具类
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}

/*
 * Stores the running Application in a static field and initializes the Utils library with it. Both
 * static getters return that same field, which is null until onCreate has run.
 */
package com.example.yiqiexa;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public static MyApplication getApplication() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}

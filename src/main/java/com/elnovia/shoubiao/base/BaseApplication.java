/*
 * Keeps the application Context in a static field at start-up, so code that has no Context, such
 * as BaseActivity.showToast(String), can still reach one.
 */
package com.elnovia.shoubiao.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = getApplicationContext();
    }

    /**
     * The application Context, set when the application starts.
     */
    public static Context getInstance() {
        return instance;
    }
}

/*
 * Application entry point: after the base class stores the shared Context, it initialises MobSDK
 * with this application.
 */
package com.elnovia.shoubiao;

import com.elnovia.shoubiao.base.BaseApplication;
import com.mob.MobSDK;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.init(this);
    }
}

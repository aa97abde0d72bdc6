package com.elnovia.shoubiao.util;

import android.content.res.Resources;

/**
 * Screen size helpers.
 */
public class ScreenUtilNew {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

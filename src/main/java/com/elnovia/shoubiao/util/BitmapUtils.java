package com.elnovia.shoubiao.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap scaled (filtered) to exactly newWidth x newHeight pixels, e.g. for a share
     * thumbnail.
     */
    public static Bitmap scaleBitmap2(Bitmap origin, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
    }
}

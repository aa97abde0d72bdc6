package com.elnovia.shoubiao.util;

import android.graphics.Bitmap;
import android.view.View;

/**
 * View helpers.
 */
public class SimpleUtils {

    /**
     * Draws the view as it is on screen into a new bitmap (null when the view has no size yet).
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        return bitmap;
    }
}

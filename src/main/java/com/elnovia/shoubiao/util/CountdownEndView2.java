package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * CountdownEndView with white boxes with red digits (seckill block on the red home banner).
 */
public class CountdownEndView2 extends CountdownEndView {

    public CountdownEndView2(Context context, AttributeSet attrs) {
        super(context, attrs, Color.WHITE, 0xFFE5322D, Color.WHITE);
    }
}

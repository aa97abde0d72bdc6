package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * CountdownEndView with orange boxes with white digits (group-buy time slots).
 */
public class CountdownEndView3 extends CountdownEndView {

    public CountdownEndView3(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFFF6A00, Color.WHITE, 0xFFFF6A00);
    }
}

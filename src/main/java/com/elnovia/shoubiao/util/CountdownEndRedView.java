package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * CountdownEndView with red boxes with white digits (group-buy rows on the home page).
 */
public class CountdownEndRedView extends CountdownEndView {

    public CountdownEndRedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFE5322D, Color.WHITE, 0xFFE5322D);
    }
}

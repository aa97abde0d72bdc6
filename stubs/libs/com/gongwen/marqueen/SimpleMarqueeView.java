// Stand-in for com.gongwen.marqueen (Marqueen): no registry serves that library here.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Marquee of single-line texts (items made by SimpleMF). */
public class SimpleMarqueeView<E> extends MarqueeView<TextView, E> {
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

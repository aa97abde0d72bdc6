// Stand-in for com.gongwen.marqueen (Marqueen): no registry serves that library here.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/** A ViewFlipper whose items, one per data entry of its factory, slide in upwards. */
public class MarqueeView<T extends View, E> extends ViewFlipper {
    private final Animation inAnim = slide(1f, 0f);
    private final Animation outAnim = slide(0f, -1f);

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimDuration(500);
        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }

    private static Animation slide(float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }

    /** Replaces the items with one view per entry of the factory's data. */
    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (E data : factory.datas) {
            addView(factory.generateMarqueeItemView(data));
        }
    }

    public void setAnimDuration(long duration) {
        inAnim.setDuration(duration);
        outAnim.setDuration(duration);
    }

    @Override
    public void showNext() {
        // A single item stays still instead of sliding in over itself.
        if (getChildCount() > 1) {
            super.showNext();
        }
    }
}

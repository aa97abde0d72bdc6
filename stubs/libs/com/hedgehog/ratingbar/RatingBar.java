// Stand-in for hedgehog RatingBar (com.hedgehog.ratingbar), because no registry serves it here.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of 5 stars; setStar(n) fills the first n (rounded).
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.star_off);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setStar(float star) {
        int filled = Math.round(star);
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < filled ? android.R.drawable.star_on
                    : android.R.drawable.star_off);
        }
    }
}

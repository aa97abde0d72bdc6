package com.elnovia.shoubiao.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail-page scroll view. It reports how far the banner at the top has been scrolled away
 * (0 = fully shown, 1 = scrolled under the header), so the header can fade in, and which anchored
 * section (tab) the scroll position is in; setPosition jumps to a section.
 */
public class IdeaScrollView extends ScrollView {

    private View viewPager;
    private int headerHeight;
    private List<Integer> arrayDistance = new ArrayList<>();
    private int currentPosition = 0;
    private boolean jumping = false;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The banner whose height is the fade distance, and the height of the header that stays on
     * top of it: the header is fully opaque once the banner is scrolled under the header.
     */
    public void setViewPager(View viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    /**
     * Scroll offsets where each section starts, in tab order.
     */
    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    /**
     * Jumps to the start of section position. No selection change is reported for this jump.
     */
    public void setPosition(int position) {
        if (position < 0 || position >= arrayDistance.size()) {
            return;
        }
        currentPosition = position;
        jumping = true;
        scrollTo(0, arrayDistance.get(position));
        jumping = false;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null && viewPager != null) {
            int distance = viewPager.getHeight() - headerHeight;
            float percentage = distance <= 0 ? 1f : Math.min(1f, Math.max(0f, t / (float) distance));
            onScrollChangedColorListener.onChanged(percentage);
            if (percentage <= 0.5f) {
                onScrollChangedColorListener.onChangedFirstColor(percentage * 2);
            } else {
                onScrollChangedColorListener.onChangedSecondColor((percentage - 0.5f) * 2);
            }
        }
        if (jumping || arrayDistance.isEmpty()) {
            return;
        }
        int position = 0;
        if (!canScrollVertically(1)) {
            // At the bottom the last section is the one in view, even when it is too short to
            // reach its own start offset.
            position = arrayDistance.size() - 1;
        } else {
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) {
                    position = i;
                }
            }
        }
        if (position != currentPosition) {
            currentPosition = position;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(position);
            }
        }
    }

    public interface OnScrollChangedColorListener {
        /**
         * percentage: 0 with the banner fully shown, 1 once it is scrolled under the header.
         */
        void onChanged(float percentage);

        /**
         * Progress (0 to 1) through the first half of the fade.
         */
        void onChangedFirstColor(float percentage);

        /**
         * Progress (0 to 1) through the second half of the fade.
         */
        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }
}

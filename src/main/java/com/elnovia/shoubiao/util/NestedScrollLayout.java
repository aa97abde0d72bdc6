package com.elnovia.shoubiao.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Home page scroll view: header blocks on top, and a last block (tabs and a pager of lists) that
 * is exactly as tall as this view. Scrolling up inside a list first scrolls the header away, then
 * the list itself; scrolling down scrolls the list back to its top first, then the header back in.
 */
public class NestedScrollLayout extends NestedScrollView {

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0 || !(getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout content = (LinearLayout) getChildAt(0);
        if (content.getOrientation() != LinearLayout.VERTICAL || content.getChildCount() == 0) {
            return;
        }
        View last = content.getChildAt(content.getChildCount() - 1);
        ViewGroup.LayoutParams lp = last.getLayoutParams();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (height > 0 && lp.height != height) {
            lp.height = height;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * How much further this view can scroll down before the last block fills it.
     */
    private int remainingScroll() {
        if (getChildCount() == 0) {
            return 0;
        }
        int range = getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom());
        return Math.max(0, range - getScrollY());
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int consume = 0;
        if (dy > 0) {
            consume = Math.min(dy, remainingScroll());
            if (consume > 0) {
                scrollBy(0, consume);
            }
        }
        // The rest goes up the chain as usual; the helper zeroes the array it is given, so it
        // gets its own.
        int[] parentConsumed = new int[2];
        super.onNestedPreScroll(target, dx, dy - consume, parentConsumed, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += consume + parentConsumed[1];
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        if (velocityY > 0 && remainingScroll() > 0) {
            fling((int) velocityY);
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }
}

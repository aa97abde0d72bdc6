package com.elnovia.shoubiao.util;

import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a card pager: the current card is centred, a strip of the
 * cards beside it shows at each side, a swipe settles on one card, and the side cards are drawn
 * smaller than the centred one.
 */
public class CardScaleHelper {

    /**
     * Height of a side card relative to the centred one.
     */
    private static final float SIDE_SCALE = 0.85f;
    /**
     * Width left at each side of the centred card for the neighbouring cards, in dp.
     */
    private static final int SIDE_DP = 40;

    private RecyclerView recyclerView;
    private int currentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIDE_DP,
                recyclerView.getResources().getDisplayMetrics());
        // Cards are as wide as the view less the padding, and the padding lets the first and the
        // last card sit in the centre too.
        recyclerView.setPadding(side, recyclerView.getPaddingTop(), side, recyclerView.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Also called with 0, 0 after each layout, so the first cards get scaled too.
                onScrolledChanged();
            }
        });
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(currentItemPos, 0);
        }
    }

    private void onScrolledChanged() {
        float center = (recyclerView.getPaddingLeft() + recyclerView.getWidth() - recyclerView.getPaddingRight()) / 2f;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int width = child.getWidth();
            if (width == 0) {
                continue;
            }
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            float fraction = Math.min(1f, distance / width);
            child.setScaleY(1f - fraction * (1f - SIDE_SCALE));
            int pos = recyclerView.getChildAdapterPosition(child);
            if (distance < nearest && pos != RecyclerView.NO_POSITION) {
                nearest = distance;
                currentItemPos = pos;
            }
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    /**
     * Adapter position of the card nearest the centre.
     */
    public int getCurrentItemPos() {
        return currentItemPos;
    }
}

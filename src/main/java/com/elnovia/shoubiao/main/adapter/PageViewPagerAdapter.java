/*
 * Pager adapter over prebuilt views that can loop endlessly by reporting a huge page count and
 * mapping every position back onto the list with modulo.
 */
package com.elnovia.shoubiao.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean isCanLoop;

    public PageViewPagerAdapter(List<View> viewList, boolean canLoop) {
        this.mViewList = viewList;
        this.isCanLoop = canLoop;
        if (viewList == null) {
            this.mViewList = new ArrayList<>();
        }
    }

    public PageViewPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
        if (viewList == null) {
            this.mViewList = new ArrayList<>();
        }
    }

    /**
     * Views are not removed here; in loop mode many positions share one view, so instantiateItem
     * detaches and re-adds it instead.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 views position 7 maps to 1.
        position %= mViewList.size();
        View itemView = mViewList.get(position);
        // The view may still be attached for another live position; removing it first avoids
        // adding a view that already has this parent.
        if (container.equals(itemView.getParent())) {
            container.removeView(itemView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        // Zero pages for an empty list keeps the modulo above from dividing by zero.
        return mViewList.isEmpty() ? 0 : (isCanLoop ? Integer.MAX_VALUE : mViewList.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

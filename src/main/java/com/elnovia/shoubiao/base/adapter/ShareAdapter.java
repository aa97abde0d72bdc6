/*
 * Feeds a ViewPager from a fixed list of ImageViews so that paging appears endless: getCount
 * reports Integer.MAX_VALUE pages, and instantiateItem maps each position onto the list with a
 * modulo. The same ImageView instance serves every position that maps to it, so it is detached
 * from any current parent before being added to the container.
 */
package com.elnovia.shoubiao.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ShareAdapter extends PagerAdapter {

    private List<ImageView> data;
    Context context;

    public ShareAdapter(List<ImageView> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The list must not be empty, since the modulo divides by its size; with size 3, for
        // example, position 7 maps to index 1.
        ImageView view = data.get(position % data.size());
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }


        container.addView(data.get(position % data.size()));

        return data.get(position % data.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}

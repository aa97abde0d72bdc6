/*
 * Fragment pager for three home tabs whose titles come from mTab; every position gets a new
 * HomeGoodsFragment.
 */
package com.elnovia.shoubiao.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnovia.shoubiao.main.ui.HomeGoodsFragment;

public class HomeAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count and its entries the titles, so positions run 0 to 2.
     */
    private String[] mTab = {"拍卖现场", "拍卖预展", "拍卖历史"};

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Each branch builds the same fragment type. FragmentPagerAdapter calls this only when no
        // fragment for the position is already in the manager.
        if (position == 0)
            return HomeGoodsFragment.newInstance();

        else if (position == 1)
            return HomeGoodsFragment.newInstance();

        return HomeGoodsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return mTab.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTab[position];
    }

}

/*
 * Pages a fixed list of fragments by index, and takes each page's title from the entry at the same
 * index in a second list.
 */
package com.elnovia.shoubiao.group.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs of the group-buy pages: one fragment per tab, titled by the entry at the same index.
 */
public class GroupOrderAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are stored as given. mTitles needs at least as many entries as mFragmentList, or
     * getPageTitle fails for the extra pages.
     */
    private final List<Fragment> mFragmentList;
    private final List<String> mTitles;

    public GroupOrderAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone, not the titles.
        return mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

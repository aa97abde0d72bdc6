package com.elnovia.shoubiao.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * One layout for every row; subclasses fill each row in convert.
 */
public abstract class RecyclerAdapter<T> extends NewRecyclerAdapter<T> {

    public RecyclerAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }
}

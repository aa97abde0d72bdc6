/*
 * Base RecyclerView holder: subclasses find their child views once in initView, then fill them
 * with one item in each bindView call.
 */
package com.elnovia.shoubiao.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract public class AbstractHolder<T> extends RecyclerView.ViewHolder{

    public AbstractHolder(View itemView) {
        super(itemView);
        // Called from the constructor before subclass field initializers run, so views assigned
        // here to initialized subclass fields would be overwritten.
        initView(itemView);
    }

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);

    protected abstract void initView(View itemView);

}

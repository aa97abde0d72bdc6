/*
 * Looks up the SwipeRecyclerView in the given root and stores it in the fragment's recyclerView
 * field; unbind clears that field and the kept target.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds HomeGoodsFragment's goods list. It wires no click handlers.
 */
public class HomeGoodsFragment_ViewBinding implements Unbinder {
    private HomeGoodsFragment target;

    @UiThread
    public HomeGoodsFragment_ViewBinding(final HomeGoodsFragment target, View source) {
        this.target = target;

        // ButterKnife's lookup throws if the layout lacks this id or the view is not a
        // SwipeRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGoodsFragment target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

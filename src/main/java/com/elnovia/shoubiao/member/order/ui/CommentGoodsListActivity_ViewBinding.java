/*
 * Connects CommentGoodsListActivity's top view, back button, title and recycler view to the views
 * under a root, and makes a tap on the back button call onViewClicked. unbind clears every bound
 * field and the listener.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class CommentGoodsListActivity_ViewBinding implements Unbinder {
    private CommentGoodsListActivity target;

    private View viewIvBackToolbar;

    public CommentGoodsListActivity_ViewBinding(CommentGoodsListActivity target) {
        // For an activity the root is the window's decor view, so every id is looked up in the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CommentGoodsListActivity_ViewBinding(final CommentGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing, so a
        // layout lacking one of these views fails at construction.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // The debouncing listener ignores further taps until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommentGoodsListActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.recyclerView = null;

        // Removing the listener drops the last reference from the back button to the activity.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}


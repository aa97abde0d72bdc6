/*
 * Connects OrderListNewActivity's top view, back button, title, tab layout and pager to the views
 * under a root, and makes a tap on the back button call onViewClicked. unbind clears every field
 * and the listener and may run only once.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnovia.shoubiao.R;

public class OrderListNewActivity_ViewBinding implements Unbinder {
    private OrderListNewActivity target;

    private View viewIvBackToolbar;

    public OrderListNewActivity_ViewBinding(OrderListNewActivity target) {
        // The activity form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListNewActivity_ViewBinding(final OrderListNewActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // One lookup serves both the field and the click binding, so the listener goes on the same
        // view that ivBackToolbar refers to.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        // Kept so unbind can remove the listener, which holds the activity.
        viewIvBackToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderListNewActivity target = this.target;
        // The check reads the saved target, so a second call throws rather than touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tablayout = null;
        target.viewpager = null;

        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}


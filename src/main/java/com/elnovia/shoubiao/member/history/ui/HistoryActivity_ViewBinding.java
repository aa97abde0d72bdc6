/*
 * Binds the views of a HistoryActivity layout to the activity's fields and routes clicks on the
 * back toolbar icon to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root and delegates to the two-argument constructor, which
 * performs every lookup. unbind clears the same fields, detaches the click listener and marks the
 * binding as spent, so it may run only once per instance.
 */
package com.elnovia.shoubiao.member.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ldf.calendar.view.MonthPager;
import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private HistoryActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View ivBackToolbarView;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // With the decor view as root, every id below is searched across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is absent, so a
        // layout missing any of these ids stops construction.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // The found view is checked against ImageView before assignment, so a mismatched view type
        // fails here rather than later.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        ivBackToolbarView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvHistory'", SwipeRecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a second unbind throw instead of
        // clearing fields twice.
        HistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.monthPager = null;
        target.rvHistory = null;
        target.content = null;
        target.ivLeft = null;
        target.tvDate = null;
        target.ivRight = null;
        target.tvDel = null;
        target.rlDel = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        ivBackToolbarView.setOnClickListener(null);
        ivBackToolbarView = null;
    }
}

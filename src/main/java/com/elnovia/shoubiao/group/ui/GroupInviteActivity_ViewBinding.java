/*
 * Looks up each view the invite screen's activity needs inside a root view and stores it in that
 * activity's fields, failing at once when an id is missing or has the wrong type. Three of these
 * views also get a click listener that forwards to the activity's onViewClicked: the back icon,
 * the invite text and rlPyq. unbind reverses all of this and may run only once per binding. After
 * it runs, the activity's view fields are null and the three views have no click listener.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class GroupInviteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and the null check there relies on this to reject a second call.
     */
    private GroupInviteActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners after the
     * activity's own fields have been nulled.
     */
    private View ivBackToolbarView;
    private View tvInviteView;
    private View rlPyqView;

    @UiThread
    public GroupInviteActivity_ViewBinding(GroupInviteActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupInviteActivity_ViewBinding(final GroupInviteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // missing any of these ids fails here rather than at first use.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // This view is both the ivBackToolbar field and a click source, so it is fetched untyped
        // first and then cast with a type check.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        ivBackToolbarView = view;
        // The debouncing listener collapses rapid repeated taps into one call. All three click
        // sources share target.onViewClicked, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        tvInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pyq, "field 'rlPyq' and method 'onViewClicked'");
        target.rlPyq = Utils.castView(view, R.id.rl_pyq, "field 'rlPyq'", RelativeLayout.class);
        rlPyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of the method still
        // reach the activity.
        GroupInviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.imgGoods = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvPriceOld = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvQuantity = null;
        target.tvH = null;
        target.tvM = null;
        target.tvS = null;
        target.tvInvite = null;
        target.rlPyq = null;
        target.tvTime = null;
        target.tvName2 = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the activity.
        ivBackToolbarView.setOnClickListener(null);
        ivBackToolbarView = null;
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
        rlPyqView.setOnClickListener(null);
        rlPyqView = null;
    }
}

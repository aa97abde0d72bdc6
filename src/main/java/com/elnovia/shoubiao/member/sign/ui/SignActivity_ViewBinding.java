/*
 * Connects SignActivity's view fields to views found under a root view and routes clicks on four
 * of them to onViewClicked; unbind undoes both. The constructor looks up each id in source, checks
 * it against the field's type, stores it on the target, and keeps the clickable views in its own
 * fields so unbind can remove their listeners. unbind may be called only once.
 */
package com.elnovia.shoubiao.member.sign.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ldf.calendar.view.MonthPager;
import com.elnovia.shoubiao.R;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;
    /**
     * These four fields hold the back, sign, left and right views, in that order, so that unbind
     * can detach their listeners.
     */
    private View view7f090163;
    private View view7f0903c0;
    private View view7f09017b;
    private View view7f090188;

    public SignActivity_ViewBinding(SignActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, so the
        // content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field when the id is
        // absent, so a layout that lacks any of these ids fails here at bind time rather than
        // later with a null field.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with the quoted description
        // if the type differs.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view7f090163 = view;
        // DebouncingOnClickListener ignores further clicks until its reset, posted after a click,
        // runs on the main thread, then hands the click to the activity's single onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        view7f0903c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.tvDays = null;
        target.tvSign = null;
        target.tv1 = null;
        target.ivLeft = null;
        target.tvDate = null;
        target.ivRight = null;
        target.monthPager = null;

        // Clearing the listeners stops the stored views from holding the activity through the
        // click callbacks, which capture target.
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
    }
}

/*
 * Links ExpressInfoActivity's annotated fields to views in its layout and routes back-arrow clicks
 * to onViewClicked. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in source and throws if a required view is absent or of the
 * wrong type. unbind nulls every reference and removes the click listener; it works once, and a
 * second call throws.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class ExpressInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set between construction and unbind; null marks the bindings as already cleared.
     */
    private ExpressInfoActivity target;

    /**
     * Kept only so unbind can detach the back-arrow click listener.
     */
    private View view7f090163;

    public ExpressInfoActivity_ViewBinding(ExpressInfoActivity target) {
        // Searches the whole window's decor view, so each bound id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ExpressInfoActivity_ViewBinding(final ExpressInfoActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The back arrow is looked up once and serves both as the field value and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        view7f090163 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has a different type.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.tvWuliuInfo = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_info, "field 'tvWuliuInfo'", TextView.class);
        target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
        target.bnt_fz = Utils.findRequiredViewAsType(source, R.id.btn_fz, "field 'bnt_fz'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExpressInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.tvWuliuInfo = null;
        target.tvWuliuCompany = null;
        target.bnt_fz = null;
        target.recyclerView = null;
        target.llWuliu = null;

        // Removing the listener stops the view holding a closure that still references the
        // activity.
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
    }
}

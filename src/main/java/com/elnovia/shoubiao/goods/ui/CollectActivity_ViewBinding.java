/*
 * Connects CollectActivity's view fields and click handling to a view tree, and undoes this on
 * unbind. The constructor finds each id under source and stores it into the activity's field with
 * a type check. For the five clickable views it installs a listener that forwards to onViewClicked
 * and keeps those views in its own fields. unbind nulls the activity's fields, removes the five
 * listeners and clears the stored views, and setting target to null marks the binding as used up.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class CollectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a second unbind finds it null and
     * throws.
     */
    private CollectActivity target;

    /**
     * Each clickable view is kept here only so unbind can detach its listener after the activity's
     * field has been cleared.
     */
    private View ivBackToolbarView;
    private View btnCancelView;
    private View tvCheckAllView;
    private View tvRightView;
    private View ivTopView;

    public CollectActivity_ViewBinding(CollectActivity target) {
        // Uses the window's decor view as the root, so every bound id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is missing, so the layout
        // must contain every bound id.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored; the same view
        // is also kept for unbinding.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        ivBackToolbarView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
        // activity's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        ivTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_check_all and btn_cancel are wired to the same onViewClicked handler as the toolbar
        // views; the handler tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
        target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
        tvCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        // Checked before anything else, so a second call fails without touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.recyclerView = null;
        target.ivTop = null;
        target.tvCheckAll = null;
        target.btnCancel = null;
        target.rlChoose = null;

        // Listeners are removed through the kept views because the activity's own fields were
        // already nulled above.
        ivBackToolbarView.setOnClickListener(null);
        ivBackToolbarView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
        tvCheckAllView.setOnClickListener(null);
        tvCheckAllView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}

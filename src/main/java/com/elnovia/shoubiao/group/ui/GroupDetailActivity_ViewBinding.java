/*
 * Connects GroupDetailActivity's fields to the views in its layout by id, and gives five of them
 * one shared click handler. Those five views are also kept here because unbind needs them after
 * the activity's fields are already null. The constructor sets every field, and unbind clears all
 * of them and the five listeners. Each binding object can be unbound only once.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Binds GroupDetailActivity's views and sends taps on back, service, share, cart and join to
 * onViewClicked.
 */
public class GroupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private GroupDetailActivity target;

    private View viewIvBackToolbar;
    private View viewTvKf;
    private View viewTvShare;
    private View viewTvCart;
    private View viewTvJoin;

    /**
     * Uses the activity's decor view as the search root, so the layout must already be set on the
     * window when this runs.
     */
    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, naming the quoted field, so the layout and
        // these ids must stay in step.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // first one, so a quick double tap on join or cart runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener. findRequiredViewAsType also checks the view's class
        // and fails if the layout uses a different one.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPbb = Utils.findRequiredViewAsType(source, R.id.tv_pbb, "field 'tvPbb'", TextView.class);
        // The web view is bound like any other field, and content is loaded into it only by the
        // activity.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
        target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
        viewTvKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
        target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
        viewTvCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
        // tv_join must be a Button in the layout, not only a TextView, or this cast fails when
        // binding.
        target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", Button.class);
        viewTvJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // content, the scroll view, is bound last but is not clickable.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    }

    @Override
    public void unbind() {
        GroupDetailActivity target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call fails at the check above.
        this.target = null;

        // Setting each field to null drops the activity's references to the views of its destroyed
        // layout.
        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.banner = null;
        target.tvName = null;
        target.tvPriceOld = null;
        target.tvPriceNew = null;
        target.tvStatus = null;
        target.tvPbb = null;
        target.webView = null;
        target.tvKf = null;
        target.tvShare = null;
        target.tvCart = null;
        target.tvJoin = null;
        target.content = null;

        // Listeners are removed through the views saved here, because the target's fields were set
        // to null just above.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewTvKf.setOnClickListener(null);
        viewTvKf = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvCart.setOnClickListener(null);
        viewTvCart = null;
        viewTvJoin.setOnClickListener(null);
        viewTvJoin = null;
    }
}

/*
 * Binds MainActivity's ViewPager and its six tab TextViews, and routes each tab's taps through a
 * DebouncingOnClickListener to the activity's onViewClicked. The one-argument constructor searches
 * the activity's window decor view, and the two-argument one searches any given root; both require
 * all seven ids to be present. unbind nulls the activity's seven fields, removes the six listeners
 * kept in the view fields and throws if it is called again.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what makes a second unbind throw.
     */
    private MainActivity target;

    /**
     * Tab views are kept here so unbind can remove their listeners after the activity's own fields
     * are nulled.
     */
    private View viewTvHome;
    private View viewTvSxy;
    private View viewTvStudy;
    private View viewTvMsg;
    private View viewTvCart;
    private View viewTvMember;

    /**
     * The decor view holds the whole window, so this works only once the activity's layout has
     * been set.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // The pager gets no listener here; page changes are handled in MainActivity.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        viewTvHome = view;
        // Each listener captures target, so unbind has to remove it for the binding to let go of
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on unchanged, and MainActivity turns it into a page
                // index through its tabs list.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sxy, "field 'tvSxy' and method 'onViewClicked'");
        target.tvSxy = Utils.castView(view, R.id.tv_sxy, "field 'tvSxy'", TextView.class);
        viewTvSxy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'onViewClicked'");
        target.tvStudy = Utils.castView(view, R.id.tv_study, "field 'tvStudy'", TextView.class);
        viewTvStudy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
        target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        viewTvMsg = view;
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
        view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
        target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
        viewTvMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Fields are cleared first. The listeners are then reached through the kept view fields rather
     * than the activity fields that were just nulled.
     */
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tvHome = null;
        target.tvSxy = null;
        target.tvStudy = null;
        target.tvMsg = null;
        target.tvCart = null;
        target.tvMember = null;

        viewTvHome.setOnClickListener(null);
        viewTvHome = null;
        viewTvSxy.setOnClickListener(null);
        viewTvSxy = null;
        viewTvStudy.setOnClickListener(null);
        viewTvStudy = null;
        viewTvMsg.setOnClickListener(null);
        viewTvMsg = null;
        viewTvCart.setOnClickListener(null);
        viewTvCart = null;
        // tvMember is the last tab. A new tab needs its field, its listener and its removal added
        // in these same three places.
        viewTvMember.setOnClickListener(null);
        viewTvMember = null;
    }
}

/*
 * Connects ShareNewActivity's annotated fields to views in its layout. Clicks on the back button
 * and both share buttons are routed to onViewClicked(View). The constructor looks up each view by
 * id under a source view and keeps the three clickable ones. Later, unbind nulls every field and
 * removes those listeners; it may run only once per binding.
 */
package com.elnovia.shoubiao.member.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.util.SpeedRecyclerView;

public class ShareNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ShareNewActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090163;

  private View view7f0903bd;

  private View view7f0903be;

  @UiThread
  public ShareNewActivity_ViewBinding(ShareNewActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareNewActivity_ViewBinding(final ShareNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required lookup throw with the field description as its message, so
    // layout and fields must stay in step.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view7f090163 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SpeedRecyclerView.class);
    // Both share buttons go through the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_share1, "field 'tvShare1' and method 'onViewClicked'");
    target.tvShare1 = Utils.castView(view, R.id.tv_share1, "field 'tvShare1'", TextView.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share2, "field 'tvShare2' and method 'onViewClicked'");
    target.tvShare2 = Utils.castView(view, R.id.tv_share2, "field 'tvShare2'", TextView.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareNewActivity target = this.target;
    // A second unbind fails at once instead of working on already cleared fields.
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
    target.tvShare1 = null;
    target.tvShare2 = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
  }
}

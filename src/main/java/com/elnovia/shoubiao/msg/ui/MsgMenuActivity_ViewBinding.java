/*
 * Connects MsgMenuActivity's annotated fields and its click handler to the inflated layout, and
 * later undoes that connection. The constructor looks up each id under the source view and stores
 * the view in the activity's field. For the back icon and both message rows it also installs a
 * debouncing listener that forwards the click to onViewClicked. Those three views are kept in this
 * object's fields so unbind can remove their listeners after it has nulled the activity's fields.
 */
package com.elnovia.shoubiao.msg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class MsgMenuActivity_ViewBinding implements Unbinder {
  private MsgMenuActivity target;

  private View ivBackToolbarView;
  private View rlXtxxView;
  private View rlDdxxView;

  public MsgMenuActivity_ViewBinding(MsgMenuActivity target) {
    // Without an explicit root, the search runs from the activity window's decor view, which
    // covers the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MsgMenuActivity_ViewBinding(final MsgMenuActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field if the id is missing from the
    // layout, or, for the typed variants, if the view has the wrong class. A layout change
    // therefore fails here rather than as a later null.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // Each clickable view gets its own listener instance, and all three forward to the same
    // onViewClicked, which tells them apart by view id.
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
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xtxx, "field 'rlXtxx' and method 'onViewClicked'");
    target.rlXtxx = Utils.castView(view, R.id.rl_xtxx, "field 'rlXtxx'", RelativeLayout.class);
    rlXtxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ddxx, "field 'rlDdxx' and method 'onViewClicked'");
    target.rlDdxx = Utils.castView(view, R.id.rl_ddxx, "field 'rlDdxx'", RelativeLayout.class);
    rlDdxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MsgMenuActivity target = this.target;
    // Clearing target first makes a second unbind call throw this exception instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.tvTime = null;
    target.tvContent1 = null;
    target.rlXtxx = null;
    target.tvTime2 = null;
    target.tvContent2 = null;
    target.rlDdxx = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // them.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
    rlXtxxView.setOnClickListener(null);
    rlXtxxView = null;
    rlDdxxView.setOnClickListener(null);
    rlDdxxView = null;
  }
}

/*
 * Connects a GroupNew2Activity to the views in its window and later detaches them. The constructor
 * looks up each required view by id under the given root, casts it to the field's type and stores
 * it on the activity. It also sends clicks on the back-toolbar image to the activity's onClick
 * through a debouncing listener. The clicked view is kept in view7f090163 so unbind can remove
 * that listener. unbind nulls every field the constructor set and can succeed only once per
 * instance.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GroupNew2Activity_ViewBinding implements Unbinder {
  private GroupNew2Activity target;

  private View view7f090163;

  @UiThread
  public GroupNew2Activity_ViewBinding(GroupNew2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNew2Activity_ViewBinding(final GroupNew2Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is not found under source; the quoted text names
    // the field in that error.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onClick'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // Keeps the same view so unbind can still clear its listener after the target reference is
    // dropped.
    view7f090163 = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still pending, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupNew2Activity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Drops the listener, which holds the activity through its final target reference.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
  }
}

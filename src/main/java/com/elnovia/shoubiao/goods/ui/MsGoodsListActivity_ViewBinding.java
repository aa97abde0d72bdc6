/*
 * Binds MsGoodsListActivity's annotated fields, including the banner and both lists, to views in
 * the inflated layout, and routes back-arrow clicks to onViewClicked. The constructor resolves
 * each id under source and casts it to the field's type. unbind clears all of them and the
 * listener, and only one unbind call per instance succeeds.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class MsGoodsListActivity_ViewBinding implements Unbinder {
  private MsGoodsListActivity target;

  /**
   * Holds the back arrow so that unbind can drop its click listener.
   */
  private View view7f090163;

  public MsGoodsListActivity_ViewBinding(MsGoodsListActivity target) {
    // Searches from the window's decor view, which holds the layout's views only once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MsGoodsListActivity_ViewBinding(final MsGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view7f090163 = view;
    // Debouncing lets one tap through and ignores repeats posted before it has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    // Each required lookup throws IllegalStateException with the field's description if the id is
    // missing or the view is of another type.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerView_time, "field 'recyclerViewTime'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsGoodsListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.ivBanner = null;
    target.recyclerViewTime = null;
    target.recyclerView = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
  }
}

/*
 * Wires GoodsBrandActivity's fields to views from a source view and hooks the back icon to
 * onViewClicked through a debouncing listener. unbind clears every field and the listener, and it
 * can run only once per binding.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class GoodsBrandActivity_ViewBinding implements Unbinder {
  private GoodsBrandActivity target;

  private View ivBackToolbarView;

  @UiThread
  public GoodsBrandActivity_ViewBinding(GoodsBrandActivity target) {
    // With no source given, the window decor view is searched, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBrandActivity_ViewBinding(final GoodsBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, which makes a layout missing
    // any bound view fail here rather than later.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // The back view is kept separately so that unbind can detach its listener after the target's
    // fields are nulled.
    ivBackToolbarView = view;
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsBrandActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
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

    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}

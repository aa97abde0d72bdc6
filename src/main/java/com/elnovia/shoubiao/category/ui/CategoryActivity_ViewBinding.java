/*
 * Binds a CategoryActivity's fields to views found by resource id, and routes taps on the back
 * icon to the activity's onViewClicked. The constructors look up every view at once, so a missing
 * id fails during construction rather than on later use. unbind releases each field and the
 * listener. It can run only once, after which this object holds no reference to the activity.
 */
package com.elnovia.shoubiao.category.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View ivBackToolbarView;

  /**
   * Given only an activity, the window's decor view is the search root, so any view in its content
   * hierarchy can be found.
   */
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws an IllegalStateException naming the quoted field when
    // the id is absent under source.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // The back icon is fetched once as a plain View so that one instance is both cast into the
    // field and kept for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // Kept separately because unbind nulls target.ivBackToolbar before it still needs this view to
    // remove the listener.
    ivBackToolbarView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}

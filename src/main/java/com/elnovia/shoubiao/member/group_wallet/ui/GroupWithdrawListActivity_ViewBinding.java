/*
 * Connects GroupWithdrawListActivity's annotated fields to the views in its layout, and connects
 * the back arrow to the activity's no-argument onViewClicked(). The constructor finds each id
 * under a root view, which is the window's decor view by default, and stores the result in the
 * activity's field. The back arrow is the only view that gets a click listener. unbind clears the
 * fields and that listener, and a second call throws.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GroupWithdrawListActivity_ViewBinding implements Unbinder {
  private GroupWithdrawListActivity target;

  private View ivBackToolbarView;

  @UiThread
  public GroupWithdrawListActivity_ViewBinding(GroupWithdrawListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupWithdrawListActivity_ViewBinding(final GroupWithdrawListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // findRequiredView throws if the layout lacks the id. tv_right is bound below but gets no
    // click listener here, so tapping it does nothing on this screen.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled, so
    // finish is not called twice from one double tap.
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
    // These two views are cast to the library types whose listener setters initView calls, so a
    // view of another class in the layout fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWithdrawListActivity target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException.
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
    target.swipeRefreshLayout = null;

    // The back arrow's listener captures the activity, so it is detached before the reference is
    // dropped.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}

/*
 * Looks up the list view and the refresh layout by id in the source view, writes them into the
 * fragment's fields, and sets both back to null on unbind.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderFragment2_ViewBinding implements Unbinder {
  private OrderFragment2 target;

  public OrderFragment2_ViewBinding(OrderFragment2 target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment2 target = this.target;
    // target is cleared before the fields, so a second unbind call throws here and does not run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Connects OrderFragment4's swipe refresh layout and swipe recycler view to the views under the
 * fragment's root; unbind nulls both and may run only once. No listeners are set, so unbind has
 * nothing to detach.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderFragment4_ViewBinding implements Unbinder {
    private OrderFragment4 target;

    public OrderFragment4_ViewBinding(OrderFragment4 target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The recycler is cast to SwipeRecyclerView, so the layout must declare that type for
        // recycler_view or the lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderFragment4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}

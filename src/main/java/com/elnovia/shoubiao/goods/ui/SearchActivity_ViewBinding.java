/*
 * Wires SearchActivity's bound fields and its back-button click. The one-argument constructor
 * looks views up in the window's decor view, and the other in any root it is given. Every lookup
 * is required, so a layout missing one of these ids fails at bind time instead of leaving a field
 * null. unbind clears each field and the click listener; a second call throws
 * IllegalStateException.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View viewIvBackToolbar;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so finish is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the null check above.
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}

/*
 * Connects SearchHistoryActivity's fields to the views in its layout by id, and sends taps on
 * back, search and clear to onViewClicked. The three clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears everything the constructor set, and it can run
 * only once.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
    private SearchHistoryActivity target;

    private View viewIvBackToolbar;
    private View viewTvSearch;
    private View viewTvClear;

    /**
     * Searches the window's decor view, so the activity's layout must already be set when this
     * runs.
     */
    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field, when the id is missing from the
        // layout, so the layout and these ids must stay in step.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // first one, so a quick double tap on search starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        viewTvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.editSearch = null;
        target.tvSearch = null;
        target.tvClear = null;
        target.recyclerView = null;

        // Listeners are removed through the views saved here, because the target's fields were set
        // to null just above.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
    }
}

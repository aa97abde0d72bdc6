/*
 * Binds the views of a VideoListActivity's layout to the activity's fields and routes taps on the
 * back icon to its onViewClicked. The one-argument constructor searches the window's decor view,
 * so the activity must already have set its content view. Each required lookup fails with an error
 * naming the field if the id is missing or the view has another type. unbind nulls every bound
 * field and detaches the click listener, and it may run only once per binding.
 */
package com.elnovia.shoubiao.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnovia.shoubiao.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VideoListActivity_ViewBinding implements Unbinder {
    private VideoListActivity target;

    /**
     * Holds the back icon separately, so unbind can still remove its listener after the activity's
     * field has been set to null.
     */
    private View viewIvBackToolbar;

    public VideoListActivity_ViewBinding(VideoListActivity target) {
        // Uses the whole decor view as the search root, so any view in the window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The message names both the field and the method, so an error about a missing view
        // reports both uses of it.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // ButterKnife's debouncing listener ignores further taps until the main looper has run
        // once after a tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayerStandard.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.videoPlayer = null;
        target.recyclerViewTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // The listener is removed last, through the kept view, because the activity's field no
        // longer reaches it.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}

package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The list footer that shows the load-more state: a spinner with 正在加载中 while a page loads,
 * 没有更多数据 when the list is complete, 暂时没有数据 when it is empty, and a tap-to-load or
 * tap-to-retry text otherwise.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private final ProgressBar progressBar;
    private final TextView tvMessage;
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;
    /**
     * Whether a tap should load: only while waiting for one or after an error.
     */
    private boolean tapToLoad;

    public DefineLoadMoreView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);

        progressBar = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(8);
        addView(progressBar, progressParams);

        tvMessage = new TextView(context);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMessage.setTextColor(Color.parseColor("#999999"));
        addView(tvMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(this);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A page is being loaded.
     */
    @Override
    public void onLoading() {
        tapToLoad = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tvMessage.setText("正在加载中，请稍候...");
    }

    /**
     * Loading ended: hidden while more pages may follow, else the end (or empty) text shows.
     */
    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        tapToLoad = false;
        if (hasMore) {
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setText(dataEmpty ? "暂时没有数据" : "没有更多数据啦");
    }

    /**
     * More pages exist but the list does not load them by itself: a tap loads the next one.
     */
    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
        tapToLoad = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setText("点我加载更多");
    }

    /**
     * Loading failed: the message shows and a tap tries again.
     */
    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        tapToLoad = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setText(TextUtils.isEmpty(errorMessage) ? "加载出错啦，点我重试" : errorMessage);
    }

    @Override
    public void onClick(View v) {
        if (tapToLoad && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }
}

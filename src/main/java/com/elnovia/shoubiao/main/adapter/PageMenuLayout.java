/*
 * Splits a list into pages of up to ten entries and shows each page as a five-column RecyclerView
 * grid inside a ViewPager held by this frame. setPageDatas builds every page at once and replaces
 * the pager's adapter. Each page adapter gets its slice of the list plus the slice's start, so
 * holders are bound with the entry's index in the whole list. The pager's measuring override lets
 * it wrap its content, and page changes reach listeners added through setOnPageListener.
 */
package com.elnovia.shoubiao.main.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrance icons laid out as pages of a grid (ROWS rows of COLUMNS icons) in a ViewPager. The
 * cells are built by the holders of a PageMenuViewHolderCreator.
 */
public class PageMenuLayout<T> extends FrameLayout {

    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    private final ViewPager viewPager;
    private int pageCount;

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A ViewPager does not size itself to its pages, so unless the height is fixed it
                // takes the height of its tallest page. The first pass adds the pages.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                    int height = 0;
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // Each page is measured at the pager's own width with no height limit, so
                        // it reports the full height of its grid.
                        child.measure(pageWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        height = Math.max(height, child.getMeasuredHeight());
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // WRAP_CONTENT gives the pager a height spec that is not EXACTLY, which is what sends
        // onMeasure through the tallest-page pass.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one grid page per ROWS x COLUMNS entries of datas.
     */
    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        int pageSize = ROWS * COLUMNS;
        // Ceiling division: 23 entries with a pageSize of 10 give (23 + 9) / 10 = 3 pages, while
        // an empty list gives 0 pages and an empty pager.
        pageCount = (datas.size() + pageSize - 1) / pageSize;
        List<View> pages = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
            int start = page * pageSize;
            // The last page takes the remainder; with 23 entries page 2 starts at 20 and ends at
            // min(23, 30) = 23. subList is a view backed by datas, not a copy.
            recyclerView.setAdapter(new PageAdapter(datas.subList(start, Math.min(datas.size(), start + pageSize)), start, creator));
            pages.add(recyclerView);
        }
        // A new adapter replaces the old one, so a second setPageDatas call rebuilds all pages.
        viewPager.setAdapter(new PageViewPagerAdapter(pages));
    }

    /**
     * Stays 0 until setPageDatas has run.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> items;
        private final int offset;
        private final PageMenuViewHolderCreator creator;

        PageAdapter(List<T> items, int offset, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.offset = offset;
            this.creator = creator;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every cell is inflated from the creator's one layout, so all cells of all pages
            // share a single view type.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        /**
         * The cast needs createHolder to return an AbstractHolder; any other holder type throws
         * ClassCastException here.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position handed on is the entry's index in the whole list.
            ((AbstractHolder<T>) holder).bindView(holder, items.get(position), offset + position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

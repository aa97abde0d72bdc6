/*
 * Generic single-layout RecyclerView adapter: every row is inflated from the layout id given at
 * construction and wrapped in a RecycleHolder, and subclasses fill it in convert with the item at
 * that position. The list reference is stored as given, and onDateChange swaps it and refreshes
 * everything. When an item click listener is set, binding also gives each row a background and a
 * click handler, and recycling clears any Glide load on the row's iv_goods view.
 */
package com.elnovia.shoubiao.base.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.R;

import java.util.List;

public abstract class NewRecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {
    /**
     * Set through setScrolling and left for subclasses to read.
     */
    protected boolean isScrolling = false;
    public static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Static, so one value is shared by all adapter instances. A FootViewHolder reads it only in
     * its constructor, so changing it later leaves footers that were already built as they are.
     */
    private static boolean isfootb = true;
    private List<T> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mLayoutId;

    public NewRecyclerAdapter(Context context, List<T> mDatas, int layoutId) {
        mContext = context;
        this.mDatas = mDatas;
        this.mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    public void setScrolling(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }

    public void onDateChange(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecycleHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        // The background and click handler are applied only while a listener is set.
        if (onItemClickListener != null) {
            Log.i("TAG", "点击");
            holder.itemView.setBackgroundResource(R.drawable.recycler_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than using the bound
                    // position, so the reported index follows the row after inserts or moves.
                    onItemClickListener.OnItemClickListener(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
            if (isfootb) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void onShowFootView(boolean isfootb) {
        NewRecyclerAdapter.isfootb = isfootb;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is requested for it.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public abstract void convert(RecycleHolder holder, T item, int position);

    @Override
    public void onViewRecycled(RecycleHolder holder) {
        super.onViewRecycled(holder);
        // findView returns null when this row's layout has no iv_goods, and then there is nothing
        // to clear.
        ImageView iv_goods = holder.findView(R.id.iv_goods);
        if (iv_goods != null) {
            Glide.with(mContext).clear(iv_goods);
        }
    }
}

/*
 * Wraps one RecyclerView row view and lets an adapter fill it by child view id through chainable
 * setters, each returning this so calls can be strung together. Every setter first resolves its
 * child through getView, which searches the item view once per id and then serves the result from
 * a per-holder SparseArray, so rebinding the same row skips the tree search. Network images are
 * loaded through Picasso on the BaseApplication instance, and colour resources are read through
 * the Context passed to the constructor.
 */
package com.elnovia.shoubiao.base.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.base.BaseApplication;
import com.squareup.picasso.Picasso;

public class BaseRecycleHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    /**
     * Child views keyed by view id, filled lazily by getView and kept for as long as this holder
     * and its item view live.
     */
    private final SparseArray<View> mViews;

    public BaseRecycleHolder(View itemView, Context mcontext) {
        super(itemView);
        mViews = new SparseArray<View>();
        this.mContext = mcontext;
    }


    /**
     * The cast is unchecked, so asking for the wrong type fails with a ClassCastException where
     * the caller assigns the result. An id the item view lacks stores null, so that id is searched
     * again on every call and the setters then throw a NullPointerException.
     */
    public <TView extends View> TView getView(int id) {

        View v = mViews.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            mViews.put(id, v);
        }

        return (TView) v;
    }


    public BaseRecycleHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseRecycleHolder setRating(int viewId, Float star) {
        RatingBar ratingBar = getView(viewId);
        ratingBar.setRating(star);
        return this;
    }

    /**
     * A failure inside the try, such as the view not being an ImageView or Picasso rejecting the
     * URL, is printed. If the view was already resolved, its pending Picasso request is cancelled
     * and its image cleared, so a reused row does not keep the previous picture.
     */
    public BaseRecycleHolder setImageNet(int viewId, String url) {
        ImageView image = null;
        try {
            image = getView(viewId);
            Picasso.with(BaseApplication.getInstance())
                    .load(url)
                    .into(image);
        } catch (Exception err) {
            err.printStackTrace();
            if (image != null) {
                Picasso.with(BaseApplication.getInstance()).cancelRequest(image);
                image.setImageDrawable(null);
            }
        }

        return this;
    }

    public BaseRecycleHolder setImageURI(int viewId, Uri uri) {
        ImageView image = getView(viewId);
        image.setImageURI(uri);
        return this;
    }

    public BaseRecycleHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public BaseRecycleHolder setTextColorRes(int viewId, int textColorRes) {
        TextView tv = getView(viewId);
        // textColorRes must be a colour resource id, which is resolved to a colour value here;
        // passing an already resolved colour integer would be looked up as an id.
        tv.setTextColor(mContext.getResources().getColor(textColorRes));
        return this;
    }


    public BaseRecycleHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseRecycleHolder setBackgroundColor(int viewId, int color) {
        View v = getView(viewId);
        v.setBackgroundColor(color);
        return this;
    }

    public BaseRecycleHolder setBackgroundResource(int viewId, int resId) {
        View v = getView(viewId);
        v.setBackgroundResource(resId);
        return this;
    }

    public BaseRecycleHolder setVisible(int viewId, boolean visible) {
        View v = getView(viewId);
        // Hiding uses GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseRecycleHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView v = getView(viewId);
            v.setTypeface(typeface);
            // ORing the flag keeps the TextView's existing paint flags and adds subpixel text
            // positioning; an empty id list changes nothing.
            v.setPaintFlags(v.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public BaseRecycleHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View v = getView(viewId);
        v.setOnClickListener(listener);
        return this;
    }

    public BaseRecycleHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View v = getView(viewId);
        v.setOnTouchListener(listener);
        return this;
    }

    public BaseRecycleHolder setOnLongClickListener(int viewId,
                                                    View.OnLongClickListener listener) {
        View v = getView(viewId);
        v.setOnLongClickListener(listener);
        return this;
    }

    public BaseRecycleHolder setTag(int viewId, Object tag) {
        View v = getView(viewId);
        v.setTag(tag);
        return this;
    }
}

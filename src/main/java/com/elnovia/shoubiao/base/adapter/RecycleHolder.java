/*
 * Row holder created by NewRecyclerAdapter that resolves child views by id through a per-holder
 * cache and offers chainable setters for text, check state, colours, bitmaps, a countdown view,
 * ratings and images. The image setters load through Glide on the application instance, so their
 * requests are not tied to an activity or fragment lifecycle. Three of them prepend an http scheme
 * to addresses that lack one. The image setters differ in corner radius, sizing and caching, and
 * setImageNet and setImageNetCircle catch exceptions while the others let them propagate to the
 * caller.
 */
package com.elnovia.shoubiao.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hedgehog.ratingbar.RatingBar;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.base.BaseApplication;
import com.elnovia.shoubiao.util.CountdownEndView;
import com.elnovia.shoubiao.util.TransformationUtils;
import com.elnovia.shoubiao.util.Utils;

public class RecycleHolder extends RecyclerView.ViewHolder {
    /**
     * Child views keyed by id, filled lazily by findView.
     */
    private SparseArray<View> mViews;
    private Context mContext;

    public RecycleHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T findView(int viewId) {
        // Only the first call for an id searches the item view. A missing id caches null, so that
        // id is searched again on each call. Requesting the wrong type fails with a
        // ClassCastException at the caller's assignment.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置文字
     *
     * @param viewId 文本控件的id值
     * @param text   文本内容
     * @return RecycleHolder
     */
    public RecycleHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置透明度
     *
     * @param viewId
     * @param alpha
     * @return
     */
    public RecycleHolder setAlpha(int viewId, int alpha) {
        ImageView view = findView(viewId);
        // The int goes to ImageView.setAlpha(int), which takes 0 to 255, not the 0 to 1 float that
        // View.setAlpha takes.
        view.setAlpha(alpha);
        return this;
    }



    /**
     * 设置复选框状态
     *
     * @param viewId    {@link CheckBox}对象的id值
     * @param isChecked true为选中状态，反之false
     * @return RecycleHolder
     */
    public RecycleHolder setCheckBox(int viewId, boolean isChecked) {
        CheckBox checkBox = findView(viewId);
        checkBox.setChecked(isChecked);
        return this;
    }

    /**
     * 设置文本颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public RecycleHolder setTextColor(int viewId, int color) {
        TextView tv_name = findView(viewId);
        tv_name.setTextColor(color);
        return this;
    }

    /**
     * 设置文字
     *
     * @param viewId 文本控件的id值
     * @param text   文本内容ID值
     * @return RecycleHolder
     */
    public RecycleHolder setText(int viewId, int text) {
        TextView view = findView(viewId);
        // This int overload of TextView.setText treats text as a string resource id, so a plain
        // number meant for display fails with a resource lookup error instead of being shown.
        view.setText(text);
        return this;
    }

    public RecycleHolder setImageResource(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public RecycleHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public RecycleHolder setCountEndTime(int viewId, long endtime, String text) {
        CountdownEndView view = findView(viewId);
        // endtime and text are passed to CountdownEndView unchanged, so the view under viewId must
        // be that class.
        view.setCountdownTime(endtime, text);
        return this;
    }

    public RecycleHolder setImageNet(int viewId, String url) {
        try {
            if (url != null && !url.contains("http")) {
                url = "http://" + url;
            }
            ImageView view = findView(viewId);
            Glide.with(BaseApplication.getInstance()).asDrawable()
                    .load(url)
                    .into(view);
        } catch (Exception err) {
            err.getStackTrace();
        }
        return this;
    }

    public RecycleHolder setImageNetCircle(int viewId, String url) {
        try {
            ImageView image = findView(viewId);
            // Corners are rounded with a 15 dp radius that Utils.dip2px converts to pixels, and
            // override asks Glide to decode the image at 300 by 300 pixels.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 15))).override(300, 300);
            // into binds the load to the view; the listener also sets the drawable and returning false
            // keeps Glide's default handling.
            Glide.with(BaseApplication.getInstance())
                    .load(url).apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            image.setImageDrawable(resource);
                            return false;
                        }
                    }).into(image);
        } catch (Exception err) {
            err.getStackTrace();
        }

        return this;
    }

    public RecycleHolder setImageRoundNew(int viewId, String url) {
        ImageView view = findView(viewId);
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions.circleCropTransform();
        // The corner radius is 12 dp, converted to pixels by Utils.dip2px.
        requestOptions.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12)));
        // options adds resource-only disk caching and turns off the load animation; applying it
        // after requestOptions merges the two sets.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        if (url != null && !url.contains("http")) {
            url = "http://" + url;
        }
        // The diskCacheStrategy(ALL) chained after both apply calls is set last, so it replaces
        // RESOURCE. A null url is loaded as an empty string.
        Glide.with(MyApplication.getInstance())
                .load(url == null ? "" : url).apply(requestOptions).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL)

                .into(new TransformationUtils(view).getView());
        return this;
    }

    public RecycleHolder setImageRound(int viewId, String url) {
        ImageView view = findView(viewId);
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions.circleCropTransform();
        requestOptions.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12)));
        // This uses the same http prefixing as setImageNet; a null url stays null here and is
        // replaced by an empty string at load time.
        if (url != null && !url.contains("http")) {
            url = "http://" + url;
        }
        Glide.with(MyApplication.getInstance())
                .load(url == null ? "" : url).apply(requestOptions).into(view);
        return this;
    }

    public RecycleHolder setImageRound1(int viewId, String url) {
        ImageView view = findView(viewId);
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions.circleCropTransform();
        // This uses an 18 dp radius and passes url through untouched, with no http prefix and no
        // null replacement.
        requestOptions.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 18)));
        Glide.with(MyApplication.getInstance())
                .load(url).apply(requestOptions)
                .into(view);
        return this;
    }

    /**
     * 设置checkbox状态
     *
     * @param viewId
     * @param isChecked
     * @return
     */
    public RecycleHolder checkBox(int viewId, boolean isChecked) {
        CheckBox checkBox = findView(viewId);
        checkBox.setChecked(isChecked);
        return this;
    }

    /**
     * 设置评分
     *
     * @param viewId
     * @param score
     * @return
     */
    public RecycleHolder setRating(int viewId, int score) {
        RatingBar ratingBar = findView(viewId);
        // score is passed to setStar of the hedgehog RatingBar imported here, so viewId must
        // resolve to that class and not to the Android RatingBar widget.
        ratingBar.setStar(score);
        return this;
    }
}

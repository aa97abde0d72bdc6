package com.elnovia.shoubiao.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/** Banner image loader: loads one image URL (a scheme is added when missing) with Glide. */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof String && !((String) path).contains("http")) {
            path = "http://" + path;
        }
        Glide.with(context).load(path).into(imageView);
    }
}

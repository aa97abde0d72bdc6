package com.elnovia.shoubiao.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target for an ImageView: shows the bitmap and sets the view's height so that it keeps
 * the image's proportions at the view's width. Callers hand its view (getView()) to Glide.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) ((float) width * resource.getHeight() / resource.getWidth());
            view.setLayoutParams(params);
        }
    }
}

package com.elnovia.shoubiao.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.goods.ui.JZVideoPlayerIuigaStandard;

import cn.jzvd.JZVideoPlayer;

/**
 * One page of the goods detail banners: an ".mp4" URL (the callers put the goods video first)
 * becomes a video player, any other URL an image loaded with Glide. URLs without a scheme get
 * "http://", as the callers do for their previews.
 */
public class NetworkImageHolderView implements Holder<String> {
    private FrameLayout frame;

    @Override
    public View createView(Context context) {
        frame = new FrameLayout(context);
        return frame;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        String url = data.contains("http") ? data : "http://" + data;
        frame.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (data.contains(".mp4")) {
            JZVideoPlayerIuigaStandard player = new JZVideoPlayerIuigaStandard(context);
            player.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            frame.addView(player, params);
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(url).into(imageView);
            frame.addView(imageView, params);
        }
    }
}

/*
 * Builds the shipped-order rows of a marquee. The marquee library calls generateMarqueeItemView
 * once per data item, and each call inflates a fresh row, loads the goods thumbnail with Glide and
 * fills in the status and time texts.
 */
package com.elnovia.shoubiao.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * Member page marquee: one row per shipped order, with the goods thumbnail, the latest express
 * status and its time.
 */
public class ComplexViewOrder extends MarqueeFactory<RelativeLayout, OrderCountBean.DataBean.ExpDataBean> {

    public ComplexViewOrder(Context mContext) {
        super(mContext);
    }

    @Override
    public RelativeLayout generateMarqueeItemView(OrderCountBean.DataBean.ExpDataBean data) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_complex_view_order, null);
        String thumb = data.getThumb();
        if (thumb != null && !thumb.contains("http")) {
            thumb = "http://" + thumb;
        }
        Glide.with(mContext).load(thumb).into((ImageView) view.findViewById(R.id.iv_exp_thumb));
        ((TextView) view.findViewById(R.id.tv_exp_status)).setText(data.getStatus());
        ((TextView) view.findViewById(R.id.tv_exp_time)).setText(data.getTime());
        return view;
    }
}

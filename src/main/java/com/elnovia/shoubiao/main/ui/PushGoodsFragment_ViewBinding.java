/*
 * Binds PushGoodsFragment's ivGoods and ivCancle image views and sends clicks on either one to its
 * onViewClicked. The clicked view is passed along so that method can tell the two apart. The views
 * are also kept here, so unbind can remove the click listeners as well as null the fields.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class PushGoodsFragment_ViewBinding implements Unbinder {
  private PushGoodsFragment target;

  private View ivGoodsView;

  private View ivCancleView;

  @UiThread
  public PushGoodsFragment_ViewBinding(final PushGoodsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    ivGoodsView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    PushGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.ivCancle = null;

    // Removing the listeners stops the views from holding a reference back to the fragment once
    // unbound.
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}

/*
 * Connects MarketActivity's annotated fields to views found under a source view, routes clicks on
 * the four clickable views to its onViewClicked, and undoes all of it in unbind. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time rather than later. The four
 * clickable views are kept in their own fields so unbind can detach their listeners after the
 * activity's references are cleared.
 */
package com.elnovia.shoubiao.member.market.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are gone.
   */
  private MarketActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached here.
   */
  private View tvUpdateView;
  private View tvWithdrawView;
  private View tvBackView;
  private View ivBackToolbarView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // Clickable views are looked up untyped and then cast, so one reference serves for the field,
    // the saved view and the listener. The description names both the field and the method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAsl1 = Utils.findRequiredViewAsType(source, R.id.tv_asl1, "field 'tvAsl1'", TextView.class);
    target.tvAsl2 = Utils.findRequiredViewAsType(source, R.id.tv_asl2, "field 'tvAsl2'", TextView.class);
    target.tvAsl3 = Utils.findRequiredViewAsType(source, R.id.tv_asl3, "field 'tvAsl3'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAsl5 = Utils.findRequiredViewAsType(source, R.id.tv_asl5, "field 'tvAsl5'", TextView.class);
    // topView is bound as a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity holds no views after unbind.
    target.imageHead = null;
    target.tvNickName = null;
    target.tvVip = null;
    target.tvUpdate = null;
    target.tvName = null;
    target.tvWithdraw = null;
    target.tvMoney = null;
    target.tvAsl1 = null;
    target.tvAsl2 = null;
    target.tvAsl3 = null;
    target.rlCard = null;
    target.recyclerView = null;
    target.tvBack = null;
    target.tvAsl5 = null;
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;

    // Listeners are removed so the views no longer reference this binding and, through it, the
    // activity.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}

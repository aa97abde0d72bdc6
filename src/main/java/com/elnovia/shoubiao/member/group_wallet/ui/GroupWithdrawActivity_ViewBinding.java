/*
 * Connects GroupWithdrawActivity's annotated fields to the views in its layout, and connects three
 * of those views to its onViewClicked(View) handler. The constructor looks up each id under a root
 * view, which is the window's decor view by default, and stores the result in the activity's
 * field. The back arrow, the record link and the confirm button each get a click listener that
 * passes the clicked view on, so onViewClicked tells them apart by id. unbind reverses all of
 * this, and it can run only once.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class GroupWithdrawActivity_ViewBinding implements Unbinder {
  private GroupWithdrawActivity target;

  private View ivBackToolbarView;

  private View tvRightView;

  private View btnConfirmView;

  @UiThread
  public GroupWithdrawActivity_ViewBinding(GroupWithdrawActivity target) {
    // The decor view is the window's top view, so every id in the inflated content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupWithdrawActivity_ViewBinding(final GroupWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView and findRequiredViewAsType also
    // check the view's class, so the layout must hold each of these ids with a matching view type.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // The clickable views are also kept in this object's own fields, so unbind can still detach
    // their listeners after it has nulled the activity's fields.
    ivBackToolbarView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one, so a fast double tap on confirm reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWithdrawActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // failing on the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the binding ends.
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.tvBank = null;
    target.tvCard = null;
    target.editMoney = null;
    target.tvDesc = null;
    target.btnConfirm = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

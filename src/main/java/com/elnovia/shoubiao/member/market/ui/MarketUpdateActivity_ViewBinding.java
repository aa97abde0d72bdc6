/*
 * Looks up each view from the activity's layout, stores it in the matching field of
 * MarketUpdateActivity, and wires the back button, both tiles and submit to its onViewClicked. The
 * constructor does all lookups at once and fails fast when a required id is absent. The four
 * clickable views are also kept here so that unbind can detach their listeners. After unbind,
 * target is null, which makes a second unbind throw.
 */
package com.elnovia.shoubiao.member.market.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class MarketUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard that rejects a repeated unbind.
   */
  private MarketUpdateActivity target;

  /**
   * view7f090163, view7f09025e, view7f090259 and view7f09007e hold the back button, rl_jmd,
   * rl_dqdl and submit views respectively. Only these four carry listeners that unbind must
   * remove.
   */
  private View view7f090163;

  private View view7f09025e;

  private View view7f090259;

  private View view7f09007e;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public MarketUpdateActivity_ViewBinding(MarketUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketUpdateActivity_ViewBinding(final MarketUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, naming the field in the message,
    // rather than leaving the field null.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Clickable views are found and cast in two steps because the same view object is also stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view7f090163 = view;
    // DebouncingOnClickListener ignores taps that arrive too quickly after a handled one, so a
    // fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, since only the typed field is
    // needed.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.ivJm1 = Utils.findRequiredViewAsType(source, R.id.iv_jm1, "field 'ivJm1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jmd, "field 'rlJmd' and method 'onViewClicked'");
    target.rlJmd = Utils.castView(view, R.id.rl_jmd, "field 'rlJmd'", RelativeLayout.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivJm2 = Utils.findRequiredViewAsType(source, R.id.iv_jm2, "field 'ivJm2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dqdl, "field 'rlDqdl' and method 'onViewClicked'");
    target.rlDqdl = Utils.castView(view, R.id.rl_dqdl, "field 'rlDqdl'", RelativeLayout.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarketUpdateActivity target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.ivJm1 = null;
    target.rlJmd = null;
    target.ivJm2 = null;
    target.rlDqdl = null;
    target.editReason = null;
    target.btnSubmit = null;

    // Listeners are removed before the view references are dropped; their anonymous classes
    // capture target, so leaving them attached would keep the activity reachable from the views.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}

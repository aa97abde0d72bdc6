/*
 * Connects WithdrawActivity's annotated view fields and its onViewClicked handler to the inflated
 * layout, and disconnects them later. The constructor looks up each id in the source view and
 * assigns the matching field. It fails fast when a required view is absent or has the wrong type.
 * Three views also get a debouncing click listener that forwards to onViewClicked, and those views
 * are kept so unbind can remove the listeners. unbind nulls every field and listener, and may run
 * only once per binding.
 */
package com.elnovia.shoubiao.member.withdraw.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that is how a repeated unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these exact views.
   */
  private View ivBackToolbarClick;
  private View tvRightClick;
  private View btnConfirmClick;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binds against the whole window's decor view, so every id must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time rather than later.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // One lookup serves both the field and the click binding. The description string names both,
    // so an error message points at the field and at the method.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarClick = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // limits duplicate withdraw submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The typed lookup also checks the view's class and throws on a mismatch, instead of leaving a
    // later cast to fail.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAsl2 = Utils.findRequiredViewAsType(source, R.id.tv_asl2, "field 'tvAsl2'", TextView.class);
    target.tvAsl5 = Utils.findRequiredViewAsType(source, R.id.tv_asl5, "field 'tvAsl5'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivChange and tvType are bound last. The activity's radio listener writes to tvType, so the
    // layout must contain that id.
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout, and any later access through
    // them fails visibly.
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.tvMoney = null;
    target.tvAsl2 = null;
    target.tvAsl5 = null;
    target.tv1 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.editMoney = null;
    target.tvDesc = null;
    target.btnConfirm = null;
    target.ivChange = null;
    target.tvType = null;

    // Listeners are removed from the stored views so they no longer hold the activity through the
    // target reference.
    ivBackToolbarClick.setOnClickListener(null);
    ivBackToolbarClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
  }
}

/*
 * Connects ApplyNewInfoActivity's annotated fields and its click handler to the views of its
 * layout, and later disconnects them. The constructor looks up each id under the given root view,
 * checks it against the field's type and stores it on the activity. The three clickable views also
 * get a listener that forwards to onViewClicked, and they are kept here so their listeners can be
 * removed. unbind reverses all of this and may run only once per instance.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class ApplyNewInfoActivity_ViewBinding implements Unbinder {
  private ApplyNewInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners attached in the constructor.
   */
  private View ivBackToolbarView;
  private View editBankNameView;
  private View btnSubmitView;

  public ApplyNewInfoActivity_ViewBinding(ApplyNewInfoActivity target) {
    // With no root given, lookups run against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyNewInfoActivity_ViewBinding(final ApplyNewInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the source view, and the description
    // string names the field in that error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // The listener forwards the clicked view itself, so onViewClicked can switch on its id. The
    // debouncing base class drops clicks that arrive before it re-enables itself on the main
    // thread.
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
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.editIdNum = Utils.findRequiredViewAsType(source, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_bank_name, "field 'editBankName' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field name if the layout
    // holds another type.
    target.editBankName = Utils.castView(view, R.id.edit_bank_name, "field 'editBankName'", TextView.class);
    editBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyNewInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.tv1 = null;
    target.editName = null;
    target.tv2 = null;
    target.editIdNum = null;
    target.tv3 = null;
    target.editBankName = null;
    target.tv4 = null;
    target.editBankNum = null;
    target.btnSubmit = null;

    // The listeners captured the activity directly, so they are detached here. Otherwise the views
    // would keep calling onViewClicked after unbind.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
    editBankNameView.setOnClickListener(null);
    editBankNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects ChangPayPwdActivity's fields to views found under a source view and sends taps on the
 * back arrow and save button, through debouncing listeners, to onViewClicked. The other toolbar
 * views are bound as fields only. unbind clears everything once; a second call throws.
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

/**
 * Binds ChangPayPwdActivity's views; the back and save buttons call onViewClicked.
 */
public class ChangPayPwdActivity_ViewBinding implements Unbinder {
  private ChangPayPwdActivity target;

  private View viewBack;

  private View viewSave;

  /**
   * Uses the window's decor view as the search root, which needs the activity's content view set
   * first.
   */
  public ChangPayPwdActivity_ViewBinding(ChangPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangPayPwdActivity_ViewBinding(final ChangPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is missing,
    // so layout mismatches show up at bind time.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    viewBack = view;
    // The debouncer ignores clicks on any debounced view until a runnable posted to the main
    // thread re-enables them, so a double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // tv_right gets no listener here, unlike in the bank-binding screen, because this activity's
    // @OnClick lists only the back and save ids.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.editPasswordOld = Utils.findRequiredViewAsType(source, R.id.edit_password_old, "field 'editPasswordOld'", EditText.class);
    target.editPasswordNew = Utils.findRequiredViewAsType(source, R.id.edit_password_new, "field 'editPasswordNew'", EditText.class);
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; the exception keeps a second call from touching
    // released fields.
    ChangPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.editPasswordOld = null;
    target.editPasswordNew = null;
    target.editPasswordAgain = null;
    target.btnSave = null;

    // viewBack and viewSave exist only so their listeners, which capture target, can be removed
    // here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

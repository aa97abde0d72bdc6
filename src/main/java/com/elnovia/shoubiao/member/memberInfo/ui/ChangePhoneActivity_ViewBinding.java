/*
 * Connects the ChangePhoneActivity screen's view fields to views found under a root view, and
 * routes clicks on the back icon, the send text and the save button to the activity's
 * onViewClicked. The constructor fills every field and attaches three click listeners, keeping
 * those three views in its own fields. unbind later reverses this by nulling the activity's fields
 * and detaching the listeners. It must run once, after binding: a second call throws.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a later unbind sees null and
   * throws.
   */
  private ChangePhoneActivity target;

  /**
   * Kept only so unbind can detach the send view's click listener; the other two View fields serve
   * the back icon and the save button the same way.
   */
  private View view7f0903ba;

  private View view7f09007b;

  private View view7f090163;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity window and
    // not just one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, if the layout has no
    // such view, so a layout missing any of these ids fails here rather than later with a null
    // field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a type mismatch in the layout also
    // fails at bind time.
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view7f090163 = view;
    // All three clickable views share onViewClicked, so the activity must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edit_password_login, "field 'editPasswordLogin'", EditText.class);
    target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", EditText.class);
    // Same pattern as the back icon: find, cast to TextView, keep a reference for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup stands alone, so editPhone being bound last has no effect on the other fields.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Reads the field into a local and clears it before nulling the views, so the bound state is
    // dropped even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.tvPhone = null;
    target.editPasswordLogin = null;
    target.editYzm = null;
    target.tvSend = null;
    target.btnSave = null;
    target.editPhone = null;

    // Each listener is detached before its reference is dropped, so the views no longer call into
    // the activity after unbinding.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}

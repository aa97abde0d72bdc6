/*
 * Connects UpdateRuleFragment's fields to the views under the given root. The constructor looks up
 * the level and content text views and the ok button, and makes a tap on the button call the
 * fragment's onViewClicked. unbind reverses this and may run only once.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

/**
 * Binds UpdateRuleFragment's views; the ok button calls onViewClicked.
 */
public class UpdateRuleFragment_ViewBinding implements Unbinder {
  private UpdateRuleFragment target;

  /**
   * Kept so unbind can detach the click listener, which refers to the fragment.
   */
  private View viewOk;

  public UpdateRuleFragment_ViewBinding(final UpdateRuleFragment target, View source) {
    this.target = target;

    View view;
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRuleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvContent = null;
    target.btnOk = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}

/*
 * Connects a RegisterSuccessFragment to its inflated layout: the constructor looks up nine views
 * by id inside the source view, casts each to its field's widget type and stores it in the
 * fragment. Clicks on three of them (content1, tvWatch, ivCancle) all go to the fragment's single
 * onViewClicked handler. Those three views are also kept here so unbind can detach their
 * listeners. unbind may be called once, after which the fragment's view fields are null.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RegisterSuccessFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View content1View;

  private View tvWatchView;

  private View ivCancleView;

  @UiThread
  public RegisterSuccessFragment_ViewBinding(final RegisterSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.content1, "field 'content1' and method 'onViewClicked'");
    target.content1 = Utils.castView(view, R.id.content1, "field 'content1'", RelativeLayout.class);
    content1View = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a
    // double tap calls onViewClicked once; the fragment tells the three views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_watch, "field 'tvWatch' and method 'onViewClicked'");
    target.tvWatch = Utils.castView(view, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    tvWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", RelativeLayout.class);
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
  @CallSuper
  public void unbind() {
    RegisterSuccessFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.content1 = null;
    target.iv1 = null;
    target.tv3 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tvWatch = null;
    target.content2 = null;
    target.ivCancle = null;

    // Removing each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable.
    content1View.setOnClickListener(null);
    content1View = null;
    tvWatchView.setOnClickListener(null);
    tvWatchView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}

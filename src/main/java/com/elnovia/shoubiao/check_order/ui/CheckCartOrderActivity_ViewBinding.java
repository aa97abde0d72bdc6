/*
 * Binds the checkout screen of a CheckCartOrderActivity. It looks up each view by resource id
 * inside a source view and stores it in the activity's fields. Clicks on four of those views (back
 * icon, address row, add-address text, pay button) go through debouncing listeners to the
 * activity's single onViewClicked. The constructor has to run after the layout is inflated,
 * because every lookup is required. unbind undoes all of this once: it nulls the fields, detaches
 * the four listeners and refuses a second call.
 */
package com.elnovia.shoubiao.check_order.ui;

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

public class CheckCartOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here to detect that bindings are already cleared.
   */
  private CheckCartOrderActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View ivBackToolbarClickView;
  private View rlAddressClickView;
  private View tvAddAddressClickView;
  private View btnPayClickView;

  public CheckCartOrderActivity_ViewBinding(CheckCartOrderActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have been
    // called or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCartOrderActivity_ViewBinding(final CheckCartOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The description string goes into the exception thrown when the id is missing from the
    // layout, naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click sources share this one handler, and the clicked view passed in is the
        // only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // Besides checking presence, the AsType lookup casts to the given class and throws if the view
    // in the layout has a different type.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceShip = Utils.findRequiredViewAsType(source, R.id.tv_price_ship, "field 'tvPriceShip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClickView = view;
    // The pay button is wired the same way as the other clickable views, so it is also debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckCartOrderActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any of its fields, so a failure further down still leaves this
    // binder marked as unbound.
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.imgLocation = null;
    target.tvShr = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvAddAddress = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvPriceShip = null;
    target.btnPay = null;
    target.tvPriceAll = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // a reference to it.
    ivBackToolbarClickView.setOnClickListener(null);
    ivBackToolbarClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    tvAddAddressClickView.setOnClickListener(null);
    tvAddAddressClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}

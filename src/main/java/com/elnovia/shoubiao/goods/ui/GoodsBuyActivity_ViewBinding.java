/*
 * Connects the views of a GoodsBuyActivity layout to that activity's fields and forwards clicks on
 * six of them to its onViewClicked method. The constructor finds each required view under the
 * given root, checks its type, and stores it in the matching target field. For each clickable view
 * it also installs a debounced click listener and keeps that view in one of the private view
 * fields. unbind undoes all of this exactly once: it clears the target fields, removes the
 * listeners and drops its own references. A second call throws.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

public class GoodsBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private GoodsBuyActivity target;

  /**
   * Each of these private view fields holds one of the six clickable views, so unbind can remove
   * its listener. They are assigned in the constructor and nulled in unbind.
   */
  private View view2131296603;

  private View view2131297052;

  private View view2131297067;

  private View view2131297633;

  private View view2131297049;

  private View view2131296589;

  public GoodsBuyActivity_ViewBinding(GoodsBuyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The content layout must already be set, because every lookup happens right here.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsBuyActivity_ViewBinding(final GoodsBuyActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The description string is what appears in the exception if the view is missing or has the
    // wrong type. Here it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view2131296603 = view;
    // The debouncing listener filters out repeated taps in quick succession before it passes the
    // view on to the activity's single shared click handler.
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
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'editMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceAll1 = Utils.findRequiredViewAsType(source, R.id.tv_price_all1, "field 'tvPriceAll1'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsBuyActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the view fields that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the activity from holding on to a view hierarchy that has been
    // torn down.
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
    target.imgGoods = null;
    target.tvName = null;
    target.tvAttr = null;
    target.tvPrice = null;
    target.tvAdd = null;
    target.tvQuantity = null;
    target.tvDel = null;
    target.editMark = null;
    target.btnPay = null;
    target.tvPriceAll1 = null;

    // Detaching each listener releases the anonymous listener objects, each of which holds a
    // reference to the target activity.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}

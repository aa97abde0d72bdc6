/*
 * Binds the views of a goods detail layout onto fields of a GoodsDetailActivity and routes taps on
 * six of them to the activity's onViewClicked. The constructor finds each view by resource id
 * inside a source view and writes it into the activity's field. For each clickable view it also
 * keeps the raw View in a private field and attaches a debouncing listener. unbind reverses this
 * exactly once: it nulls every activity field, then detaches the listeners through the kept
 * references.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and cleared by unbind, which treats null here
   * as proof that unbind already ran.
   */
  private GoodsDetailActivity target;

  /**
   * Raw references to the views that get click listeners, kept apart from the activity's fields so
   * unbind can still reach them after those fields are nulled.
   */
  private View clickableIvBackToolbar;
  private View clickableTvKf;
  private View clickableTvCart;
  private View clickableTvCollect;
  private View clickableTvAdd;
  private View clickableTvBuy;

  /**
   * Searches the activity's whole window decor view, so the content layout must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each Utils lookup throws IllegalStateException naming the field when the id is absent from
    // source or, for the typed variants, when the view is of another class, so a layout missing
    // any of these ids fails here rather than leaving a null field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // For clickable views the lookup and the cast are split so the uncast View can be stored for
    // unbind, and the description names both the field and the click method so an error points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    clickableIvBackToolbar = view;
    // The listener captures the constructor's final target, not this.target, so it keeps the
    // activity reachable until unbind removes it; the debouncing base class filters rapid repeated
    // taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, and the activity tells them apart by the
        // View passed in.
        target.onViewClicked(v);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvAsl3 = Utils.findRequiredViewAsType(source, R.id.tv_asl3, "field 'tvAsl3'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvCollects = Utils.findRequiredViewAsType(source, R.id.tv_collects, "field 'tvCollects'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    clickableTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    clickableTvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    clickableTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    clickableTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    clickableTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'tvDikou'", TextView.class);
    target.tvAsl1 = Utils.findRequiredViewAsType(source, R.id.tv_asl1, "field 'tvAsl1'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.ivTitle = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvAsl3 = null;
    target.tvGoodsName = null;
    target.tv1 = null;
    target.tvSales = null;
    target.tvInventory = null;
    target.tv3 = null;
    target.tvCollects = null;
    target.tv4 = null;
    target.webView = null;
    target.tvKf = null;
    target.tvCart = null;
    target.tvCollect = null;
    target.tvAdd = null;
    target.tvBuy = null;
    target.tvDikou = null;
    target.tvAsl1 = null;

    // Listener removal comes after the fields are nulled and goes through the clickable
    // references; the anonymous listeners hold the activity, so leaving them attached would keep
    // it alive through the views.
    clickableIvBackToolbar.setOnClickListener(null);
    clickableIvBackToolbar = null;
    clickableTvKf.setOnClickListener(null);
    clickableTvKf = null;
    clickableTvCart.setOnClickListener(null);
    clickableTvCart = null;
    clickableTvCollect.setOnClickListener(null);
    clickableTvCollect = null;
    clickableTvAdd.setOnClickListener(null);
    clickableTvAdd = null;
    clickableTvBuy.setOnClickListener(null);
    clickableTvBuy = null;
  }
}

/*
 * Binds the views of a goods detail layout onto fields of a GoodsDetailNewActivity and routes taps
 * on eight of them to the activity's onViewClicked. The constructor finds every view by id in a
 * source view and writes it to the activity's field; for each clickable view it also stores the
 * uncast View privately and attaches a debouncing listener. unbind may run once: it nulls the
 * activity's fields, then detaches the listeners through those stored views. Compared with
 * GoodsDetailActivity_ViewBinding it binds a ConvenientBanner instead of a Banner, has no toolbar
 * fields, and adds LinearLayouts one, two and three, a scroll view, a radio group, a header and a
 * RecyclerView.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.util.IdeaScrollView;

public class GoodsDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and cleared by unbind, which throws if it
   * finds it already null.
   */
  private GoodsDetailNewActivity target;

  /**
   * Raw references to the eight views that get click listeners, kept so unbind can detach them
   * after the activity's fields have been nulled.
   */
  private View clickableIvBack;
  private View clickableIvShare;
  private View clickableTvKf;
  private View clickableTvCart;
  private View clickableTvCollect;
  private View clickableTvAdd;
  private View clickableTvBuy;
  private View clickableTvWatchAll;

  /**
   * Uses the activity's window decor view as the search root, which only contains these ids once
   * the content layout has been set; called earlier, the first required lookup throws.
   */
  public GoodsDetailNewActivity_ViewBinding(GoodsDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailNewActivity_ViewBinding(final GoodsDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // Every Utils lookup here throws IllegalStateException naming the field when its id is missing
    // from source or the view has a different class, so the layout must declare every id below,
    // including the sections and header.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'tvDikou'", TextView.class);
    target.tvAsl3 = Utils.findRequiredViewAsType(source, R.id.tv_asl3, "field 'tvAsl3'", TextView.class);
    target.tvAsl1 = Utils.findRequiredViewAsType(source, R.id.tv_asl1, "field 'tvAsl1'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The field tv1 is looked up by R.id.tv_1 here, while GoodsDetailActivity_ViewBinding uses
    // R.id.tv1 for its tv1, so each activity's layout must carry its own id.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvCollects = Utils.findRequiredViewAsType(source, R.id.tv_collects, "field 'tvCollects'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    // The cast is checked against the project's IdeaScrollView class, so the layout element with
    // this id must be that class or a subclass of it.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // Lookup and cast are split for clickable views: the uncast View is kept for unbind, and the
    // description names both the field and the click method so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickableIvBack = view;
    // The listener captures the constructor's final target, not this.target, so it holds the
    // activity until unbind removes it; the debouncing base class drops rapid repeated taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call the same handler, and the activity distinguishes them by
        // the View argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    clickableIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // layer, view1 and view2 are bound as plain View with no type check, so any view class
    // carrying these ids is accepted.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", RelativeLayout.class);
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvHpl = Utils.findRequiredViewAsType(source, R.id.tv_hpl, "field 'tvHpl'", TextView.class);
    // tvWatchAll is the last clickable view and, like the others, gets its own stored reference so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_watch_all, "field 'tvWatchAll' and method 'onViewClicked'");
    target.tvWatchAll = Utils.castView(view, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
    clickableTvWatchAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_2, "field 'tvOldPrice2'", TextView.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.rlMs = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rlMs'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a repeated call throws at the null
    // check instead of clearing fields a second time.
    GoodsDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvDikou = null;
    target.tvAsl3 = null;
    target.tvAsl1 = null;
    target.tvGoodsName = null;
    target.tv1 = null;
    target.tvSales = null;
    target.tvInventory = null;
    target.tv3 = null;
    target.tvCollects = null;
    target.one = null;
    target.two = null;
    target.webView = null;
    target.three = null;
    target.ideaScrollView = null;
    target.ivBack = null;
    target.ivShare = null;
    target.radioGroup = null;
    target.layer = null;
    target.headerParent = null;
    target.tvKf = null;
    target.tvCart = null;
    target.tvCollect = null;
    target.tvAdd = null;
    target.tvBuy = null;
    target.recyclerView = null;
    target.tvCount = null;
    target.tvHpl = null;
    target.tvWatchAll = null;
    target.iv1 = null;
    target.tvPrice2 = null;
    target.tvOldPrice2 = null;
    target.tvH = null;
    target.tvM = null;
    target.tvS = null;
    target.rlMs = null;
    target.view1 = null;
    target.tv11 = null;
    target.view2 = null;

    // Detaching the listeners matters because each one holds the activity; removing them through
    // the stored views breaks that link even though the activity's own fields are already null.
    clickableIvBack.setOnClickListener(null);
    clickableIvBack = null;
    clickableIvShare.setOnClickListener(null);
    clickableIvShare = null;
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
    clickableTvWatchAll.setOnClickListener(null);
    clickableTvWatchAll = null;
  }
}

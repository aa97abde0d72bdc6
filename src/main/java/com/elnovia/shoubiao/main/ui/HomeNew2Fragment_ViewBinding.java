/*
 * Connects a HomeNew2Fragment to the views of its inflated layout and later disconnects it, using
 * ButterKnife's helper calls. The constructor looks up every required view by resource id under
 * the given root, checks it against the declared widget type and stores it in the fragment's
 * matching field. For 18 of those views it also installs a debounced click listener that forwards
 * to the fragment's single onViewClicked handler, and keeps its own reference to the view. unbind
 * runs once after the constructor: it clears the fragment's fields, detaches each listener and
 * drops the held views.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.adapter.PageMenuLayout;
import com.elnovia.shoubiao.util.CountdownEndView2;
import com.elnovia.shoubiao.util.IndicatorView;
import com.elnovia.shoubiao.util.NestedScrollLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing Unbinder gives the fragment one object to release every binding at once; a null
 * target is what marks this binding as already released.
 */
public class HomeNew2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and cleared by unbind, so a second unbind can
   * detect that it has already run.
   */
  private HomeNew2Fragment target;

  /**
   * The raw clickable views are kept here, apart from the fragment's typed fields, because unbind
   * clears those fields before it removes the listeners and still needs these references to do so.
   */
  private View tvIflView;
  private View tvIjkView;
  private View tvImlView;
  private View tvIbbView;
  private View tvIshView;
  private View tvThqView;
  private View tvMzzqView;
  private View tvShareView;
  private View tvJfzqView;
  private View tvSignView;
  private View ivNewsView;
  private View ivSjdzView;
  private View tvMoreView;
  private View rlMszqView;
  private View rlPpzqView;
  private View ivTopView;
  private View tvMore2View;
  private View llSearchView;

  /**
   * source must be the root of the fragment's inflated layout. Each id below is looked up under
   * it, and any id that is absent makes the lookup throw instead of returning null. Binding
   * therefore stops at the first missing view and leaves the fields after it unset.
   */
  public HomeNew2Fragment_ViewBinding(HomeNew2Fragment target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: a plain lookup, then castView to the field's type. The
    // quoted description names both the field and the handler, so an error message shows which
    // binding failed. A view of the wrong class throws here rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_ifl, "field 'tvIfl' and method 'onViewClicked'");
    target.tvIfl = Utils.castView(view, R.id.tv_ifl, "field 'tvIfl'", TextView.class);
    tvIflView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a previous click has been
    // handled, so a fast double tap runs onViewClicked only once. The same handler receives every
    // clickable view, so onViewClicked has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter target, not the field, so it keeps
        // pointing at the fragment even after unbind clears this.target. That is why unbind has to
        // remove each listener explicitly.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ijk, "field 'tvIjk' and method 'onViewClicked'");
    target.tvIjk = Utils.castView(view, R.id.tv_ijk, "field 'tvIjk'", TextView.class);
    tvIjkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iml, "field 'tvIml' and method 'onViewClicked'");
    target.tvIml = Utils.castView(view, R.id.tv_iml, "field 'tvIml'", TextView.class);
    tvImlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ibb, "field 'tvIbb' and method 'onViewClicked'");
    target.tvIbb = Utils.castView(view, R.id.tv_ibb, "field 'tvIbb'", TextView.class);
    tvIbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ish, "field 'tvIsh' and method 'onViewClicked'");
    target.tvIsh = Utils.castView(view, R.id.tv_ish, "field 'tvIsh'", TextView.class);
    tvIshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thq, "field 'tvThq' and method 'onViewClicked'");
    target.tvThq = Utils.castView(view, R.id.tv_thq, "field 'tvThq'", TextView.class);
    tvThqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mzzq, "field 'tvMzzq' and method 'onViewClicked'");
    target.tvMzzq = Utils.castView(view, R.id.tv_mzzq, "field 'tvMzzq'", TextView.class);
    tvMzzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfzq, "field 'tvJfzq' and method 'onViewClicked'");
    target.tvJfzq = Utils.castView(view, R.id.tv_jfzq, "field 'tvJfzq'", TextView.class);
    tvJfzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which combines the lookup and
    // the type check. No raw reference is kept for these, since unbind has no listener to remove
    // from them.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // ivNews follows the same clickable pattern as the text items above, and its handler is the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", ImageView.class);
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editSearch is only required to be a TextView. Any subclass in the layout, such as an
    // EditText, passes the check, but the fragment sees it only through the TextView type.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // Banner, MagicIndicator and the other library widgets are checked against their concrete
    // classes. The layout must therefore declare exactly these widget types or a subclass of them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_sjdz, "field 'ivSjdz' and method 'onViewClicked'");
    target.ivSjdz = Utils.castView(view, R.id.iv_sjdz, "field 'ivSjdz'", ImageView.class);
    ivSjdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerView and recyclerView2 are separate ids, each bound to its own field. The fragment
    // must supply an adapter for each of them itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The goods views in this block are bound as two parallel sets, suffixed 1 and 2: an image,
    // name, price and old price for each. They have no listeners, so only the enclosing rl_mszq
    // and rl_ppzq containers react to taps.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_1, "field 'tvGoodsName1'", TextView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_1, "field 'tvGoodsPrice1'", TextView.class);
    target.tvOldPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_1, "field 'tvOldPrice1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_2, "field 'tvGoodsName2'", TextView.class);
    target.tvGoodsPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_2, "field 'tvGoodsPrice2'", TextView.class);
    target.tvOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_2, "field 'tvOldPrice2'", TextView.class);
    // rlMszq is a RelativeLayout that becomes clickable here. A tap anywhere inside it that a
    // child does not consume reaches onViewClicked with this container's id.
    view = Utils.findRequiredView(source, R.id.rl_mszq, "field 'rlMszq' and method 'onViewClicked'");
    target.rlMszq = Utils.castView(view, R.id.rl_mszq, "field 'rlMszq'", RelativeLayout.class);
    rlMszqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ivPp1 = Utils.findRequiredViewAsType(source, R.id.iv_pp1, "field 'ivPp1'", ImageView.class);
    target.ivPp2 = Utils.findRequiredViewAsType(source, R.id.iv_pp2, "field 'ivPp2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ppzq, "field 'rlPpzq' and method 'onViewClicked'");
    target.rlPpzq = Utils.castView(view, R.id.rl_ppzq, "field 'rlPpzq'", RelativeLayout.class);
    rlPpzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivTop gets the shared handler like the other clickable views. Any scrolling it triggers is
    // done inside the fragment's onViewClicked, not in this binding.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // scrollView is required to be the custom NestedScrollLayout, and tvTime the custom
    // CountdownEndView2. A plain ScrollView or TextView under these ids would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollLayout.class);
    target.rlGoods1 = Utils.findRequiredViewAsType(source, R.id.rl_goods1, "field 'rlGoods1'", RelativeLayout.class);
    target.rlGoods2 = Utils.findRequiredViewAsType(source, R.id.rl_goods2, "field 'rlGoods2'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CountdownEndView2.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", SimpleMarqueeView.class);
    target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = Utils.castView(view, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // llSearch is the clickable search container. rlSearch and editSearch, bound earlier, have no
    // listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last two fields are plain typed lookups for the paged menu and its indicator, with
    // nothing left for unbind to detach.
    target.pagemenu = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'pagemenu'", PageMenuLayout.class);
    target.mainHomeEntranceIndicator = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'mainHomeEntranceIndicator'", IndicatorView.class);
  }

  /**
   * Must be called once, while target is still set. The order is: clear the fragment's fields,
   * then detach the listeners from the views this object kept.
   */
  @Override
  public void unbind() {
    HomeNew2Fragment target = this.target;
    // A second call finds target already null and throws, so callers must not release the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the binding counts as released even though the local copy is
    // still used for the steps below.
    this.target = null;

    // Setting every bound field to null stops the fragment from holding views of a layout that is
    // being torn down. Once this runs, the fragment must check these fields for null or bind again
    // before touching them.
    target.tvIfl = null;
    target.tvIjk = null;
    target.tvIml = null;
    target.tvIbb = null;
    target.tvIsh = null;
    target.tvThq = null;
    target.tvMzzq = null;
    target.tvShare = null;
    target.tvJfzq = null;
    target.tvSign = null;
    target.llMenu = null;
    target.ivMenu = null;
    target.ivNews = null;
    target.editSearch = null;
    target.rlSearch = null;
    target.banner = null;
    target.ivSjdz = null;
    target.tvMore = null;
    target.recyclerView = null;
    target.tabs = null;
    target.viewpager = null;
    target.swipeRefreshLayout = null;
    target.tv1 = null;
    target.iv1 = null;
    target.tvGoodsName1 = null;
    target.tvGoodsPrice1 = null;
    target.tvOldPrice1 = null;
    target.iv2 = null;
    target.tvGoodsName2 = null;
    target.tvGoodsPrice2 = null;
    target.tvOldPrice2 = null;
    target.rlMszq = null;
    target.tv2 = null;
    target.ivPp1 = null;
    target.ivPp2 = null;
    target.rlPpzq = null;
    target.ivTop = null;
    target.scrollView = null;
    target.rlGoods1 = null;
    target.rlGoods2 = null;
    target.tvTime = null;
    target.marqueeView = null;
    target.llGg = null;
    target.tvMore2 = null;
    target.recyclerView2 = null;
    target.llSearch = null;
    target.pagemenu = null;
    target.mainHomeEntranceIndicator = null;

    // Each listener refers to the fragment through its captured target. If any of these views
    // outlived the layout, it could keep the fragment reachable and still deliver clicks to
    // onViewClicked, so the listener is removed before the reference is dropped.
    tvIflView.setOnClickListener(null);
    tvIflView = null;
    tvIjkView.setOnClickListener(null);
    tvIjkView = null;
    tvImlView.setOnClickListener(null);
    tvImlView = null;
    tvIbbView.setOnClickListener(null);
    tvIbbView = null;
    tvIshView.setOnClickListener(null);
    tvIshView = null;
    tvThqView.setOnClickListener(null);
    tvThqView = null;
    tvMzzqView.setOnClickListener(null);
    tvMzzqView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvJfzqView.setOnClickListener(null);
    tvJfzqView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    ivSjdzView.setOnClickListener(null);
    ivSjdzView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlMszqView.setOnClickListener(null);
    rlMszqView = null;
    rlPpzqView.setOnClickListener(null);
    rlPpzqView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
    // llSearch is the last of the 18 clickable views. Once its listener and reference are cleared,
    // this object holds no views and no fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}

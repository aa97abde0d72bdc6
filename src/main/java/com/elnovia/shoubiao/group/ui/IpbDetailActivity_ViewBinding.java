/*
 * Finds every view of the detail layout under a root view, casts each to the type of its field and
 * assigns it to IpbDetailActivity. Four of them get debounced click listeners that all call the
 * same onViewClicked(View), passing the tapped view, so the activity must tell them apart by id.
 * The binding keeps the activity and those four views until unbind nulls all fields and detaches
 * the listeners; a second unbind throws. Lookups run in the order written, so a missing id stops
 * binding with the fields above it already set and those below unassigned.
 */
package com.elnovia.shoubiao.group.ui;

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

/**
 * Binds IpbDetailActivity's views and sends taps on back, share, service and buy to onViewClicked.
 */
public class IpbDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, where null marks a binding that was already
     * cleared.
     */
    private IpbDetailActivity target;

    /**
     * One handle per clickable view, kept so unbind can remove each listener after nulling the
     * matching activity field; unbind detaches them in a different order than they were bound,
     * which has no effect since each is separate.
     */
    private View viewIvBack;
    private View viewTvKf;
    private View viewTvBuy;
    private View viewIvShare;

    public IpbDetailActivity_ViewBinding(IpbDetailActivity target) {
        // Searching from the decor view covers the whole window, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public IpbDetailActivity_ViewBinding(final IpbDetailActivity target, View source) {
        this.target = target;

        View view;
        // The found view must be an IdeaScrollView; castView throws with the field name if the
        // layout holds another class at this id.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvHpl = Utils.findRequiredViewAsType(source, R.id.tv_hpl, "field 'tvHpl'", TextView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        // view1 and view2 are bound as plain View with no cast, so any widget type with these ids
        // fits.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        // Bound as a ConvenientBanner, so the layout must declare that class at this id.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", RelativeLayout.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        // A missing id here throws with a description naming both the field and the method, since
        // this view is also a click source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops further clicks until a re-enable it posts to the view has
        // run, and that pause is shared by all four listeners, so one tap on back briefly blocks
        // buy as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Like the other three listeners, this one passes the tapped view to the same
                // method.
                target.onViewClicked(p0);
            }
        });
        target.tvCollects = Utils.findRequiredViewAsType(source, R.id.tv_collects, "field 'tvCollects'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
        target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
        viewTvKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layer is found without a cast; any widget type with this id fits.
        target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
        target.tvWatchAll = Utils.findRequiredViewAsType(source, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
        // The WebView is only assigned here; nothing in this binding configures or loads it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        target.rlMs = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rlMs'", RelativeLayout.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        // Last lookup; if it throws, every field above is already assigned but the binding object
        // is never returned, so unbind cannot be called to clear them.
        target.tvOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_2, "field 'tvOldPrice2'", TextView.class);
    }

    @Override
    public void unbind() {
        IpbDetailActivity target = this.target;
        // Nulling target right after this check makes a second unbind throw here rather than clear
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ideaScrollView = null;
        target.tvGoodsName = null;
        target.tvHpl = null;
        target.tvSales = null;
        target.tvInventory = null;
        target.iv1 = null;
        target.tv1 = null;
        target.tv11 = null;
        target.view1 = null;
        target.tv3 = null;
        target.view2 = null;
        target.banner = null;
        target.recyclerView = null;
        target.headerParent = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.radioGroup = null;
        target.ivBack = null;
        target.ivShare = null;
        target.tvCollects = null;
        target.tvCount = null;
        target.tvKf = null;
        target.tvBuy = null;
        target.layer = null;
        target.tvWatchAll = null;
        target.webView = null;
        target.tvH = null;
        target.tvM = null;
        target.tvS = null;
        target.tvTip = null;
        target.tvTip2 = null;
        target.rlMs = null;
        target.tvPrice2 = null;
        target.tvOldPrice2 = null;

        // Each anonymous listener captured target, so removing it drops the view's link back to
        // the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvKf.setOnClickListener(null);
        viewTvKf = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}

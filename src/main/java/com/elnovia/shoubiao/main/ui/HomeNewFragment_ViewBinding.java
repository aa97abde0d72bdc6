/*
 * Connects HomeNewFragment's fields to the views of its inflated layout and wires fourteen of
 * those views to the fragment's onViewClicked. The constructor walks the layout once. For each
 * clickable view it looks the view up, casts it into its field, keeps it in a private view field
 * and sets a DebouncingOnClickListener; the other views are only looked up and cast. unbind
 * reverses this: it nulls all twenty-seven fragment fields, then removes the fourteen listeners
 * through the kept view fields and drops them. A binding may be unbound only once.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.youth.banner.Banner;

/**
 * Binds HomeNewFragment's views and sends taps on the views named in its @OnClick to
 * onViewClicked. Its two numeric entries are iv_menu and iv_news (pinned in res/values/public.xml).
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here means the bindings are
     * already gone.
     */
    private HomeNewFragment target;

    /**
     * Each of these fourteen fields holds a view that got a click listener, so unbind can still
     * reach the view after the fragment's own fields are nulled.
     */
    private View viewIvMenu;
    private View viewEditSearch;
    private View viewIvNews;
    private View viewIvSjdz;
    private View viewTvFjzq;
    private View viewTvGrsc;
    private View viewTvXxzx;
    private View viewTvShare;
    private View viewTvSign;
    private View viewTvIjk;
    private View viewTvIml;
    private View viewTvIbb;
    private View viewTvIfl;
    private View viewTvIsh;

    /**
     * Every listed id must exist in source with the expected type. ButterKnife's Utils lookups and
     * casts throw otherwise, and their message strings name the field (and method) involved, so a
     * renamed or retyped view in the layout fails here at bind time.
     */
    @UiThread
    public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view. The view is looked up untyped first so that
        // the same object can be cast into the field, stored for unbind and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        viewIvMenu = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the tapped View itself, so onViewClicked has to tell the
                // fourteen sources apart by the view or its id.
                target.onViewClicked(p0);
            }
        });
        // The search field is bound as a TextView and is clickable, so a tap on it reaches
        // onViewClicked like a tap on the icons.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
        target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", TextView.class);
        viewEditSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlSearch only gets its field; taps on it are not forwarded to onViewClicked.
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
        target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", ImageView.class);
        viewIvNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivSjdz follows the same four steps as the views above: lookup, cast into the field,
        // store for unbind, then the listener.
        view = Utils.findRequiredView(source, R.id.iv_sjdz, "field 'ivSjdz' and method 'onViewClicked'");
        target.ivSjdz = Utils.castView(view, R.id.iv_sjdz, "field 'ivSjdz'", ImageView.class);
        viewIvSjdz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivXsqg and ivIpb are bound without listeners, so tapping them does nothing through this
        // binding.
        target.ivXsqg = Utils.findRequiredViewAsType(source, R.id.iv_xsqg, "field 'ivXsqg'", ImageView.class);
        target.ivIpb = Utils.findRequiredViewAsType(source, R.id.iv_ipb, "field 'ivIpb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_fjzq, "field 'tvFjzq' and method 'onViewClicked'");
        target.tvFjzq = Utils.castView(view, R.id.tv_fjzq, "field 'tvFjzq'", TextView.class);
        viewTvFjzq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvGrsc, tvXxzx, tvShare and tvSign each get the same lookup, cast, store and listener
        // steps.
        view = Utils.findRequiredView(source, R.id.tv_grsc, "field 'tvGrsc' and method 'onViewClicked'");
        target.tvGrsc = Utils.castView(view, R.id.tv_grsc, "field 'tvGrsc'", TextView.class);
        viewTvGrsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xxzx, "field 'tvXxzx' and method 'onViewClicked'");
        target.tvXxzx = Utils.castView(view, R.id.tv_xxzx, "field 'tvXxzx'", TextView.class);
        viewTvXxzx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        viewTvSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner sits between the clickable entries but is only bound as a field, with no
        // listener.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The five entries tvIjk to tvIsh are clickable TextViews, each kept in its own view field
        // so that its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_ijk, "field 'tvIjk' and method 'onViewClicked'");
        target.tvIjk = Utils.castView(view, R.id.tv_ijk, "field 'tvIjk'", TextView.class);
        viewTvIjk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_iml, "field 'tvIml' and method 'onViewClicked'");
        target.tvIml = Utils.castView(view, R.id.tv_iml, "field 'tvIml'", TextView.class);
        viewTvIml = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ibb, "field 'tvIbb' and method 'onViewClicked'");
        target.tvIbb = Utils.castView(view, R.id.tv_ibb, "field 'tvIbb'", TextView.class);
        viewTvIbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ifl, "field 'tvIfl' and method 'onViewClicked'");
        target.tvIfl = Utils.castView(view, R.id.tv_ifl, "field 'tvIfl'", TextView.class);
        viewTvIfl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ish, "field 'tvIsh' and method 'onViewClicked'");
        target.tvIsh = Utils.castView(view, R.id.tv_ish, "field 'tvIsh'", TextView.class);
        viewTvIsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Four RecyclerViews are bound. The first uses the id recycler_view while the others use
        // camel-case ids, and renaming any of them in the layout makes construction throw.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerViewPt = Utils.findRequiredViewAsType(source, R.id.recyclerView_pt, "field 'recyclerViewPt'", RecyclerView.class);
        // The refresh layout, menu row, scroll view and llGg container get fields only, with no
        // listeners.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
        target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
        // topView is kept as a plain View with no cast, so any view type in the layout satisfies
        // it.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    }

    /**
     * Must run at most once per binding; the check below throws on a second call because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are touched, so the binding stops holding the
        // fragment even though the steps below still use the local copy.
        this.target = null;

        // All twenty-seven bound fields are nulled, so the fragment keeps no references to this
        // layout's views after unbinding.
        target.ivMenu = null;
        target.editSearch = null;
        target.rlSearch = null;
        target.ivNews = null;
        target.ivSjdz = null;
        target.ivXsqg = null;
        target.ivIpb = null;
        target.tvFjzq = null;
        target.tvGrsc = null;
        target.tvXxzx = null;
        target.tvShare = null;
        target.tvSign = null;
        target.banner = null;
        target.tvIjk = null;
        target.tvIml = null;
        target.tvIbb = null;
        target.tvIfl = null;
        target.tvIsh = null;
        target.recyclerView = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerViewPt = null;
        target.swipeRefreshLayout = null;
        target.llMenu = null;
        target.nestedScrollview = null;
        target.llGg = null;
        target.topView = null;

        // Listeners are removed through the kept view fields because the fragment's fields were
        // nulled above. Each listener captured target, so leaving one attached would keep the
        // fragment reachable from its view.
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewEditSearch.setOnClickListener(null);
        viewEditSearch = null;
        viewIvNews.setOnClickListener(null);
        viewIvNews = null;
        viewIvSjdz.setOnClickListener(null);
        viewIvSjdz = null;
        viewTvFjzq.setOnClickListener(null);
        viewTvFjzq = null;
        viewTvGrsc.setOnClickListener(null);
        viewTvGrsc = null;
        viewTvXxzx.setOnClickListener(null);
        viewTvXxzx = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvSign.setOnClickListener(null);
        viewTvSign = null;
        viewTvIjk.setOnClickListener(null);
        viewTvIjk = null;
        viewTvIml.setOnClickListener(null);
        viewTvIml = null;
        viewTvIbb.setOnClickListener(null);
        viewTvIbb = null;
        viewTvIfl.setOnClickListener(null);
        viewTvIfl = null;
        // tvIsh is the last of the fourteen. Adding a clickable view needs a view field, the
        // listener setup and the matching removal here.
        viewTvIsh.setOnClickListener(null);
        viewTvIsh = null;
    }
}

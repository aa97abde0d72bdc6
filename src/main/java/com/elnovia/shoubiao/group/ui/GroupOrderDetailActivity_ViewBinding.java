/*
 * Finds each view of the order-detail layout under a root view, casts it to the widget type its
 * field expects and stores it straight into the activity's fields. Only the back arrow gets a
 * listener, and every other view is just assigned. The one-argument constructor passes the
 * window's decor view as that root, and the two-argument constructor does the lookups. The binding
 * holds the activity and the back-arrow view until unbind nulls the fields and detaches the
 * listener. unbind works once, and a second call throws.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds GroupOrderDetailActivity's views; the back arrow calls onViewClicked, which closes the
 * screen.
 */
public class GroupOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here is how unbind tells that the binding
     * was already cleared.
     */
    private GroupOrderDetailActivity target;

    /**
     * Kept apart from target.ivBackToolbar because unbind nulls that field first and still needs
     * this reference to remove the click listener.
     */
    private View viewIvBackToolbar;

    public GroupOrderDetailActivity_ViewBinding(GroupOrderDetailActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must be set before this runs or the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public GroupOrderDetailActivity_ViewBinding(final GroupOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // If source holds no view with this id, the lookup throws and the description names both
        // the field and the method, so a layout change shows up at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field name if the
        // layout gives that id another widget type.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the view
        // has run, so a quick double tap reaches onViewClicked once; that pause is shared with
        // every other listener of this kind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument onViewClicked is called, so the activity is not told which view
                // was tapped; no view in this binding passes itself along.
                target.onViewClicked();
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTimr = Utils.findRequiredViewAsType(source, R.id.tv_create_timr, "field 'tvCreateTimr'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvPbb = Utils.findRequiredViewAsType(source, R.id.tv_pbb, "field 'tvPbb'", TextView.class);
        target.rlPbb = Utils.findRequiredViewAsType(source, R.id.rl_pbb, "field 'rlPbb'", RelativeLayout.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.rlPayMoney = Utils.findRequiredViewAsType(source, R.id.rl_pay_money, "field 'rlPayMoney'", RelativeLayout.class);
        target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // topView is found without a cast, so any widget type with this id satisfies the binding.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvWuliuInfo = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_info, "field 'tvWuliuInfo'", TextView.class);
        target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
        target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        // The lookups run in this order, so if one throws, the fields above it are already set and
        // those below stay unassigned.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first means a second unbind finds null
        // and throws instead of clearing twice.
        GroupOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields gets null, so it must not
        // touch them once unbind has run.
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.img1 = null;
        target.tvOrderNum = null;
        target.tvName = null;
        target.tvCreateTimr = null;
        target.tvPrice = null;
        target.tvQuantity = null;
        target.tvPriceAll = null;
        target.imgGoods = null;
        target.tvPbb = null;
        target.rlPbb = null;
        target.tvPayMoney = null;
        target.rlPayMoney = null;
        target.tvAttr = null;
        target.tvReceiver = null;
        target.tvPhone = null;
        target.tvLocation = null;
        target.topView = null;
        target.recyclerView = null;
        target.tvWuliuInfo = null;
        target.tvWuliuCompany = null;
        target.llWuliu = null;
        target.btnPay = null;
        target.content = null;

        // The anonymous listener captured target, so removing it drops the view's link back to the
        // activity.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}

/*
 * Finds the pay screen's views under a root view, casts each to its field's type and stores it in
 * GroupPayActivity. The back arrow and the pay button both get debounced listeners that call the
 * same onViewClicked(View), passing the tapped view so the activity can switch on its id. unbind
 * nulls every field and detaches both listeners, and throws if the binding was already cleared.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class GroupPayActivity_ViewBinding implements Unbinder {
    private GroupPayActivity target;

    /**
     * Both are held only so unbind can detach their listeners after the matching activity fields
     * are nulled.
     */
    private View viewIvBackToolbar;
    private View viewBtnPay;

    public GroupPayActivity_ViewBinding(GroupPayActivity target) {
        // The decor view as root covers the whole window, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GroupPayActivity_ViewBinding(final GroupPayActivity target, View source) {
        this.target = target;

        View view;
        // topView needs no cast, so any widget type with this id fits.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPbb = Utils.findRequiredViewAsType(source, R.id.tv_pbb, "field 'tvPbb'", TextView.class);
        // The three radio buttons get no listener; the activity reads their checked state only
        // when pay is tapped.
        target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'rbBalance'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 through lets onViewClicked tell the pay button from the back arrow by
                // id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupPayActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvPrice = null;
        target.tvPbb = null;
        target.rbBalance = null;
        target.rbWx = null;
        target.rbAli = null;
        target.btnPay = null;

        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}


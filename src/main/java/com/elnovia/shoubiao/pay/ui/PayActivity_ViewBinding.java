/*
 * Wires PayActivity to its layout. The constructor looks up each required view by id and stores it
 * in the activity's matching field. The back button, the two pay buttons and the cancel text all
 * get click listeners that call onViewClicked, which branches on the view id. unbind clears those
 * fields and listeners so the activity no longer holds the views or is held by them, and it may
 * run only once.
 */
package com.elnovia.shoubiao.pay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View viewIvBackToolbar;
    private View viewBtnPay;
    private View viewBtnPayLow;
    private View viewTvCancel;

    /**
     * Binds against the window's decor view, so the activity's content must already be set before
     * this constructor runs.
     */
    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method in its message, so a layout change that drops a bound view fails here at binding
        // rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        // The plain View is kept apart from the typed field so unbind can still detach its
        // listener after the activity's field is set to null.
        viewIvBackToolbar = view;
        // DebouncingOnClickListener ignores a second click that arrives before the main thread
        // runs its next message, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.cbScore = Utils.findRequiredViewAsType(source, R.id.cb_score, "field 'cbScore'", CheckBox.class);
        target.cbAsl1 = Utils.findRequiredViewAsType(source, R.id.cb_asl1, "field 'cbAsl1'", CheckBox.class);
        target.cbAsl3 = Utils.findRequiredViewAsType(source, R.id.cb_asl3, "field 'cbAsl3'", CheckBox.class);
        target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'rbBalance'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_low, "field 'btnPayLow' and method 'onViewClicked'");
        target.btnPayLow = Utils.castView(view, R.id.btn_pay_low, "field 'btnPayLow'", Button.class);
        viewBtnPayLow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvOrderNo = null;
        target.tvMoney = null;
        target.cbScore = null;
        target.cbAsl1 = null;
        target.cbAsl3 = null;
        target.rbBalance = null;
        target.rbWx = null;
        target.rbAli = null;
        target.btnPay = null;
        target.btnPayLow = null;
        target.tvCancel = null;

        // Listeners are removed from the kept views, which outlive the field clearing above, so
        // the views no longer reference these listeners or, through them, the activity.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBtnPayLow.setOnClickListener(null);
        viewBtnPayLow = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}


/*
 * ButterKnife.bind creates this from onCreateView with the inflated view, and onDestroyView
 * releases it through unbind. Between those two calls the button field is set and its clicks reach
 * the fragment.
 */
package com.elnovia.shoubiao.pay.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

/**
 * Binds UpgradeFragment's views; the ok button calls onViewClicked.
 */
public class UpgradeFragment_ViewBinding implements Unbinder {
    private UpgradeFragment target;

    private View viewBtnOk;

    public UpgradeFragment_ViewBinding(final UpgradeFragment target, View source) {
        this.target = target;

        View view;
        // If btn_ok is missing from the layout, this throws and names the field and method.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeFragment target = this.target;
        // Calling unbind twice throws, so it must run only once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOk = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}

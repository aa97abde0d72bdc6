/*
 * Connects ForgetPwdActivity's @BindView fields and its onViewClicked method to views in the
 * layout. The constructor looks up each view by id, failing if a view is missing or has the wrong
 * type. It also sets a debounced click listener on the three clickable views, and each listener
 * forwards to target.onViewClicked. References to those three views are kept so that unbind can
 * remove their listeners later. unbind clears the fields and listeners, and it can run only once.
 */
package com.elnovia.shoubiao.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View viewTvSendCode;
    private View viewBtnConfirm;
    private View viewIvBackToolbar;

    /**
     * With only an activity given, its window's decor view is the root for all lookups, so the
     * layout must already be in place or the required lookups fail.
     */
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", EditText.class);
        View view;
        // tv_send_code needs both a field and a click listener, so it is looked up once and then
        // cast, rather than fetched with findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewTvSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlYzm is bound as a field only and gets no click listener.
        target.rlYzm = Utils.findRequiredViewAsType(source, R.id.rl_yzm, "field 'rlYzm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow has a listener but no field in the activity, so viewIvBackToolbar is the
        // only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onViewClicked'");
        viewIvBackToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editAccount = null;
        target.editPhone = null;
        target.editPwd = null;
        target.editYzm = null;
        target.tvSendCode = null;
        target.rlYzm = null;
        target.btnConfirm = null;

        // The anonymous listeners hold the activity, so removing them detaches the activity from
        // these views before the references are dropped.
        viewTvSendCode.setOnClickListener(null);
        viewTvSendCode = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
    }
}

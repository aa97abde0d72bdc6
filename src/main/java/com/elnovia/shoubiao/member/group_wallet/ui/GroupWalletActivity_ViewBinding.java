/*
 * Connects GroupWalletActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each id under the source view and assigns the typed view to the
 * activity field. The four clickable views each get a listener that forwards to onViewClicked, and
 * those views are also kept here. unbind can then detach their listeners after the activity's
 * fields are nulled. A binding can be unbound only once.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class GroupWalletActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the binding as already cleared.
     */
    private GroupWalletActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * listeners.
     */
    private View viewIvBackToolbar;
    private View viewRlPbb;
    private View viewRlDxb;
    private View viewBtnWithdraw;

    public GroupWalletActivity_ViewBinding(GroupWalletActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's content is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public GroupWalletActivity_ViewBinding(final GroupWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout missing any of these views fails here at bind time.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before assigning it to the field.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // The anonymous listener captures target, which is why unbind must clear it as well as the
        // fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and typed in one call.
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.tvPbb = Utils.findRequiredViewAsType(source, R.id.tv_pbb, "field 'tvPbb'", TextView.class);
        target.tvDxb = Utils.findRequiredViewAsType(source, R.id.tv_dxb, "field 'tvDxb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pbb, "field 'rlPbb' and method 'onViewClicked'");
        target.rlPbb = Utils.castView(view, R.id.rl_pbb, "field 'rlPbb'", RelativeLayout.class);
        viewRlPbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dxb, "field 'rlDxb' and method 'onViewClicked'");
        target.rlDxb = Utils.castView(view, R.id.rl_dxb, "field 'rlDxb'", RelativeLayout.class);
        viewRlDxb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view; after this, all four clickable ids route to the same
        // onViewClicked, which switches on the id.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
        viewBtnWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupWalletActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so the check above catches any later
        // call.
        this.target = null;

        // Clears every field that the constructor assigned.
        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.tvPbb = null;
        target.tvDxb = null;
        target.rlPbb = null;
        target.rlDxb = null;
        target.btnWithdraw = null;

        // Removing the listeners drops their captured reference to the activity; the stored views
        // are then nulled too.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewRlPbb.setOnClickListener(null);
        viewRlPbb = null;
        viewRlDxb.setOnClickListener(null);
        viewRlDxb = null;
        viewBtnWithdraw.setOnClickListener(null);
        viewBtnWithdraw = null;
    }
}


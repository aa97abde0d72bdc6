/*
 * Connects BindBankActivity's fields to views found under a source view and routes taps to its
 * onViewClicked. The constructor looks up each id, stores the views on the activity, and wraps the
 * back arrow, right-hand text, head row, bank-name field and submit button in debouncing click
 * listeners, keeping those five views in its own fields. unbind must run only once; afterwards the
 * activity's view fields are null and the five listeners are removed.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindBankActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared,
     * which unbind checks to reject a second call.
     */
    private BindBankActivity target;

    /**
     * The clickable views are kept here only so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View viewIvBackToolbar;
    private View viewTvRight;
    private View viewRlHead;
    private View viewEditBankName;
    private View viewBtnSubmit;

    /**
     * Searches the activity's whole window from its decor view, so this constructor works only
     * once the content view has been set.
     */
    public BindBankActivity_ViewBinding(BindBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when an id is absent
        // from the layout, so a missing view fails at bind time rather than later as a
        // NullPointerException.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout uses another
        // type.
        target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
        viewIvBackToolbar = view;
        // The debouncing listener ignores clicks on any debounced view until a runnable it posts
        // to the main thread re-enables them, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        viewRlHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.editIdNum = Utils.findRequiredViewAsType(source, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_bank_name, "field 'editBankName' and method 'onViewClicked'");
        // Bound as a TextView, not an EditText, and given a click listener; every tap on it goes
        // to onViewClicked with this view.
        target.editBankName = Utils.castView(view, R.id.edit_bank_name, "field 'editBankName'", TextView.class);
        viewEditBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field so the rest of unbind can still write
        // to the activity.
        BindBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds references to its views.
        target.topView = null;
        target.ivBackToolbar = null;
        target.tvTitleToolbar = null;
        target.ivTitle = null;
        target.tvRight = null;
        target.ivCar = null;
        target.appbarLayoutToolbar = null;
        target.tv0 = null;
        target.imageHead = null;
        target.rlHead = null;
        target.tv1 = null;
        target.editName = null;
        target.tv2 = null;
        target.editIdNum = null;
        target.tv3 = null;
        target.editBankName = null;
        target.tv4 = null;
        target.editBankNum = null;
        target.btnSubmit = null;

        // Removing each listener breaks the link from the view to the activity that the anonymous
        // listeners hold through target.
        viewIvBackToolbar.setOnClickListener(null);
        viewIvBackToolbar = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewRlHead.setOnClickListener(null);
        viewRlHead = null;
        viewEditBankName.setOnClickListener(null);
        viewEditBankName = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}

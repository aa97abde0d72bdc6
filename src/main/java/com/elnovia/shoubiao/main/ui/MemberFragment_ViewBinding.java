/*
 * Binds every view MemberFragment needs from the inflated layout into its fields, and sends taps
 * on the clickable ones to its single onViewClicked(View) handler. The constructor does all the
 * binding in one pass. Each lookup is required, so a missing or wrongly typed view stops the bind
 * with an exception that names the field. Each clickable view is also kept in a field of this
 * object. That lets unbind, called once when the views are torn down, detach the listeners after
 * the fragment's own fields are already null. After unbind the fragment's view fields are null,
 * and a second unbind throws.
 */
package com.elnovia.shoubiao.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;
import com.gongwen.marqueen.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MemberFragment's views and sends taps on the views named in its @OnClick to
 * onViewClicked. That list names the views by number; the numbers are pinned to the ids used here
 * in res/values/public.xml, so R.id.x below is the same value.
 */
public class MemberFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private MemberFragment target;

    /**
     * Each viewXxx field holds a clickable view that received a listener. It is kept apart from
     * the fragment's own field for that view because unbind nulls the fragment's fields before it
     * clears the listeners, so it needs these references to reach the views.
     */
    private View viewIvMemberCenter;
    private View viewRlAll;
    private View viewRlDfk;
    private View viewRlDfh;
    private View viewRlDsh;
    private View viewRlYwc;
    private View viewTvAsl5;
    private View viewTvAls1;
    private View viewTvAls2;
    private View viewTvAls3;
    private View viewTvAddress;
    private View viewTvShare;
    private View viewTvGrsc;
    private View viewTvCollect;
    private View viewTvHistory;
    private View viewTvTransfer;
    private View viewTvWithd;
    private View viewTvChangePwd;
    private View viewTvChangePhone;
    private View viewTvAboutUs;
    private View viewTvChangePayPwd;
    private View viewTvXxzx;
    private View viewBtnLogin;
    private View viewImageHead;
    private View viewTvYhxy;
    private View viewTvYssm;
    private View viewTvGrxx;
    private View viewTvJfmx;
    private View viewTvGroupOrder;
    private View viewTvOrderMore;
    private View viewTvSmrz;
    private View viewTvSign;
    private View viewTvGroupWallet;

    /**
     * Must run on the main thread because it reads views and sets listeners on them. source is the
     * root searched for every id. target is stored and also captured by each anonymous listener
     * below, so every tap calls back into this fragment instance.
     */
    @UiThread
    public MemberFragment_ViewBinding(final MemberFragment target, View source) {
        // Stored before any lookup so that unbind later has the same instance to clear, even
        // though the listeners capture the parameter directly.
        this.target = target;

        // A scratch reference reused for each clickable view. The view is found once as a plain
        // View, cast into the typed fragment field, stored in the matching viewXxx field, and then
        // given a listener.
        View view;
        // topView stays a plain View, so there is no cast and no type check. findRequiredView
        // throws IllegalStateException, with the quoted description in the message, when the id is
        // not under source.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The description names both the field and the method. If this id is missing, the failure
        // message says which binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_member_center, "field 'ivMemberCenter' and method 'onViewClicked'");
        // castView rejects a view of the wrong class with an exception that names the field. For
        // example, if the layout turned iv_member_center into a TextView, binding would fail here
        // instead of with a ClassCastException later in fragment code.
        target.ivMemberCenter = Utils.castView(view, R.id.iv_member_center, "field 'ivMemberCenter'", ImageView.class);
        // The raw view is kept here so that unbind can remove this listener without going through
        // target.ivMemberCenter, which unbind will already have nulled.
        viewIvMemberCenter = view;
        // DebouncingOnClickListener disables clicks when it handles one and posts a re-enable to
        // the view's message queue. A second tap that lands before that re-enable runs is dropped,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view itself is passed on, so the one handler can tell the sources
                // apart. Every clickable view in this class routes to this same method.
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and type-checks in one call.
        // They get no listener, so nothing is kept for them in this class beyond the fragment
        // field.
        target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
        target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        viewRlAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dfk, "field 'rlDfk' and method 'onViewClicked'");
        target.rlDfk = Utils.castView(view, R.id.rl_dfk, "field 'rlDfk'", RelativeLayout.class);
        viewRlDfk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dfh, "field 'rlDfh' and method 'onViewClicked'");
        target.rlDfh = Utils.castView(view, R.id.rl_dfh, "field 'rlDfh'", RelativeLayout.class);
        viewRlDfh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dsh, "field 'rlDsh' and method 'onViewClicked'");
        target.rlDsh = Utils.castView(view, R.id.rl_dsh, "field 'rlDsh'", RelativeLayout.class);
        viewRlDsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ywc, "field 'rlYwc' and method 'onViewClicked'");
        target.rlYwc = Utils.castView(view, R.id.rl_ywc, "field 'rlYwc'", RelativeLayout.class);
        viewRlYwc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These image views get no listener. The order of the lookups matters only in that the
        // first missing id stops the constructor.
        target.tvDabiao = Utils.findRequiredViewAsType(source, R.id.tv_dabiao, "field 'tvDabiao'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv_0, "field 'iv0'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tvXf'", TextView.class);
        target.rlXf = Utils.findRequiredViewAsType(source, R.id.rl_xf, "field 'rlXf'", RelativeLayout.class);
        target.tvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
        // If any lookup throws, the constructor ends at that point. Every field bound after it
        // stays unset, and no listener after it is attached.
        target.imageSm = Utils.findRequiredViewAsType(source, R.id.image_sm, "field 'imageSm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_asl5, "field 'tvAsl5' and method 'onViewClicked'");
        target.tvAsl5 = Utils.castView(view, R.id.tv_asl5, "field 'tvAsl5'", TextView.class);
        viewTvAsl5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_als1, "field 'tvAls1' and method 'onViewClicked'");
        target.tvAls1 = Utils.castView(view, R.id.tv_als1, "field 'tvAls1'", TextView.class);
        viewTvAls1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_als2, "field 'tvAls2' and method 'onViewClicked'");
        target.tvAls2 = Utils.castView(view, R.id.tv_als2, "field 'tvAls2'", TextView.class);
        viewTvAls2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_als3, "field 'tvAls3' and method 'onViewClicked'");
        target.tvAls3 = Utils.castView(view, R.id.tv_als3, "field 'tvAls3'", TextView.class);
        viewTvAls3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewTvAddress = view;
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
        view = Utils.findRequiredView(source, R.id.tv_grsc, "field 'tvGrsc' and method 'onViewClicked'");
        target.tvGrsc = Utils.castView(view, R.id.tv_grsc, "field 'tvGrsc'", TextView.class);
        viewTvGrsc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        viewTvCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        viewTvHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        viewTvTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withd, "field 'tvWithd' and method 'onViewClicked'");
        target.tvWithd = Utils.castView(view, R.id.tv_withd, "field 'tvWithd'", TextView.class);
        viewTvWithd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
        target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
        viewTvChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
        target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
        viewTvChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        viewTvAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pay_pwd, "field 'tvChangePayPwd' and method 'onViewClicked'");
        target.tvChangePayPwd = Utils.castView(view, R.id.tv_change_pay_pwd, "field 'tvChangePayPwd'", TextView.class);
        viewTvChangePayPwd = view;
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
        // btn_login must be a Button or a subclass of it. A layout that changes this id to another
        // view type breaks binding at this line.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // image_head is cast to the hdodenhof CircleImageView, so a plain ImageView under this id
        // fails the bind even though it would look similar on screen.
        view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
        target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", CircleImageView.class);
        viewImageHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvVip and tvNickName are display-only, so there is no listener and no kept reference for
        // them.
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
        target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        viewTvYhxy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yssm, "field 'tvYssm' and method 'onViewClicked'");
        target.tvYssm = Utils.castView(view, R.id.tv_yssm, "field 'tvYssm'", TextView.class);
        viewTvYssm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grxx, "field 'tvGrxx' and method 'onViewClicked'");
        target.tvGrxx = Utils.castView(view, R.id.tv_grxx, "field 'tvGrxx'", TextView.class);
        viewTvGrxx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jfmx, "field 'tvJfmx' and method 'onViewClicked'");
        target.tvJfmx = Utils.castView(view, R.id.tv_jfmx, "field 'tvJfmx'", TextView.class);
        viewTvJfmx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group_order, "field 'tvGroupOrder' and method 'onViewClicked'");
        target.tvGroupOrder = Utils.castView(view, R.id.tv_group_order, "field 'tvGroupOrder'", TextView.class);
        viewTvGroupOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Order label views are bound here between clickable ones. Their position in the sequence
        // has no effect beyond which lookup fails first.
        target.tvOrderDfk = Utils.findRequiredViewAsType(source, R.id.tv_order_dfk, "field 'tvOrderDfk'", TextView.class);
        target.tvOrderDfh = Utils.findRequiredViewAsType(source, R.id.tv_order_dfh, "field 'tvOrderDfh'", TextView.class);
        target.tvOrderDsh = Utils.findRequiredViewAsType(source, R.id.tv_order_dsh, "field 'tvOrderDsh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_more, "field 'tvOrderMore' and method 'onViewClicked'");
        target.tvOrderMore = Utils.castView(view, R.id.tv_order_more, "field 'tvOrderMore'", TextView.class);
        viewTvOrderMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderYwc = Utils.findRequiredViewAsType(source, R.id.tv_order_ywc, "field 'tvOrderYwc'", TextView.class);
        target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_smrz, "field 'tvSmrz' and method 'onViewClicked'");
        target.tvSmrz = Utils.castView(view, R.id.tv_smrz, "field 'tvSmrz'", TextView.class);
        viewTvSmrz = view;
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
        // The four count views are display-only TextViews. They are bound without listeners and
        // only nulled in unbind.
        target.tvDshCount = Utils.findRequiredViewAsType(source, R.id.tv_dsh_count, "field 'tvDshCount'", TextView.class);
        target.tvDfhCount = Utils.findRequiredViewAsType(source, R.id.tv_dfh_count, "field 'tvDfhCount'", TextView.class);
        target.tvDfkCount = Utils.findRequiredViewAsType(source, R.id.tv_dfk_count, "field 'tvDfkCount'", TextView.class);
        target.tvYwcCount = Utils.findRequiredViewAsType(source, R.id.tv_ywc_count, "field 'tvYwcCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_group_wallet, "field 'tvGroupWallet' and method 'onViewClicked'");
        target.tvGroupWallet = Utils.castView(view, R.id.tv_group_wallet, "field 'tvGroupWallet'", TextView.class);
        viewTvGroupWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last binding uses the gongwen MarqueeView type. Reaching the end of the constructor
        // means every required view was found with the expected class and every clickable view has
        // its listener.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    }

    /**
     * CallSuper makes any subclass that overrides unbind call this one too, so the fragment's
     * fields and the listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local so the field can be cleared first while the fragment's
        // fields below are still reached through the local.
        MemberFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing, which exposes a double release
        // in the fragment's lifecycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call fails at the check above even if the
        // steps below are interrupted.
        this.target = null;

        // Nulling every fragment field drops the fragment's references into the old view tree, so
        // the fragment can outlive its views without holding the layout. Any fragment code that
        // touches these fields after unbind will see null.
        target.topView = null;
        target.ivMemberCenter = null;
        target.tvOrderAll = null;
        target.rlAll = null;
        target.rlDfk = null;
        target.rlDfh = null;
        target.rlDsh = null;
        target.rlYwc = null;
        target.tvDabiao = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv0 = null;
        target.iv5 = null;
        target.tvXf = null;
        target.rlXf = null;
        target.tvTz = null;
        target.imageSm = null;
        target.tvAsl5 = null;
        target.tvAls1 = null;
        target.tvAls2 = null;
        target.tvAls3 = null;
        target.tvAddress = null;
        target.tvShare = null;
        target.tvGrsc = null;
        target.tvCollect = null;
        target.tvHistory = null;
        target.tvTransfer = null;
        target.tvWithd = null;
        target.tvChangePwd = null;
        target.tvChangePhone = null;
        target.tvAboutUs = null;
        target.tvChangePayPwd = null;
        target.tvXxzx = null;
        target.btnLogin = null;
        target.imageHead = null;
        target.tvVip = null;
        target.tvNickName = null;
        target.tvYhxy = null;
        target.tvYssm = null;
        target.tvGrxx = null;
        target.tvJfmx = null;
        target.tvGroupOrder = null;
        target.tvOrderDfk = null;
        target.tvOrderDfh = null;
        target.tvOrderDsh = null;
        target.tvOrderMore = null;
        target.tvOrderYwc = null;
        target.tvSm = null;
        target.tvSmrz = null;
        target.tvSign = null;
        target.tvDshCount = null;
        target.tvDfhCount = null;
        target.tvDfkCount = null;
        target.tvYwcCount = null;
        target.tvGroupWallet = null;
        target.marqueeView = null;

        // Listeners are detached through this object's own references because the fragment fields
        // were nulled just above. Each anonymous listener captures target, so clearing it removes
        // the link from these views back to the fragment.
        viewIvMemberCenter.setOnClickListener(null);
        viewIvMemberCenter = null;
        viewRlAll.setOnClickListener(null);
        viewRlAll = null;
        viewRlDfk.setOnClickListener(null);
        viewRlDfk = null;
        viewRlDfh.setOnClickListener(null);
        viewRlDfh = null;
        viewRlDsh.setOnClickListener(null);
        viewRlDsh = null;
        viewRlYwc.setOnClickListener(null);
        viewRlYwc = null;
        viewTvAsl5.setOnClickListener(null);
        viewTvAsl5 = null;
        viewTvAls1.setOnClickListener(null);
        viewTvAls1 = null;
        viewTvAls2.setOnClickListener(null);
        viewTvAls2 = null;
        viewTvAls3.setOnClickListener(null);
        viewTvAls3 = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvGrsc.setOnClickListener(null);
        viewTvGrsc = null;
        viewTvCollect.setOnClickListener(null);
        viewTvCollect = null;
        viewTvHistory.setOnClickListener(null);
        viewTvHistory = null;
        viewTvTransfer.setOnClickListener(null);
        viewTvTransfer = null;
        viewTvWithd.setOnClickListener(null);
        viewTvWithd = null;
        viewTvChangePwd.setOnClickListener(null);
        viewTvChangePwd = null;
        viewTvChangePhone.setOnClickListener(null);
        viewTvChangePhone = null;
        viewTvAboutUs.setOnClickListener(null);
        viewTvAboutUs = null;
        viewTvChangePayPwd.setOnClickListener(null);
        viewTvChangePayPwd = null;
        viewTvXxzx.setOnClickListener(null);
        viewTvXxzx = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewImageHead.setOnClickListener(null);
        viewImageHead = null;
        viewTvYhxy.setOnClickListener(null);
        viewTvYhxy = null;
        viewTvYssm.setOnClickListener(null);
        viewTvYssm = null;
        viewTvGrxx.setOnClickListener(null);
        viewTvGrxx = null;
        viewTvJfmx.setOnClickListener(null);
        viewTvJfmx = null;
        viewTvGroupOrder.setOnClickListener(null);
        viewTvGroupOrder = null;
        viewTvOrderMore.setOnClickListener(null);
        viewTvOrderMore = null;
        viewTvSmrz.setOnClickListener(null);
        viewTvSmrz = null;
        viewTvSign.setOnClickListener(null);
        viewTvSign = null;
        // The constructor assigns every viewXxx field before it returns, so none is null here
        // unless the bind failed part way. A clickable view added to the constructor also needs
        // its pair of lines here, or its listener stays attached.
        viewTvGroupWallet.setOnClickListener(null);
        viewTvGroupWallet = null;
    }
}

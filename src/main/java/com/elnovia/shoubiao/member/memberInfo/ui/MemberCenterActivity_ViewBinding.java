/*
 * Connects the MemberCenterActivity screen's fifteen view fields to views found under a root view
 * and routes clicks on the back icon and the update text to onViewClicked. The two clickable views
 * are kept in fields so unbind can detach their listeners after it nulls every bound field. unbind
 * can run only once.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already gone.
   */
  private MemberCenterActivity target;

  /**
   * Back icon reference, kept only for removing its listener in unbind.
   */
  private View view7f090163;

  /**
   * Update-text reference, kept for the same reason.
   */
  private View view7f0903d0;

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Any view missing from the layout makes findRequiredView throw, and the message names the
    // field and click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view7f090163 = view;
    // Both clickable views forward to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    // The avatar must be a CircleImageView in the layout, since initView loads the stored head
    // image into this field.
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The update text is both a field and a click source; its clicks lead to the goods list or the
    // rule dialog, depending on the level.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The four panels are bound unconditionally; initView makes at most one of them visible based
    // on the stored level.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.imageHead = null;
    target.tvName = null;
    target.tvUpdate = null;
    target.view1 = null;
    target.tvLevel = null;
    target.tvNum = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.rlBg = null;
    target.tvEndTime = null;

    // Removes both listeners so that later clicks cannot reach an activity whose fields have been
    // nulled.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
  }
}

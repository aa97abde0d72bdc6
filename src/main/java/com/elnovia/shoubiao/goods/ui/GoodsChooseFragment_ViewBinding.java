/*
 * Binds the views of a GoodsChooseFragment layout to the fragment's fields and sends clicks on
 * four of them to the fragment's single onViewClicked handler: the close image, the save button,
 * and the add and jian text views. The constructor looks up each required view by id in the source
 * view and casts it to the field's type. It keeps its own reference to every clickable view so
 * that unbind can detach their listeners later. unbind may run only once after construction: it
 * clears the target's fields, removes the four click listeners and drops its references.
 */
package com.elnovia.shoubiao.goods.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovia.shoubiao.R;

public class GoodsChooseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private GoodsChooseFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the next three fields work the same way
   * for their views.
   */
  private View imgCloseView;

  private View btnSaveView;

  private View tvAddView;

  private View tvJianView;

  public GoodsChooseFragment_ViewBinding(final GoodsChooseFragment target, View source) {
    this.target = target;

    View view;
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The description string names the field and handler and is used in the failure message if the
    // id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment;
    // all four clickable views share the one onViewClicked, which tells them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsSkuLl = Utils.findRequiredViewAsType(source, R.id.goods_sku_ll, "field 'goodsSkuLl'", LinearLayout.class);
    target.tvGoodsNums = Utils.findRequiredViewAsType(source, R.id.tv_goods_nums, "field 'tvGoodsNums'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsChooseFragment target = this.target;
    // A second unbind call fails here rather than dereferencing listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.imgClose = null;
    target.btnSave = null;
    target.tvGoodsPrice = null;
    target.tvAdd = null;
    target.tvQuantity = null;
    target.tvJian = null;
    target.goodsSkuLl = null;
    target.tvGoodsNums = null;

    // Removing the listener releases the anonymous class, which holds a reference to the fragment
    // through target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvJianView.setOnClickListener(null);
    tvJianView = null;
  }
}

/*
 * Shows a bottom dialog where the user picks one value for each attribute group of a product and
 * confirms the matching spec. onCreateView reads the product data and an optional preselected spec
 * id from the arguments, and fills selectedMap with that spec's values. initView then builds one
 * row per attribute group, each with a FlowRadioGroup of value buttons. Every check change updates
 * selectedMap, and once all groups have a value it looks up the spec with the same attribute list
 * to set the stock, price, id and attribute text. Tapping save checks the selection and stock,
 * closes the dialog and passes the id, attribute string and price to the OnDialogListener, which
 * must be set with setOnDialogListener first.
 */
package com.elnovia.shoubiao.goods.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.util.FlowRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsChooseFragment extends DialogFragment {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_nums)
    TextView tvGoodsNums;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_sku_ll)
    LinearLayout goodsSkuLl;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.img_close)
    ImageView imgClose;
    Unbinder unbinder;

    Dialog dialog;
    /**
     * A value of 0 means no spec is chosen. It comes from the arguments and is then overwritten by
     * the radio listener.
     */
    private int choose_id;
    private OnDialogListener mlistener;
    /**
     * Maps an attribute group name (getStyle().get(i)) to the value picked for it. The selection
     * is complete when the map's size equals the number of groups.
     */
    private Map<String, String> selectedMap = new HashMap<>();
    private Map<String, String> selectProNameMap = new HashMap<>();
    private boolean isInitParam = true;
    private GoodsDetailBean goodsDetailBean;
    String goods_img = "";
    String sectionID = "";
    String en_data = "";
    String goods_name = "";
    private RecyclerAdapter recyclerAdapter;
    private ArrayList<Integer> isCheck = new ArrayList<>();
    private int pos;
    private String product_id = "";
    private String choose_attr = "";
    private String choose_price = "";
    private List<String> goods_desc = new ArrayList<>();
    /**
     * Inventory of the matched spec. It is 0 when no spec matches, and save refuses to proceed
     * while it is 0.
     */
    private int stock_num;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.goods_choose_fragment, viewGroup, false);

        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument keys are "goodsData", "choose_id", "goods_img" and "goods_name".
            // choose_id defaults to 0, which skips preselection.
            goodsDetailBean = (GoodsDetailBean) arguments.getSerializable("goodsData");
            choose_id = arguments.getInt("choose_id", 0);
            goods_img = arguments.getString("goods_img");
            goods_name = arguments.getString("goods_name");

            if (choose_id != 0) {

                // Pairs each style name with the spec's attr at the same index. For example, style
                // ["color","size"] and attr ["red","L"] give {color=red, size=L}.
                for (int i = 0; i < goodsDetailBean.getData().get(0).getSpecs().size(); i++) {
                    if (choose_id == goodsDetailBean.getData().get(0).getSpecs().get(i).getId()) {
                        for (int j = 0; j < goodsDetailBean.getData().get(0).getStyleData().getStyle().size(); j++) {
                            selectedMap.put(goodsDetailBean.getData().get(0).getStyleData().getStyle().get(j), goodsDetailBean.getData().get(0).getSpecs().get(i).getAttr().get(j));
                            tvGoodsPrice.setText("¥" + goodsDetailBean.getData().get(0).getSpecs().get(i).getPrice());
                        }
                        // Stops at the first spec with the requested id. Only selectedMap and the
                        // price text are set here; stock_num, choose_price and choose_attr are
                        // filled only by the radio listener.
                        break;
                    }

                }

            }
        }

        // Runs after the arguments are read, so that initView can use selectedMap to pre-check
        // buttons.
        initView();
        return view;
    }

    private void initView() {


        tvGoodsName.setText(goods_name);
        // Prepends the scheme only when "http" appears nowhere in the value, so both http and
        // https values are left as they are. A null value is skipped.
        if ((goods_img != null && !goods_img.contains("http"))) {
            goods_img = "http://" + goods_img;
        }
        Glide.with(getActivity()).load(goods_img).into(imgGoods);
        // The number of rows comes from getStyle_data(), while each row's label comes from
        // getStyle() at the same index, so the two lists are read as parallel.
        for (int i = 0; i < goodsDetailBean.getData().get(0).getStyleData().getStyle_data().size(); i++) {
            LinearLayout linearLayout = (LinearLayout) (LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_choose_layout, null));
            TextView tv = linearLayout.findViewById(R.id.item_goods_choose_type_tv);
            tv.setText(goodsDetailBean.getData().get(0).getStyleData().getStyle().get(i));

            FlowRadioGroup flowRadioGroup = linearLayout.findViewById(R.id.radio_group);
            final int finalI = i;
            // This one LayoutParams object is shared by every button in the group. The margins are
            // in pixels.
            final RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            for (int j = 0; j < goodsDetailBean.getData().get(0).getStyleData().getStyle_data().get(i).size(); j++) {
                RadioButton rb = (RadioButton) (LayoutInflater.from(getActivity()).inflate(R.layout.goods_detail_spec_radio, null));
                rprms.setMargins(60, 20, 0, 0);
                // Ids restart at 0 in each group and equal the value's index. This lets the
                // listener use the checked id directly as an index into
                // getStyle_data().get(finalI); for example, the third button has id 2 and selects
                // the third value.
                rb.setId(j);
                rb.setText(goodsDetailBean.getData().get(0).getStyleData().getStyle_data().get(i).get(j));
                if (selectedMap != null && selectedMap.size() > 0) {
                    // Pre-checks the button whose text equals the value already stored in
                    // selectedMap for this group's name.
                    if (goodsDetailBean.getData().get(0).getStyleData().getStyle_data().get(i).get(j) != null && selectedMap.get(goodsDetailBean.getData().get(0).getStyleData().getStyle().get(i)).equals(goodsDetailBean.getData().get(0).getStyleData().getStyle_data().get(i).get(j))) {
                        flowRadioGroup.check(rb.getId());

                        rb.setChecked(true);

                    }
                }
                // This is set again on each pass of the inner loop. Each call replaces the
                // previous listener with an equivalent one that captures the same finalI. Inside
                // it, the parameter i is the checked id, not the row index.
                flowRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                        selectedMap.put(goodsDetailBean.getData().get(0).getStyleData().getStyle().get(finalI), goodsDetailBean.getData().get(0).getStyleData().getStyle_data().get(finalI).get(i));

                        // Acts only once every group has a value. For example, with two groups and
                        // one picked, the size is 1 and the lookup is skipped.
                        if (selectedMap.size() > 0 && selectedMap.size() == goodsDetailBean.getData().get(0).getStyleData().getStyle_data().size()) {
                            List<String> list = new ArrayList<>();
                            // Rebuilds the chosen values in group order, so they can be compared
                            // position by position with each spec's attr list.
                            for (int q = 0; q < selectedMap.size(); q++) {

                                list.add(selectedMap.get(goodsDetailBean.getData().get(0).getStyleData().getStyle().get(q)));
                            }
                            goods_desc = list;
                            // These are reset before the search, so a combination with no matching
                            // spec leaves stock 0, id 0 and empty price and attribute text, which
                            // blocks save. The price text view keeps its previous value.
                            stock_num = 0;
                            choose_id = 0;
                            choose_price = "";
                            choose_attr = "";

                            for (int m = 0; m < goodsDetailBean.getData().get(0).getSpecs().size(); m++) {

                                // The comparison is positional, e.g. ["red","L"] does not match
                                // ["L","red"]. There is no break, so if several specs match, the
                                // last one wins.
                                if (goods_desc.equals(goodsDetailBean.getData().get(0).getSpecs().get(m).getAttr())) {
                                    stock_num = goodsDetailBean.getData().get(0).getSpecs().get(m).getInv();
                                    tvGoodsPrice.setText("¥" + goodsDetailBean.getData().get(0).getSpecs().get(m).getPrice());
                                    choose_id = goodsDetailBean.getData().get(0).getSpecs().get(m).getId();
                                    choose_price = goodsDetailBean.getData().get(0).getSpecs().get(m).getPrice();
                                    choose_attr = GoodsChooseFragment.listToString(goodsDetailBean.getData().get(0).getSpecs().get(m).getAttr());
                                }
                            }

                        }

                    }
                });


                rb.setLayoutParams(rprms);
                flowRadioGroup.addView(rb);

            }

            goodsSkuLl.addView(linearLayout);
        }


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses a custom dialog style, and a tap outside the dialog dismisses it.
        dialog = new Dialog(getActivity(), R.style.MyMiddleDialogStyle);

        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onCreateDialog has already run at this point, so getDialog() returns the dialog built
        // there. Its window is made full width, wraps its content in height, is anchored to the
        // bottom and dims what lies behind it by half.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;// 设置昏暗度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view has been destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.img_close, R.id.btn_save, R.id.tv_jian, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.btn_save:
                // 选择规格
                if (selectedMap.size() == 0 || selectedMap.size() != goodsDetailBean.getData().get(0).getStyleData().getStyle_data().size()) {
                    Toast.makeText(getActivity(), "请先选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A stock of 0 covers both a combination with no matching spec and a spec with no
                // inventory.
                if (stock_num == 0) {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                }
                // Called after the dialog is dismissed. It passes the matched spec's id, its
                // comma-joined attributes and its price string.
                mlistener.onDialogClick(choose_id, choose_attr, choose_price);


                break;
            case R.id.tv_jian:
                break;
            case R.id.tv_add:
                break;
        }
    }


    public void setOnDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;

    }


    public interface OnDialogListener {
        void onDialogClick(int specId, String atr, String price);
    }

    /**
     * 拼接list字符串
     */
    public static String listToString(List<String> list) {
        // Joins the items with commas. For example, ["red","L"] builds "red,L," and then returns
        // "red,L"; a null or empty list returns "".
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                result.append(list.get(i) + ",");
            }
        }
        // Drops the trailing comma, but only when something was appended.
        String finalResult = result.toString().isEmpty() ? "" : result.toString().substring(0, result.toString().length() - 1);
        return finalResult;
    }
}

/*
 * Shows the signed-in account's shopping cart as a swipeable list and keeps the selected-items
 * total, the checkout count and the select-all icon in step with the rows. Each cart edit
 * (quantity, selection, select-all or delete) is sent through the CartPresenter. The edit only
 * reaches the list when the matching success callback reports a success code, and a 403 opens the
 * login screen. Before each request, row handlers record the affected index in choose_pos and the
 * pending value in quantity or isChoose, with flag marking which kind of edit it was. A full
 * reload runs once the view is bound and the fragment is visible to the user.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.check_order.ui.CheckCartOrderActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.CartListBean;
import com.elnovia.shoubiao.main.contract.CartContract;
import com.elnovia.shoubiao.main.presenter.CartPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.BorderItemDecoration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseMvpFragment<CartPresenter> implements CartContract.View,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    Unbinder unbinder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Becomes true once views are bound in onCreateView. isCanLoadData checks it so that a
     * visibility change arriving earlier does not touch unbound views.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    private RecyclerAdapter recyclerAdapter;
    /**
     * After a load this is the same list object the adapter was built on in showList. Removing or
     * editing an entry here and then notifying the adapter updates the rows on screen.
     */
    private List<CartListBean.DataBean> listall = new ArrayList<>();
    private List<CartListBean.DataBean> choose_list = new ArrayList<>();
    private List<CartListBean.DataBean> list_new = new ArrayList<>();
    /**
     * Index of the row that a pending delete or change request refers to. Row handlers set it
     * before the request, and onDelSuccess and onChangeSuccess read it when the response arrives.
     */
    private int choose_pos = 0;
    private double price_all = 0.00;
    /**
     * New count sent with a quantity change; onChangeSuccess applies it to the row when flag is 1.
     */
    private int quantity;
    private boolean isAllCheck = false;
    /**
     * New selection state sent with a selection toggle; onChangeSuccess applies it to the row when
     * flag is 2.
     */
    private boolean isChoose;
    /**
     * 1 means the last changeCart call was a quantity change and 2 means a selection toggle.
     * onChangeSuccess branches on it because both kinds of edit use the same request.
     */
    private int flag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }


    @Override
    protected void initView(View view) {
        ivBackToolbar.setVisibility(View.GONE);
        tvTitleToolbar.setText("购物车");

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        LinearLayoutManager mAdapterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mAdapterLayoutManager);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        // Rows are separated by a decoration built from the gray_bg colour, white and a dp_10
        // pixel size.
        int h = getResources().getDimensionPixelSize(R.dimen.dp_10);
        BorderItemDecoration spaceDecoration = new BorderItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_bg), Color.WHITE, h);
        recyclerView.addItemDecoration(spaceDecoration);

        swipeRefreshLayout.setOnRefreshListener(this);
        mPresenter = new CartPresenter();
        mPresenter.attachView(this);

        // Sends the inverse of isAllCheck, which changePrice keeps true only when every row is
        // selected; an empty cart ignores the tap.
        llChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listall!=null&&listall.size()!=0){
                    mPresenter.chooseAll(!isAllCheck);
                }
            }
        });
    }

    @Override
    public void onListSuccess(CartListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // For the list request a code of 0 means success, while the other callbacks here treat 1
        // as success.
        if (bean.getCode() == 0) {
            // Dropping the adapter makes showList build a new one around the freshly loaded list
            // instead of keeping one bound to the previous list.
            recyclerAdapter = null;
            if (listall != null) {
                listall.clear();
            }
            listall = bean.getData();
            // Totals are recomputed from the new rows before they are shown, so the footer matches
            // the list.
            changePrice();
            showList(bean.getData());
            if (bean.getData()!=null&&bean.getData().size()!=0){
                tvEmpty.setVisibility(View.GONE);
            }else {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(bean.getMsg());
            if (bean.getCode() == 403){
                gotoActivity(LoginActivity.class);
            }
        }
    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast("删除成功");
            // Removes the row whose index the delete handler stored before opening the confirm
            // dialog; the id sent to the server is not used to find it.
            listall.remove(choose_pos);
            recyclerAdapter.notifyItemRemoved(choose_pos);
            // Rebinding the rows after the removed one refreshes the positions captured in their
            // click listeners. For example, removing index 2 from five rows leaves four, so rows 2
            // and 3 are rebound, and the rows that were at 3 and 4 now act on 2 and 3.
            recyclerAdapter.notifyItemRangeChanged(choose_pos, listall.size() - choose_pos);
            changePrice();
            if (listall!=null&&listall.size()!=0){
                tvEmpty.setVisibility(View.GONE);
            }else {
                tvEmpty.setVisibility(View.VISIBLE);
            }

        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onChangeSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // A quantity change stores quantity on the row; otherwise this is a selection toggle
            // and isChoose is stored. Either way the total is recomputed.
            if (flag == 1) {
                listall.get(choose_pos).setCount(quantity);
                recyclerAdapter.notifyDataSetChanged();
                changePrice();
            } else {

                listall.get(choose_pos).setSelected(isChoose);
                recyclerAdapter.notifyDataSetChanged();
                changePrice();
            }
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onChooseAllSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // After a successful select-all the whole cart is reloaded from the server instead of
            // flipping each row locally.
            onRefresh();
        } else if (bean.getCode() == 403) {

            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onCollectSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast("关注成功");
        } else if (bean.getCode() == 403) {
            // Unlike the other callbacks, a 403 here opens login without showing the server
            // message.
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // Stops the pull-to-refresh spinner whichever request failed.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常，请稍后重试");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Set before isCanLoadData so that the first load can run now if the fragment is already
        // visible.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references set by the binding.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        //跳转到下单页
        startActivity(new Intent(getActivity(),CheckCartOrderActivity.class));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /**
         * 可见时加载数据
         */
        isCanLoadData();
    }

    /***
     * 视图已初始化且可见时重置合计并刷新购物车
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        } else {
            if (getUserVisibleHint()) {
                // The footer is reset ahead of the reload; changePrice rewrites it once the list
                // arrives in onListSuccess.
                tvPriceAll.setText("0.0元");
                isAllCheck = false;
                isLoad = true;
                choose_list.clear();
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner shown here is stopped in onListSuccess or onError. The account is read from
        // preferences under "ACCOUNT" on each refresh.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getCartList(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
    }

    /**
     * RecycleView子项菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu menu, SwipeMenu rightMenu, int viewType) {

            // Both menu items share one size: dp_60 wide and dp_125 high.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            int height = getResources().getDimensionPixelSize(R.dimen.dp_125);

            //添加右侧的，如果不添加，则右侧不会出现菜单
            {
                // The order of adding matters: this item becomes menu index 0 and delete becomes
                // index 1, which is what mMenuItemClickListener checks.
                SwipeMenuItem collect = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.yellow1)
                        .setText("关注")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(collect);

                SwipeMenuItem delete = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.red2)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(delete);
            }
        }
    };

    /**
     * RecyclerView监听
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // 关闭存在的菜单。
            menuBridge.closeMenu();

            // 菜单方向
            int direction = menuBridge.getDirection();
            // 菜单的索引position
            int menuPosition = menuBridge.getPosition();

            // Only a right-side menu is created, so other directions are ignored.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {

                if (menuPosition == 0) {//收藏该商品

                    // choose_pos is not set here because onCollectSuccess only shows a message and
                    // leaves the list unchanged.
                    mPresenter.collection(listall.get(position).getId());

                } else {//删除该商品
                    // Deleting goes through the confirm dialog. choose_pos is set first so that
                    // onDelSuccess knows which row to remove.
                    choose_pos = position;
                    showCommonDialog("是否删除该商品？", position, listall.get(position).getId());
                }
            }
        }
    };

    /**
     * 计算价格
     */
    private void changePrice() {
        // Sums price × count over the selected rows only, rounding each product and each running
        // sum to two places. Example: 19.9×3 selected, 5.5×2 unselected and 10×1 selected give
        // 59.7 + 10.0 = 69.7. That shows "69.7元" and "结算(2)", and since 2 ≠ 3 rows, isAllCheck
        // stays false with icon gou7.
        price_all = 0.00;
        int num = 0;
        if (listall != null && listall.size() != 0) {
            for (int i = 0; i < listall.size(); i++) {
                if (listall.get(i).isSelected()) {
                    num++;
                    // The price arrives as a string; Double.parseDouble throws
                    // NumberFormatException if it is not numeric.
                    price_all = add(price_all, mul(Double.parseDouble(listall.get(i).getPrice()), listall.get(i).getCount(), 2), 2);
                }
            }

            tvPriceAll.setText(price_all + "元");
            tvNext.setText("结算(" + num + ")");
            // Select-all shows as on only when every row is selected; an empty or null list takes
            // the else branch and is always off.
            if (num == listall.size()) {
                isAllCheck = true;
                ivAll.setImageResource(R.drawable.gou8);
            } else {
                isAllCheck = false;
                ivAll.setImageResource(R.drawable.gou7);
            }
        } else {
            price_all = 0.00;
            tvPriceAll.setText("0.0元");
            tvNext.setText("结算(0)");
            isAllCheck = false;
            ivAll.setImageResource(R.drawable.gou7);
        }

    }

    /**
     * 列表
     */
    private void showList(List<CartListBean.DataBean> list) {
        // An adapter is built only when none exists. onListSuccess clears it before each load, so
        // every load gets a new adapter, and it is attached again either way.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<CartListBean.DataBean>(getActivity(),
                    list, R.layout.cart_item_layout) {
                @Override
                public void convert(final RecycleHolder holder, final CartListBean.DataBean data, final int position) {
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setImageRound(R.id.img_goods, data.getThumb());
                    holder.setText(R.id.tv_quantity, "" + data.getCount());
                    // gou8 and gou7 are the same selected and unselected icons used for the
                    // select-all control.
                    if (data.isSelected()) {
                        holder.setImageResource(R.id.cb, R.drawable.gou8);
                    } else {
                        holder.setImageResource(R.id.cb, R.drawable.gou7);
                    }

                    if (data.getSpec() != null) {
                        holder.setText(R.id.tv_attr, data.getSpec());
                    } else {
                        holder.setText(R.id.tv_attr, "");
                    }

                    //长按商品删除
                    holder.findView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            choose_pos = position;
                            showCommonDialog("是否删除该商品？", position, data.getId());
                            // Returning true consumes the long press, so the content click
                            // listener does not fire on release.
                            return true;
                        }
                    });
                    //点击跳转详情页
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class)
                                    .putExtra("id", data.getId()));
                        }
                    });

                    //删除商品
                    holder.findView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choose_pos = position;
                            showCommonDialog("是否删除该商品？", position, data.getId());
                        }
                    });

                    //添加商品数量
                    holder.findView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = 1;
                            // The count is raised by one only in the request; the row keeps its
                            // old count until onChangeSuccess applies quantity.
                            quantity = data.getCount() + 1;
                            choose_pos = position;
                            mPresenter.changeCart(PreferencesUtils.getString(getActivity(), "ACCOUNT"),
                                    data.getId(), quantity, data.isSelected());

                        }
                    });

                    //减少商品数量
                    holder.findView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = 1;
                            // A count of 1 returns without a request, so decreasing never goes
                            // below 1. flag is still set to 1 before this check.
                            if (data.getCount() == 1) {
                                return;
                            }
                            quantity = data.getCount() - 1;
                            choose_pos = position;
                            mPresenter.changeCart(PreferencesUtils.getString(getActivity(), "ACCOUNT"),
                                    data.getId(), quantity, data.isSelected());

                        }
                    });

                    //切换商品选中状态
                    holder.findView(R.id.cb).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = 2;
                            // The toggle resends the current count with the inverted selection,
                            // and isChoose keeps that inverted value for onChangeSuccess.
                            isChoose = !data.isSelected();
                            choose_pos = position;
                            mPresenter.changeCart(PreferencesUtils.getString(getActivity(), "ACCOUNT"),
                                    data.getId(), data.getCount(), !data.isSelected());
                        }

                    });
                }
            };
        }

        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * 自定义dialog
     */
    public void showCommonDialog(String title, int position, int id) {

        // Builds the confirm dialog from dialog_common with the MyDialog style; the yes button
        // sends the delete and the no button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        tv_dialog_title.setText(title);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Sent after the dialog closes. The row disappears only when onDelSuccess reports
                // success, using choose_pos set by the caller.
                mPresenter.delCart(id);

            }
        });
        dialog.show();
    }


    /**
     * Copies the list by serializing it into a byte array and reading it back, so the list and its
     * elements must be Serializable. Any failure prints the stack trace and returns an empty list.
     */
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<E> dest = (List<E>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @param scale 小数的精确位
     * @return 两个参数的和
     */
    public static Double add(Double v1, Double v2, int scale) {

        // A scale of 0 is accepted; only a negative scale throws.
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // new BigDecimal(double) keeps the exact binary value, so 19.9 becomes a number slightly
        // below 19.9. The HALF_UP rounding to scale is what brings the result back to the expected
        // decimal.
        BigDecimal b1 = new BigDecimal(v1.doubleValue());
        BigDecimal b2 = new BigDecimal(v2.doubleValue());
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1        被乘数
     * @param v2        乘数
     * @param scale 乘法运算结果的精确位数，如果小于0，将抛出IllegalArgumentException异常
     * @return 两个参数经过乘法运算后的积
     */

    public static Double mul(Double v1, int v2, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // Example: mul(19.9, 3, 2) multiplies a value just under 19.9 by 3, giving just under
        // 59.7. HALF_UP at two places rounds that to 59.70, which is returned as 59.7.
        BigDecimal b1 = new BigDecimal(v1.doubleValue());
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();

    }
}

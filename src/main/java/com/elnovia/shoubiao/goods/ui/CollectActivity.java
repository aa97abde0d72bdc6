/*
 * Shows the user's followed goods in a list and lets the user remove one. initView attaches a
 * GoodsPresenter and requests the list, and onListSuccess stores the data and builds the adapter.
 * Tapping a row opens GoodsDetailNewActivity. A long press records the row position and asks for
 * confirmation before calling cancelCollect, and onCancelSuccess then removes that row. The
 * toolbar's right text toggles an edit state in flag that shows or hides each row's checkbox and
 * the bottom choose bar. The other success callbacks of GoodsContract.View are empty here.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.contract.GoodsContract;
import com.elnovia.shoubiao.goods.presenter.GoodsPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.List;

public class CollectActivity extends BaseMvpActivity<GoodsPresenter> implements GoodsContract.View {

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
    RecyclerView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    /**
     * Built once on the first list load and reused afterwards; it stays null until then, which is
     * why the edit toggle checks it before refreshing.
     */
    private RecyclerAdapter recyclerAdapter2;
    /**
     * Holds the latest list from onListSuccess; onCancelSuccess removes the row at choose_pos from
     * it before refreshing the adapter.
     */
    private List<CollectListBean.DataBean> dataBeanList;
    /**
     * 0 for normal mode, 1 for edit mode; convert reads it on every bind, so a change only shows
     * after notifyDataSetChanged.
     */
    private int flag = 0;

    /**
     * Position of the last long-pressed row, set before the delete dialog opens and read when the
     * cancel result returns.
     */
    private int choose_pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_collect;

    }

    @Override
    public void initView() {

        tvTitleToolbar.setText("商品关注");
        // The presenter is created and attached here, before getCollectList, so it has a view to
        // report results to.
        mPresenter = new GoodsPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mPresenter.getCollectList();

        // The right text starts at the edit label; onViewClicked compares against this exact
        // string to decide which way to toggle.
        tvRight.setText("编辑");
        tvRight.setTextColor(getResources().getColor(R.color.gray_text));

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {

        // Code 1 removes the row recorded by the long press, code 403 shows the message and opens
        // LoginActivity, and any other code only shows the message. Example: long-pressing the
        // third row sets choose_pos to 2, and a code 1 reply removes index 2.
        if (bean.getCode() == 1) {

            dataBeanList.remove(choose_pos);
            recyclerAdapter2.notifyDataSetChanged();

        } else if (bean.getCode() == 403) {

            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {

            showToast(bean.getMsg());

        }

    }

    @Override
    public void onCollectSuccess(BaseBean bean) {

    }

    @Override
    public void onDetailEvaluateSuccess(GoodsDetailEvaluateBean bean) {

    }

    @Override
    public void onEvaluateListSuccess(GoodsEvaluateListBean bean) {

    }

    @Override
    public void onEvaluateLike(BaseBean bean) {

    }

    @Override
    public void onListSuccess(CollectListBean bean) {

        if (bean.getCode() == 1) {

            // Saved so a later cancel can remove the chosen row from this list.
            dataBeanList = bean.getData();
            showList(bean.getData());

        } else if (bean.getCode() == 403) {

            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {

            showToast(bean.getMsg());

        }

    }

    @Override
    public void onSizeSuccess(GoodsSizeBean bean) {

    }

    @Override
    public void onError(Throwable e) {

        // Shows one fixed message whatever the Throwable is; the error itself is not inspected.
        showToast("网络异常，请稍后重试");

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
    public void onAddSuccess(BaseBean bean) {

    }

    @Override
    public void onDetailSuccess(GoodsDetailBean bean) {

    }

    private void showList(List<CollectListBean.DataBean> dataBeanList) {

        // Only the first load builds an adapter. Later calls keep the existing adapter with the
        // list it was built with and just set it on the RecyclerView again.
        if (recyclerAdapter2 == null) {

            recyclerAdapter2 = new RecyclerAdapter<CollectListBean.DataBean>(
                    CollectActivity.this, dataBeanList, R.layout.collect_goods_item_layout) {

                @Override
                public void convert(RecycleHolder holder, CollectListBean.DataBean data, int position) {

                    // flag is read on each bind, so toggling edit mode and refreshing updates the
                    // checkbox on every visible row.
                    if (flag == 1) {//选择模式

                        holder.findView(R.id.cb).setVisibility(View.VISIBLE);

                    } else {//非选择模式

                        holder.findView(R.id.cb).setVisibility(View.GONE);

                    }

                    // Each row shows the thumbnail, name and price, with the currency sign
                    // prefixed to the price text.
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The goods id is sent under the extra key "id" for the detail screen
                            // to read.
                            startActivity(new Intent(CollectActivity.this,
                                    GoodsDetailNewActivity.class).putExtra("id",
                                    data.getId()));

                        }
                    });

                    holder.findView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            // position is the value convert received for this bind; it is saved so
                            // onCancelSuccess knows which row to remove.
                            choose_pos = position;

                            showCommonDialog("是否删除该商品？", data.getId());


                            // Returning true consumes the long press, so the row's click listener
                            // does not also fire.
                            return true;
                        }
                    });


                }
            };

        }

        recyclerView.setAdapter(recyclerAdapter2);

    }

    /**
     * Builds a confirm dialog from dialog_common. "No" only dismisses it. "Yes" dismisses it and
     * then calls cancelCollect with the goods id. The row is removed later in onCancelSuccess, not
     * here.
     */
    public void showCommonDialog(String text, int id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(CollectActivity.this,
                R.style.MyDialog);

        // Declared final so both button listeners can reach the dialog once it is created below.
        final AlertDialog dialog;

        View view2 = LayoutInflater.from(CollectActivity.this).inflate(R.layout.dialog_common, null);

        builder.setView(view2);

        dialog = builder.create();

        TextView tv_dialog_title = view2.findViewById(R.id.tv_dialog_title);
        Button btn_no = view2.findViewById(R.id.btn_no);
        Button btn_yes = view2.findViewById(R.id.btn_yes);

        tv_dialog_title.setText(text);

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

                mPresenter.cancelCollect(id);

            }
        });

        dialog.show();

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Sets a white status bar, then StatusBarUtil1 switches it to dark text so the icons stay
        // visible on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);//白色背景，状态栏字体深色
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);

    }

    @OnClick({R.id.iv_back_toolbar, R.id.iv_top, R.id.tv_right, R.id.tv_check_all, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:

                finish();

                break;
            case R.id.iv_top:

                recyclerView.scrollToPosition(0);

                break;
            case R.id.tv_right:

                // The current label decides the direction. The edit label switches to the cancel
                // label, hides iv_top, shows rl_choose and sets flag to 1. Any other label does
                // the reverse.
                if (tvRight.getText().toString().trim().equals("编辑")) {//主要变为取消

                    tvRight.setText("取消");

                    ivTop.setVisibility(View.GONE);
                    rlChoose.setVisibility(View.VISIBLE);

                    flag = 1;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyDataSetChanged();
                    }

                } else {

                    tvRight.setText("编辑");

                    ivTop.setVisibility(View.VISIBLE);
                    rlChoose.setVisibility(View.GONE);

                    flag = 0;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyDataSetChanged();
                    }

                }

                break;

        }
    }
}

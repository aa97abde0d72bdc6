/*
 * Shows a vertical list of subcategories above or beside a three-column goods grid that supports
 * pull-to-refresh and paging. initView reads type_id and cate_id from the Intent and asks the
 * presenter for the subcategories of type_id. onItemSuccess prepends a 全部 row, picks the checked
 * row and calls onRefresh, which requests page 1 of goods for cate_id and level. onListSuccess
 * replaces or appends goods according to flag, and stopping the grid on its last item requests the
 * next page while total_page exceeds page.
 */
package com.elnovia.shoubiao.category.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.category.bean.CategoryItemBean;
import com.elnovia.shoubiao.category.contract.CategotyContract;
import com.elnovia.shoubiao.category.presenter.CategoryPresenter;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.guide.NewbieGuide;
import com.elnovia.shoubiao.guide.model.GuidePage;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseMvpActivity<CategoryPresenter> implements CategotyContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerAdapter recyclerAdapter1;//类型列表
    private RecyclerAdapter recyclerAdapter2;//商品列表

    /**
     * Holds the positions in the subcategory list that are drawn as checked: onItemSuccess adds
     * the initial one, and a row click clears the list and adds the clicked position.
     */
    private ArrayList<Integer> isCheck = new ArrayList<>();
    /**
     * Holds the goods shown in the grid across all loaded pages; a refresh replaces it with page
     * 1, and showList appends each later page.
     */
    private List<HomeAllGoodsBean2.DataBean> listall = new ArrayList<>();
    List<CategoryItemBean.DataBean> categoryItemBean2List = new ArrayList<>();

    private int page = 1;//当前页数
    private int level = 2;
    private int last_page;
    private int total_page = 1;//总页数
    /**
     * Records whether the request in flight is a page-1 reload (REFRESH) or a next page (MORE);
     * onListSuccess and onError read it to decide between replacing and appending and whether to
     * roll page back.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    /**
     * origin_id keeps the cate_id extra in order to pick the initially checked row, while cate_id
     * follows row clicks; type_id is the id passed to getcate and given to the 全部 row.
     */
    private int cate_id;
    private int origin_id;
    private int type_id;

    /**
     * Starts true and is then replaced in initView by the stored first_access2 value, which
     * showList1 writes as false the first time the guide is shown.
     */
    private boolean isFirstIn2 = true;
    private SharedPreferences first_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void initView() {
        // Missing extras default to 0; an origin_id of 0 means no row is preselected and the 全部
        // row is used instead.
        type_id = getIntent().getIntExtra("type_id", 0);
        origin_id = getIntent().getIntExtra("cate_id", 0);
        cate_id = getIntent().getIntExtra("cate_id", 0);
        if(type_id==160){
            tvTitleToolbar.setText("店主专区");
        }else{
            tvTitleToolbar.setText("分类");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(linearLayoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The presenter is attached before getcate is called, because every presenter call returns
        // early when no view is attached.
        mPresenter = new CategoryPresenter();
        mPresenter.attachView(this);
        mPresenter.getcate(type_id);

        //商品列表滑到底部时加载下一页
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                // The check runs only when scrolling stops, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //空闲状态
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int last;
                    // recyclerView2 is given a GridLayoutManager in initView, so this is the
                    // branch taken.
                    if (layoutManager instanceof GridLayoutManager) { //判断是否是GridLayoutManager
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        last = gridLayoutManager.findLastVisibleItemPosition(); //获取最后一个可见view的位置
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        last = linearManager.findLastVisibleItemPosition(); //获取最后一个可见view的位置
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions); //获取最后一个可见view的位置
                        last = findMax(lastPositions);
                    } else {
                        last = -1;
                    }
                    // Example: with 30 items, position 29 visible, total_page 3 and page 1, this
                    // sets flag to MORE and requests page 2. With no items, last is -1 and
                    // getItemCount() - 1 is also -1.
                    if (last == recyclerView.getLayoutManager().getItemCount() - 1) {
                        //如果总页数大于正在请求的页码，则继续请求
                        if (total_page > page) {
                            flag = MORE;
                            // page advances before the response arrives; onListSuccess and onError
                            // step it back on failure, so the next scroll to the end asks for the
                            // same page again.
                            page = page + 1;
                            mPresenter.getCateGoods(cate_id, page, level);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        //新手指引
        first_index = getSharedPreferences("first", MODE_PRIVATE);
        isFirstIn2 = first_index.getBoolean("first_access2", true);
    }

    @Override
    public void onItemSuccess(JsonObject data) {
        categoryItemBean2List.clear();
        // The Gson object is reparsed through its string form with fastjson; the parsed list
        // replaces categoryItemBean2List, so the clear above only empties the previous list
        // object.
        CategoryItemBean itembean = JSON.parseObject(data.toString(), CategoryItemBean.class);
        categoryItemBean2List = itembean.getData();
        //全部
        CategoryItemBean.DataBean dateBean = new CategoryItemBean.DataBean();
        dateBean.setLevel(1);
        dateBean.setName("全部");
        dateBean.setId(type_id);
        categoryItemBean2List.add(0, dateBean);

        // When origin_id is set, the row with that id is checked, but cate_id and level keep the
        // Intent value and the default of 2; if no row matches, none is checked. When origin_id is
        // 0, row 0 (the 全部 row) is checked and cate_id and level come from it.
        if (origin_id != 0) {
            for (int i = 0; i < categoryItemBean2List.size(); i++) {
                if (origin_id == categoryItemBean2List.get(i).getId()) {
                    isCheck.add(i);
                    break;
                }
            }

        } else {
            isCheck.add(0);
            cate_id = categoryItemBean2List.get(0).getId();
            level = categoryItemBean2List.get(0).getLevel();
        }

        showList1(categoryItemBean2List);
        // Goods are loaded only after this point, so the first request uses the cate_id and level
        // settled above.
        onRefresh();
    }

    //列表数据
    @Override
    public void onListSuccess(HomeAllGoodsBean2 bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            // Code 1 means success; total_page is refreshed so the scroll listener knows when to
            // stop requesting pages.
            total_page = bean.getTotal_page();
            // A refresh drops the old adapter and makes the new page the whole list, so showList
            // builds a fresh adapter on it; for MORE, the adapter stays and showList appends to
            // it.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                recyclerAdapter2 = null;
                listall = bean.getData();
            }
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            // On code 403, a failed next page is stepped back, the message is shown and
            // LoginActivity is opened.
            if (flag == MORE && page > 1) {
                page = page - 1;
            }
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            if (flag == MORE && page > 1) {
                page = page - 1;
            }
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onRecommendSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onGoodsListSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onAllListSuccess(HomeAllGoodsBean bean) {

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
    public void onError(Throwable Throwable) {
        // Errors stop the refresh spinner; a failed next page is rolled back so it is requested again.
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE && page > 1) {
            page = page - 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Clearing recyclerAdapter2 and setting REFRESH and page 1 before the request makes
        // onListSuccess and showList replace the grid's contents rather than append to them.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter2 = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getCateGoods(cate_id, page, level);
    }

    //分类列表
    private void showList1(List<CategoryItemBean.DataBean> data) {
        // The adapter is built once, on the first list passed in; later calls only set it on
        // recyclerView1 again.
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<CategoryItemBean.DataBean>(this, data, R.layout.catergory_item1_layout) {
                @Override
                public void convert(final RecycleHolder holder, final CategoryItemBean.DataBean data, final int position) {
                    holder.setText(R.id.tv_name, data.getName());
                    if (isCheck.contains(position)) {
                        holder.setCheckBox(R.id.tv_name, true);
                    } else {
                        holder.setCheckBox(R.id.tv_name, false);
                    }
                    holder.findView(R.id.view1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the row that is already checked keeps the selection but
                            // still reloads its goods, because the code after this branch runs in
                            // either case.
                            if(isCheck.contains(position)) {
                                holder.findView(R.id.tv_name).setClickable(false);
                            }else{
                                isCheck.clear();
                                isCheck.add(position);
                                holder.setCheckBox(R.id.tv_name, true);
                            }
                            recyclerAdapter1.notifyDataSetChanged();
                            recyclerAdapter2=null;
                            // The clicked row's id and level are stored before onRefresh, so the
                            // request that follows uses them.
                            cate_id = data.getId();
                            level = data.getLevel();
                            onRefresh();
                        }
                    });

                }

            };
        }
        recyclerView1.setAdapter(recyclerAdapter1);

        if (isFirstIn2) {
            // Deferred with post, so that recyclerView1.getChildAt(0) is looked up in a later
            // message than setAdapter.
            recyclerView1.post(new Runnable() {
                @Override
                public void run() {
                    NewbieGuide.with(CategoryActivity.this)
                            .setLabel("grid_view_guide")
                            .setShowCounts(2)
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLight(recyclerView1.getChildAt(0))
                                    .setEverywhereCancelable(false)
                                    .setLayoutRes(R.layout.view_guide_simple2, R.id.guide_bt2))
                            .show();
                }
            });
            first_index.edit().putBoolean("first_access2", false).commit();
        }
    }

    //商品列表
    private void showList(List<HomeAllGoodsBean2.DataBean> data) {
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean2.DataBean>(this, data, R.layout.category_goods_item_layout) {
                @Override
                public void convert(final RecycleHolder holder, final HomeAllGoodsBean2.DataBean data, final int position) {
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());

                    //内容点击跳转
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Goods opened when type_id is 115 also pass isLow = 1 to the detail
                            // screen.
                            if (type_id == 115) {
                                startActivity(new Intent(CategoryActivity.this, GoodsDetailNewActivity.class)
                                        .putExtra("id", data.getId())
                                        .putExtra("isLow", 1));
                            } else {
                                startActivity(new Intent(CategoryActivity.this, GoodsDetailNewActivity.class)
                                        .putExtra("id", data.getId()));
                            }
                        }
                    });
                }
            };
            recyclerView2.setAdapter(recyclerAdapter2);
        } else {
            //刷新，加载更多
            if (listall == null || listall.size() == 0) {
                listall = data;
            } else {
                for (int i = 0; data != null && i < data.size(); i++) {
                    listall.add(data.get(i));
                }
            }
            recyclerAdapter2.onDateChange(listall);
        }

    }

    //根据瀑布流布局获取当前可见项的最大Item,由于瀑布流布局的每个Item的高度不一样，所以每个Item所在的行可能不一样，
    //即可能多个Item处于最后可见的位置上，上一步获取的LastVisibleItemPosition只是位置最低的那一个Item的Position，当
    //多个Item处于最后可见位置时，一般我们只需要从中找到最大的那一个Position即可
    private int findMax(int[] lastPositions) {
        // The array needs at least one element; for example, {7, 9, 8} gives 9.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}

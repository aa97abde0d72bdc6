/*
 * Shows a two-column grid of goods that loads page by page, choosing one of three presenter
 * requests from the type passed in as the "status" argument. onRefresh and onLoadMore share the
 * flag, page and adapter fields: onRefresh drops both adapters and asks for page 1, while
 * onLoadMore asks for the next page after a short delay. Each success callback reads flag to
 * decide whether the page replaces the stored list or is appended to it. The first success after a
 * refresh builds a new adapter, and later ones add to the stored list and notify the adapter.
 * Failures roll page back only during load-more, so the same page is asked for again.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.category.contract.CategotyContract;
import com.elnovia.shoubiao.category.presenter.CategoryPresenter;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsFragment extends BaseMvpFragment<CategoryPresenter> implements CategotyContract.View, SwipeRecyclerView.LoadMoreListener {

    /**
     * Values for flag: REFRESH means the next result replaces the list, and MORE means it is
     * appended.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Selects the request: 0 and 1 have their own presenter calls, and any other value goes to
     * getCateGoods as its first argument. It is read from the "status" argument and is 0 when that
     * is absent.
     */
    private int type = 0;
    /**
     * Page most recently requested, starting at 1. onLoadMore raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    private int total_page = 1;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private int flag = REFRESH;

    Unbinder unbinder;

    private RecyclerAdapter recyclerAdapter;
    private RecyclerAdapter recyclerAdapter2;

    /**
     * Passes no status, so type stays 0 and the fragment uses getRecommendGoods.
     */
    public static HomeGoodsFragment newInstance() {
        Bundle args = new Bundle();
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment getDatalist(int status) {
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("status", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_goods;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the onRefresh call below, which sends its first
        // request at once.
        mPresenter = new CategoryPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // One view serves as both the footer and the load-more indicator, and this fragment is the
        // listener, so reaching the end of the grid calls onLoadMore.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);

        onRefresh();
    }

    public void onRefresh() {
        // Nulling both adapters makes the next showList or showList2 call build a fresh adapter
        // and set it on the grid, instead of appending to the old data.
        recyclerAdapter = null;
        recyclerAdapter2 = null;
        flag = REFRESH;
        page = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        if (type == 0) {
            mPresenter.getRecommendGoods(page);
        } else if (type == 1) {
            mPresenter.getGoodsList(page);
        } else {
            mPresenter.getCateGoods(type, page, 1);
        }
    }

    @Override
    public void onListSuccess(HomeAllGoodsBean2 bean) {
        // Only code 1 changes the list. Any other code leaves the grid untouched; a failed
        // load-more gives its page back.
        if (bean.getCode() == 1) {
            // On refresh the stored list becomes this page's data, and loadMoreFinish(true, false)
            // marks the footer as having no data and nothing more to load.
            if (flag == REFRESH) {
                if (listall2 != null) listall2.clear();
                listall2 = bean.getData();
                if (listall2 == null || listall2.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall2 == null || listall2.size() == 0)) {
                // An empty first page keeps the no-data state set above.
            } else if (bean.getTotal_page() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList2(bean.getData());
        } else if (flag == MORE) {
            // Undoes the raise made in onLoadMore. A failed page 3 leaves page at 2, so the next
            // scroll asks for page 3 again.
            page--;
            recyclerView.loadMoreError(0, bean.getMsg());
        }
    }

    @Override
    public void onRecommendSuccess(HomeAllGoodsBean bean) {
        // Same flow as onListSuccess, but for HomeAllGoodsBean results, which are kept in listall1
        // and shown through showList.
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall1 != null) listall1.clear();
                listall1 = bean.getData();
                if (listall1 == null || listall1.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall1 == null || listall1.size() == 0)) {
                // An empty first page keeps the no-data state set above.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList(bean.getData());
        } else if (flag == MORE) {
            page--;
            recyclerView.loadMoreError(0, bean.getMsg());
        }
    }

    @Override
    public void onGoodsListSuccess(HomeAllGoodsBean bean) {
        // Identical to onRecommendSuccess, so either request type fills the same list and adapter.
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall1 != null) listall1.clear();
                listall1 = bean.getData();
                if (listall1 == null || listall1.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall1 == null || listall1.size() == 0)) {
                // An empty first page keeps the no-data state set above.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList(bean.getData());
        } else if (flag == MORE) {
            page--;
            recyclerView.loadMoreError(0, bean.getMsg());
        }
    }

    @Override
    public void onAllListSuccess(HomeAllGoodsBean bean) {

    }

    /**
     * Hold the pages loaded so far for each bean kind. The callbacks replace them on refresh, and
     * showList or showList2 appends to them on load-more.
     */
    private List<HomeAllGoodsBean.DataBean> listall1 = new ArrayList<>();

    private List<HomeAllGoodsBean2.DataBean> listall2 = new ArrayList<>();


    private void showList(List<HomeAllGoodsBean.DataBean> list) {

        // A null adapter means this is the first result since onRefresh, so the adapter is built
        // directly on this page's list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), list, R.layout.home_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean.DataBean data, final int position) {
                    // The image is loaded only when the thumb URL is non-null and non-empty.
                    if (data.getThumb() != null && !data.getThumb().equals("")) {
                        holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                    }
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    TextView textView = holder.findView(R.id.tv_price_old);
                    // The old price is filled in but hidden, and setFlags replaces all other paint
                    // flags with strike-through alone.
                    textView.setVisibility(View.GONE);
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Goods opened while type is 1 send is_score 1 to the detail screen;
                            // every other type sends only the id.
                            if (type == 1)
                                startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()).putExtra("is_score", 1));
                            else
                                startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));


                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // On load-more the new page is appended to the stored list. If the stored list is
            // empty, the page simply becomes it, and the adapter is handed the result either way.
            if (listall1 != null && listall1.size() != 0) {//加载更多
                for (int i = 0; list != null && i < list.size(); i++) {
                    listall1.add(list.get(i));
                }
            } else {//下拉刷新
                this.listall1 = list;
            }
            recyclerAdapter.onDateChange(listall1);
        }
    }

    private void showList2(List<HomeAllGoodsBean2.DataBean> list) {

        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean2.DataBean>(getActivity(), list, R.layout.home_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean2.DataBean data, int position) {
                    if (data.getThumb() != null && !data.getThumb().equals("")) {
                        holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                    }
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    TextView textView = holder.findView(R.id.tv_price_old);
                    // Unlike showList, the old price stays visible here, and strike-through is
                    // added to the paint's existing flags.
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter2);
        } else {
            // Same append-or-replace rule as in showList, applied to listall2.
            if (listall2 != null && listall2.size() != 0) {//加载更多
                for (int i = 0; list != null && i < list.size(); i++) {
                    listall2.add(list.get(i));
                }
            } else {//下拉刷新
                this.listall2 = list;
            }
            recyclerAdapter2.onDateChange(listall2);
        }

    }

    @Override
    public void onItemSuccess(JsonObject bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // On a thrown failure the page raise is undone only for load-more, but the footer shows
        // the error message in both cases.
        if (flag == MORE) page--;
        recyclerView.loadMoreError(0, e.getMessage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recyclerView and the other annotated fields onto the view built by the base class.
        // onDestroyView unbinds them to release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onLoadMore() {
        // The Handler is created on the thread that calls onLoadMore. flag and page change only
        // when the delayed request is actually sent 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                if (type == 0) {
                    mPresenter.getRecommendGoods(page);
                } else if (type == 1) {
                    mPresenter.getGoodsList(page);
                } else {
                    mPresenter.getCateGoods(type, page, 1);
                }
            }
        }, 500);
    }
}

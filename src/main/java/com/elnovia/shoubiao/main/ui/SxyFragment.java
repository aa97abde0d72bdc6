/*
 * Shows a horizontal strip of article categories above a vertical, paged list of articles for the
 * selected category, all loaded through SxyPresenter. initView asks for the categories; onSuccess
 * selects the first one, stores its id in pid and calls onRefresh, which requests page 1. Each
 * list response arrives in onListSuccess, which replaces or extends listall and hands the page to
 * showList2. Reaching the end of the list triggers onLoadMore, which requests the next page after
 * a short delay. The fields page, flag and pid are shared by these callbacks, and flag tells the
 * response and error paths whether the pending request was a refresh or a load-more.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.android.material.appbar.AppBarLayout;
import com.mob.MobSDK;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.SxyCategoryBean;
import com.elnovia.shoubiao.main.bean.SxyListBean;
import com.elnovia.shoubiao.main.contract.SxyContract;
import com.elnovia.shoubiao.main.presenter.SxyPresenter;
import com.elnovia.shoubiao.member.article.ui.ArticleDetailActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SxyFragment extends BaseMvpFragment<SxyPresenter> implements SxyContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;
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
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * One-based number of the most recent list request; onLoadMore raises it before asking, and
     * undoLoadMore lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * Id of the selected category, sent with every list request; it stays 0 until the category
     * response supplies the first id.
     */
    private int pid = 0;
    /**
     * Either REFRESH or MORE, set just before each list request so the response handler knows
     * whether to replace or append.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    private RecyclerAdapter recyclerAdapter_title;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Items gathered across pages for the current category; after a refresh it refers to the list
     * the response carried.
     */
    private List<SxyListBean.DataBean> listall = new ArrayList<>();
    private final Handler loadMoreHandler = new Handler();
    /**
     * Holds the adapter position of the selected category, one entry after a click; the icon at
     * that position is drawn dimmer.
     */
    private ArrayList<Integer> isCheck = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_syy;
    }
    @Override
    protected void initView(View v) {
        ivBackToolbar.setVisibility(View.GONE);
        tvTitleToolbar.setText("商学院");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTitle.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerViewTitle.setNestedScrollingEnabled(false);
        recyclerViewTitle.setHasFixedSize(false);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // The presenter is created and attached before the first request, since every later
        // request goes through it.
        mPresenter = new SxyPresenter();
        mPresenter.attachView(this);
        mPresenter.getSxyCategory();
    }

    @Override
    public void onSuccess(SxyCategoryBean bean) {
        if(bean.getCode()==1){
            //请求数据
            if (bean.getData()!=null&&bean.getData().size()>0){
                // The first category starts out selected: its id drives the first list request and
                // position 0 is marked as checked.
                pid=bean.getData().get(0).getId();
                isCheck.add(0);
                showList(bean.getData());
                onRefresh();
            }
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onListSuccess(SxyListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A response whose code is not 1 rolls back a load-more page count, just as a network
        // error does in onError.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // On refresh the previous items are dropped and listall takes the new page's list
                // itself.
                listall = bean.getData();
            }
            // loadMoreFinish takes (dataEmpty, hasMore): an empty first page shows the empty
            // state, otherwise more is offered while pages remain. For example, totalPage 3 with
            // page 2 gives (false, true), and with page 3 it gives (false, false).
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                recyclerView.loadMoreFinish(true, false);
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // After a refresh recyclerAdapter is null, so this builds a new adapter; after a
            // load-more it appends the page to listall.
            showList2(bean.getData());
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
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
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    private void undoLoadMore() {
        // Only a load-more moves page forward, so only then is it stepped back. For example, a
        // failed request for page 3 leaves page at 2, and the footer is ready to try page 3 again.
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class returns; unbinder keeps the
        // binding so onDestroyView can clear it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes showList2 build a fresh one for the new first page instead of
        // appending to the old items.
        recyclerAdapter = null;
        // Cancels a pending delayed load-more, so it cannot raise page and fetch page 2 after this
        // reset to page 1.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getSxyList(pid,page);
    }
    @Override
    public void onLoadMore() {
        // The request runs 500 ms later, and flag and page only change when it runs, so a refresh
        // in the meantime removes it without touching them.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getSxyList(pid,page);
            }
        }, 500);
    }
    private void showList(List<SxyCategoryBean.DataBean> list) {
        // The category adapter is built once; later calls only reattach it to the strip.
        if (recyclerAdapter_title == null) {
            recyclerAdapter_title = new RecyclerAdapter<SxyCategoryBean.DataBean>(getActivity(), list, R.layout.sxy_title_item_layout) {
                @Override
                public void convert(RecycleHolder holder, SxyCategoryBean.DataBean data, int position) {
                    holder.setImageRoundNew(R.id.iv1, data.getIcon());
                    holder.setText(R.id.tv_title, data.getName());
                    ImageView iv1 = holder.findView(R.id.iv1);
                    // Alpha 100 dims the selected category's icon; 255 leaves the others fully
                    // opaque.
                    if (isCheck.contains(position)) {
                        holder.setAlpha(R.id.iv1, 100);
                    } else {
                        holder.setAlpha(R.id.iv1, 255);
                    }
                    holder.findView(R.id.iv1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a new category replaces the single checked position; tapping
                            // the already selected one skips this and just reloads its articles.
                            if (!isCheck.contains(position)) {
                                isCheck.clear();
                                isCheck.add(position);
                                holder.setAlpha(R.id.iv1, 100);
                            }
                            // Redraws every item so the previously selected icon returns to full
                            // opacity.
                            recyclerAdapter_title.notifyDataSetChanged();
                            pid = data.getId();
                            onRefresh();
                        }
                    });
                }
            };
        }
        recyclerViewTitle.setAdapter(recyclerAdapter_title);
    }
    private void showList2(List<SxyListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<SxyListBean.DataBean>(getActivity(), listall, R.layout.sxy_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, SxyListBean.DataBean data, int position) {
                    holder.setImageRoundNew(R.id.iv1, data.getIcon());
                    holder.setText(R.id.tv_title, data.getTitle());
                    holder.setText(R.id.tv_content, data.getIntroduce());
                    holder.setText(R.id.tv_time, data.getCreateTime());
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), ArticleDetailActivity.class).putExtra("id", data.getId()).putExtra("video_img",""));
                        }
                    });
                    holder.findView(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnekeyShare oks = new OnekeyShare();
                            oks.setTitle(data.getTitle());
                            oks.setText(data.getTitle());
                            // The share image is always the app icon decoded from its drawable
                            // resource, the title serves as both share title and text, and the
                            // link is built from the article id.
                            Bitmap btp=((BitmapDrawable)getResources().getDrawable(R.drawable.app_icon)).getBitmap();
                            oks.setImageData(btp);
                            oks.setUrl("https://m.shop.example/templates/"+data.getId()+ ".html");
                            oks.show(MobSDK.getContext());
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // append the next page to the items already shown
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // Hands the adapter the combined list so it can redraw.
            recyclerAdapter.onDateChange(this.listall);
        }
    }
}

/*
 * Shows the paged list of one goods item's evaluations, filtered by one of five tabs, with
 * pull-to-refresh, delayed load-more, like toggling and full-screen image preview. initView reads
 * goods_id from the intent, attaches a GoodsPresenter and calls onRefresh, which resets page to 1
 * and asks the presenter for the list; onLoadMore asks for the next page after 500 ms. Both paths
 * end in onEvaluateListSuccess or onError, which use the shared flag, page and loadingMore fields
 * to decide whether to replace or append the rows in listall and whether to roll the page back.
 * Tapping a tab changes type and refreshes; tapping a row's like area records choose_pos and calls
 * the presenter, whose answer arrives in onEvaluateLike.
 */
package com.elnovia.shoubiao.goods.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.GlideEngine;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//全部评价
public class GoodsEvaluateActivity extends BaseMvpActivity<GoodsPresenter> implements GoodsContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.ll5)
    LinearLayout ll5;

    /**
     * Adapter for the evaluation rows; onRefresh sets it to null so the next showList builds a
     * fresh one on the page-1 data, while load-more pages reuse it.
     */
    private RecyclerAdapter recyclerAdapter;

    /**
     * Goods id from the launching intent's goods_id extra, 0 when the extra is absent; sent with
     * every list request.
     */
    private int goods_id;

    /**
     * Filter sent as the third argument of each list request; the tab clicks set it to 1 to 5, and
     * it starts at 1 to match the first tab's highlight.
     */
    private int type = 1;

    /**
     * 1-based page number of the latest list request; load-more raises it before sending and
     * undoLoadMore lowers it again on failure.
     */
    private int page = 1;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Tells the success handler whether the awaited answer came from onRefresh (REFRESH, replace
     * the rows) or from onLoadMore (MORE, append them).
     */
    private int flag = REFRESH;

    /**
     * Runs the delayed load-more requests, so that a refresh can drop one still pending.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * True only between a load-more request being sent and its answer, so undoLoadMore rolls the
     * page back for failed next pages and not for failed refreshes.
     */
    private boolean loadingMore = false;


    /**
     * Rows shown by the adapter; a refresh replaces it with the response's list, and each
     * load-more page is appended to it.
     */
    private List<GoodsEvaluateListBean.DataBean> listall = new ArrayList<>();
    /**
     * Adapter position of the row whose like area was tapped last; onEvaluateLike updates the row
     * at this index.
     */
    private int choose_pos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("商品评价");
        goods_id = getIntent().getIntExtra("goods_id", 0);
        // The presenter is created and attached here, before the onRefresh call at the end of this
        // method sends the first request.
        mPresenter = new GoodsPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        // The custom footer both shows the loading state and is registered as the load-more view,
        // so the later loadMoreFinish calls update it.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // 添加到尾部。
        recyclerView.addFooterView(loadMoreView);
        // 设置加载更多对象。
        recyclerView.setLoadMoreView(loadMoreView);
        // 设置加载更多监听。
        recyclerView.setLoadMoreListener(this);
        // Loads page 1 for the default type as soon as the views are set up.
        onRefresh();
    }

    /**
     * Required by GoodsContract.View; this screen only sends list and like requests, so this and
     * the other empty callbacks have nothing to handle.
     */
    @Override
    public void onDetailSuccess(GoodsDetailBean bean) {

    }

    @Override
    public void onSizeSuccess(GoodsSizeBean bean) {

    }

    @Override
    public void onDetailEvaluateSuccess(GoodsDetailEvaluateBean bean) {

    }

    /**
     * Handles both refresh and load-more answers: code 1 fills the list, 403 rolls back a pending
     * load-more and opens the login screen, and any other code rolls back and shows the message.
     */
    @Override
    public void onEvaluateListSuccess(GoodsEvaluateListBean bean) {
        // The spinner stops for every code, failures included.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            loadingMore = false;
            if (flag == REFRESH) {
                if (listall != null) {
                    // Empties the previous rows before the field takes the new page-1 list.
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    // loadMoreFinish takes (dataEmpty, hasMore): an empty first page is reported
                    // as empty with nothing more to load.
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state reported above is kept.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // Passes the raw page data rather than listall, so showList can append it when an
            // adapter already exists.
            showList(bean.getData());
        }else  if(bean.getCode()==403){
            // A 403 code is handled as a login problem: a pending page is rolled back before the
            // login screen opens.
            undoLoadMore();
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            undoLoadMore();
            showToast(bean.getMsg());
        }
    }


    @Override
    public void onCollectSuccess(BaseBean bean) {

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {

    }

    @Override
    public void onAddSuccess(BaseBean bean) {

    }

    @Override
    public void onListSuccess(CollectListBean bean) {

    }


    @Override
    public void onEvaluateLike(BaseBean bean) {
        // The response carries no new counts, so the row is flipped locally: a like count of 5
        // with memberLike 0 becomes 6 and 1, and a second successful tap returns it to 5 and 0.
        if(bean.getCode()==1){
           // memberLike 1 takes the cancel path; any other value takes the like path.
           if(listall.get(choose_pos).getMemberLike()==1){
               listall.get(choose_pos).setMemberLike(0);
               listall.get(choose_pos).setLike(listall.get(choose_pos).getLike()-1);
               recyclerAdapter.notifyItemChanged(choose_pos);
               showToast(this,"取消成功");
           }else{
               listall.get(choose_pos).setMemberLike(1);
               listall.get(choose_pos).setLike(listall.get(choose_pos).getLike()+1);
               showToast(this,"点赞成功");
               recyclerAdapter.notifyItemChanged(choose_pos);
           }
        }
    }

    /**
     * Shows the base activity's loading overlay while the presenter works; hideLoading removes it.
     */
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
        // Errors stop the refresh spinner. A failed next page steps the page counter back.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Rolls back a failed next-page request: with page raised from 2 to 3, a failure returns it to
     * 2 so the next scroll asks for page 3 again, and loadMoreFinish(false, true) leaves the
     * footer ready to retry. Does nothing after a refresh, when loadingMore is false.
     */
    private void undoLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes showList build a new one for the page-1 rows instead of
        // appending to the old ones.
        recyclerAdapter = null;
        // Without this, a queued load-more could still run after the reset, set flag to MORE and
        // ask for page 2 while page 1 is loading.
        loadMoreHandler.removeCallbacksAndMessages(null);
        // Cleared so that a failure of this refresh cannot roll page below 1 through undoLoadMore.
        loadingMore = false;
        flag = REFRESH;
        page = 1;
        mPresenter.getGoodsEvaluateList(goods_id, page, type);
    }

    @Override
    public void onLoadMore() {
        // All state changes happen inside the delayed runnable, so a refresh that cancels it
        // leaves flag and page untouched.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                loadingMore = true;
                page++;
                mPresenter.getGoodsEvaluateList(goods_id, page, type);
            }
        }, 500);
    }

    /**
     * The parameter shadows the field: it holds the page just received, while this.listall holds
     * every shown row.
     */
    private void showList(final List<GoodsEvaluateListBean.DataBean> listall) {
        // No adapter means a refresh just happened, so a new adapter is built on the page-1 data
        // and set on the list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<GoodsEvaluateListBean.DataBean>(GoodsEvaluateActivity.this, listall, R.layout.goods_evaluate_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final GoodsEvaluateListBean.DataBean data, final int position) {
                    CircleImageView head = holder.findView(R.id.image_head);
                    if(data.getAvatar()!=null&&!data.getAvatar().equals("")){
                        String url=data.getAvatar();
                        if (url != null && !url.contains("http"))
                            url = "http://" + url;
                        Glide.with(GoodsEvaluateActivity.this).load(url).placeholder(R.drawable.toux).into(head);
                    } else {
                        Glide.with(GoodsEvaluateActivity.this).load(R.drawable.toux).into(head);
                    }

                    holder.setText(R.id.tv_name,data.getUname());
                    holder.setText(R.id.tv_time,data.getCreateTime());
                    holder.setText(R.id.tv_content,data.getComment());
                    // Concatenation turns the int like count into a String for the text view.
                    holder.setText(R.id.tv_count,""+data.getLike());
                    holder.setRating(R.id.ratingbar,data.getStar());

                    RecyclerView recycler_view_img= holder.findView(R.id.recycler_view);
                    // Each bound row gets its own 4-column grid and image adapter, rebuilt every
                    // time the row is bound.
                    recycler_view_img.setLayoutManager(new GridLayoutManager(GoodsEvaluateActivity.this, 4));

                    showDetailList(recycler_view_img,data.getImgs(),null);

                    holder.findView(R.id.ll_dz).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The bound position is stored before the request so onEvaluateLike
                            // knows which row to update when the answer arrives.
                            choose_pos=position;
                            mPresenter.evaluateLike(data.getId(),1);

                        }
                    });

                }
            };

            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // An empty field, as after a refresh with no results, is replaced outright; otherwise
            // each new row is appended, and a null page adds nothing.
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // The adapter is handed the whole accumulated list, not just the new page.
            recyclerAdapter.onDateChange(this.listall);

        }
    }


    /**
     * Binds one evaluation's image URLs to its grid, reusing the shared image cell layout.
     */
    private void showDetailList(RecyclerView recyclerView, final List<String> list, RecyclerAdapter recyclerAdapter){
        recyclerAdapter = new RecyclerAdapter<String>(GoodsEvaluateActivity.this, list, R.layout.gv_filter_image) {
            @Override
            public void convert(final RecycleHolder holder, final String item, int position) {
                // The shared cell has delete and duration views that do not apply to evaluation
                // pictures, so both are hidden.
                holder.findView(R.id.iv_del).setVisibility(View.GONE);
                holder.findView(R.id.tv_duration).setVisibility(View.GONE);
                holder.setImageNet(R.id.fiv, item);
                holder.findView(R.id.fiv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any image wraps every URL of this evaluation in a LocalMedia and
                        // opens the external preview at the tapped index, so all of that
                        // evaluation's images can be browsed.
                        List<LocalMedia> selectList=new ArrayList<>();
                        for(String a:list){
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setPath(a);
                            selectList.add(localMedia);
                        }

                        PictureSelector.create(GoodsEvaluateActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });

            }
        };
        recyclerView.setAdapter(recyclerAdapter);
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
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }


    /**
     * The five filter tabs follow one pattern: tapping the current tab returns early with no
     * reload; any other tab sets type to its number, highlights its text and background, shows
     * only its indicator image and calls onRefresh.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.ll1:
                // Already on this tab: nothing changes and no request is sent.
                if (type == 1) {
                    return;
                }
                type = 1;
                tv1.setTextColor(getResources().getColor(R.color.colorAccent));
                tv2.setTextColor(getResources().getColor(R.color.black1));
                tv3.setTextColor(getResources().getColor(R.color.black1));
                tv4.setTextColor(getResources().getColor(R.color.black1));
                tv5.setTextColor(getResources().getColor(R.color.black1));
                ll1.setBackgroundResource(R.drawable.tv_pink_bg2);
                ll2.setBackgroundResource(R.drawable.tv_pink_bg);
                ll3.setBackgroundResource(R.drawable.tv_pink_bg);
                ll4.setBackgroundResource(R.drawable.tv_pink_bg);
                ll5.setBackgroundResource(R.drawable.tv_pink_bg);

                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                // onRefresh discards the previous filter's rows and asks for page 1 with type 1.
                onRefresh();
                break;
            case R.id.ll2:
                if (type == 2) {
                    return;
                }
                type = 2;
                tv1.setTextColor(getResources().getColor(R.color.black1));
                tv2.setTextColor(getResources().getColor(R.color.colorAccent));
                tv3.setTextColor(getResources().getColor(R.color.black1));
                tv4.setTextColor(getResources().getColor(R.color.black1));
                tv5.setTextColor(getResources().getColor(R.color.black1));
                ll1.setBackgroundResource(R.drawable.tv_pink_bg);
                ll2.setBackgroundResource(R.drawable.tv_pink_bg2);
                ll3.setBackgroundResource(R.drawable.tv_pink_bg);
                ll4.setBackgroundResource(R.drawable.tv_pink_bg);
                ll5.setBackgroundResource(R.drawable.tv_pink_bg);

                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                // Same reload as the first tab, now with type 2.
                onRefresh();
                break;
            case R.id.ll3:
                if (type == 3) {
                    return;
                }
                type = 3;
                tv1.setTextColor(getResources().getColor(R.color.black1));
                tv2.setTextColor(getResources().getColor(R.color.black1));
                tv3.setTextColor(getResources().getColor(R.color.colorAccent));
                tv4.setTextColor(getResources().getColor(R.color.black1));
                tv5.setTextColor(getResources().getColor(R.color.black1));
                ll1.setBackgroundResource(R.drawable.tv_pink_bg);
                ll2.setBackgroundResource(R.drawable.tv_pink_bg);
                ll3.setBackgroundResource(R.drawable.tv_pink_bg2);
                ll4.setBackgroundResource(R.drawable.tv_pink_bg);
                ll5.setBackgroundResource(R.drawable.tv_pink_bg);

                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                // Same reload, now with type 3.
                onRefresh();
                break;
            case R.id.ll4:
                if (type == 4) {
                    return;
                }
                type = 4;
                tv1.setTextColor(getResources().getColor(R.color.black1));
                tv2.setTextColor(getResources().getColor(R.color.black1));
                tv3.setTextColor(getResources().getColor(R.color.black1));
                tv4.setTextColor(getResources().getColor(R.color.colorAccent));
                tv5.setTextColor(getResources().getColor(R.color.black1));
                ll1.setBackgroundResource(R.drawable.tv_pink_bg);
                ll2.setBackgroundResource(R.drawable.tv_pink_bg);
                ll3.setBackgroundResource(R.drawable.tv_pink_bg);
                ll4.setBackgroundResource(R.drawable.tv_pink_bg2);
                ll5.setBackgroundResource(R.drawable.tv_pink_bg);

                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
                // Same reload, now with type 4.
                onRefresh();
                break;
            case R.id.ll5:
                if (type == 5) {
                    return;
                }
                type = 5;
                tv1.setTextColor(getResources().getColor(R.color.black1));
                tv2.setTextColor(getResources().getColor(R.color.black1));
                tv3.setTextColor(getResources().getColor(R.color.black1));
                tv4.setTextColor(getResources().getColor(R.color.black1));
                tv5.setTextColor(getResources().getColor(R.color.colorAccent));
                ll1.setBackgroundResource(R.drawable.tv_pink_bg);
                ll2.setBackgroundResource(R.drawable.tv_pink_bg);
                ll3.setBackgroundResource(R.drawable.tv_pink_bg);
                ll4.setBackgroundResource(R.drawable.tv_pink_bg);
                ll5.setBackgroundResource(R.drawable.tv_pink_bg2);

                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.VISIBLE);
                // Same reload, now with type 5, the highest filter value sent.
                onRefresh();
                break;
        }
    }
}

/*
 * Shows a paged list of messages of one type, with pull-to-refresh, load-more and per-row read and
 * delete actions. The type comes from the launching intent's type extra: 1 gives the
 * system-message title, and any other value gives the order-message title. initView attaches a
 * MsgPresenter and calls onRefresh. List answers come back through onListNewSuccess, and read and
 * delete answers through onReadNewSuccess and onDelSuccess. page, flag and listLoading track the
 * list request in flight, and choose_pos records which row a read or delete click targeted so its
 * callback can update that row.
 */
package com.elnovia.shoubiao.msg.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.contract.MsgContract;
import com.elnovia.shoubiao.main.presenter.MsgPresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View, SwipeRefreshLayout.OnRefreshListener,
        SwipeRecyclerView.LoadMoreListener {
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
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Message type from the intent extra, sent with every list request.
     */
    private int type = 1;
    private int page = 1;
    private int total_page = 1;
    public static final int REFRESH = 100, MORE = 101;
    /**
     * REFRESH or MORE; the list callback reads it to replace or append rows, and the error paths
     * read it to roll page back.
     */
    private int flag = REFRESH;
    /**
     * True only between a list request and its answer, so onError can tell a failed list load from
     * a failed read or delete.
     */
    private boolean listLoading = false;
    private List<MsgListBean.DataBean> listall = new ArrayList<>();
    private final Handler loadMoreHandler = new Handler();
    /**
     * Index in listall of the row last clicked for read or delete; set in the row listeners just
     * before the request and used by its success callback.
     */
    private int choose_pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(){
        // Defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra("type",1);
        if(type == 1){
            tvTitleToolbar.setText("系统消息");
        }else{
            tvTitleToolbar.setText("订单消息");
        }
        // Attached before onRefresh below, which calls the presenter at once.
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);

        onRefresh();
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
        return R.layout.activity_msg_list;
    }

    @Override
    public void onListSuccess(MsgListBean bean) {
    }

    @Override
    public void onReadSuccess(BaseBean bean) {

    }

    @Override
    public void onListNewSuccess(MsgListBean bean) {
        // Clearing listLoading here means a later onError from a read or delete will not roll back
        // paging.
        listLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        // A non-success answer to a load-more steps page back so the same page is requested next
        // time, and leaves loading open.
        if (bean.getCode() != 1 && flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
        // Code 1 means success and 403 sends the user to login. Any other code shows the
        // server message.
        if (bean.getCode() == 1) {
            //列表数据
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // A refresh replaces the rows with the server's first page.
                listall = bean.getData();
            }
            // An empty first page closes loading; otherwise loading stays open while totalPage
            // exceeds page, so page 2 of 3 leaves it open and page 3 of 3 closes it.
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                recyclerView.loadMoreFinish(true, false);
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }

            // After a refresh the adapter is null, so showList builds a new one; after a load-more
            // it appends.
            showList(bean.getData());
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // Removing before notifyItemRemoved keeps the adapter count in step with the
            // animation. The following change call makes the row that slid into this index rebind.
            // For example, deleting index 2 of 5 rebinds the former index 3.
            listall.remove(choose_pos);
            recyclerAdapter.notifyItemRemoved(choose_pos);
            recyclerAdapter.notifyItemChanged(choose_pos, listall);
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onReadNewSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast("已读成功");
            // Marks the row read locally and rebinds only that row, so it takes the read style
            // without reloading the list.
            listall.get(choose_pos).setStatus(1);
            recyclerAdapter.notifyItemChanged(choose_pos);
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        // Shows the base activity's loading indicator while the presenter works.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {

        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // Every failure is shown as the exception text, including failures from read and delete.
        showToast(e.toString());
        if (listLoading) {
            listLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            // Only a load-more moved page forward, so only then is it stepped back: a failed page
            // 3 request leaves page at 2 and the next load-more asks for 3 again.
            if (flag == MORE) {
                page--;
                recyclerView.loadMoreFinish(false, true);
            }
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // A null adapter makes showList build a fresh one rather than append to the old rows.
        recyclerAdapter = null;
        // Drops a queued load-more so it cannot fire after page is reset to 1.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        listLoading = true;
        mPresenter.getMsgListByType(page, type);
    }


    @Override
    public void onLoadMore() {
        // The request runs 500 ms later; flag, page and listLoading change only when it actually
        // runs.
        loadMoreHandler.postDelayed(() -> {
            flag = MORE;
            page++;
            listLoading = true;
            mPresenter.getMsgListByType(page, type);
        }, 500);
    }

    /**
     * The parameter holds only the new page and shadows the field. With no adapter it becomes the
     * adapter's data; otherwise it is appended to this.listall (or adopted if that is empty), and
     * the whole list goes to onDateChange.
     */
    private void showList(List<MsgListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<MsgListBean.DataBean>(this, listall, R.layout.msg_list_item_layout2) {
                @Override
                public void convert(RecycleHolder holder, MsgListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_time, data.getCreateTime());
                    holder.setText(R.id.tv_content, data.getMessage());
                    TextView content = holder.findView(R.id.tv_content);
                    TextView read = holder.findView(R.id.tv_read);
                    // Status 1 draws the read style; any other value draws the unread style with
                    // the red marker. The read label is visible in both cases.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.tv_read).setVisibility(View.VISIBLE);
                        read.setTextColor(getResources().getColor(R.color.colorAccent));
                        holder.findView(R.id.tv_read).setBackgroundResource(R.drawable.tv_red_bg1);
                        content.setTextColor(getResources().getColor(R.color.black2));
                        holder.findView(R.id.view1).setBackgroundColor(getResources().getColor(R.color.grey));
                    } else {
                        holder.findView(R.id.tv_read).setVisibility(View.VISIBLE);
                        read.setTextColor(getResources().getColor(R.color.white));
                        holder.findView(R.id.tv_read).setBackgroundResource(R.drawable.tv_red_bg4);
                        content.setTextColor(getResources().getColor(R.color.black1));
                        holder.findView(R.id.view1).setBackgroundColor(getResources().getColor(R.color.red));
                    }
                    holder.findView(R.id.tv_read).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only an unread row sends a read request, so tapping the label of a
                            // read row does nothing.
                            if (data.getStatus() == 0) {
                                // The index is looked up from the data object rather than the
                                // bound position, so it stays correct after earlier rows were
                                // removed and later rows were not rebound.
                                choose_pos = MsgListActivity.this.listall.indexOf(data);
                                mPresenter.readMsgNew(data.getId());
                            }
                        }
                    });
                    holder.findView(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Delete sends the account from preferences along with the message id;
                            // onDelSuccess then removes the row at choose_pos.
                            choose_pos = MsgListActivity.this.listall.indexOf(data);
                            mPresenter.delMsg(data.getId(), PreferencesUtils.getString(MsgListActivity.this, "ACCOUNT"));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            recyclerAdapter.onDateChange(this.listall);
        }
    }
}

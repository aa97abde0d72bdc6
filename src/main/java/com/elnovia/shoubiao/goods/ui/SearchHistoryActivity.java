/*
 * Shows the saved search keywords and starts a keyword search from either the input box or a
 * tapped record. SearchPresenter fetches the records on each onResume and again after each
 * successful delete. This activity, as the presenter's view, refills one shared list that the
 * adapter draws from. Deletes go through a confirmation dialog and then to delSearchHistory, for
 * one record by id or for all of them. A reply with code 1 updates the screen, code 403 shows the
 * message and opens login, and any other code only shows the message.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.contract.SearchContract;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.goods.presenter.SearchPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box plus the user's search records. Searching (button or the keyboard's search key) or
 * tapping a record opens SearchActivity with "keywords"; a record can be deleted, or all of them.
 * The records are read again whenever the screen comes back, since a search adds one.
 */
public class SearchHistoryActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list given to the adapter when it is built. It is only cleared and refilled in
     * place, never replaced, so the adapter keeps drawing from this same list.
     */
    private List<SearchHistoryBean.DataBean> searchBeanList = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .autoDarkModeEnable(true)
                .init();
        // The presenter is created and attached here because onResume calls getSearchHistory on
        // it, so this must run before the first onResume.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows its keyword. The delete icon asks before removing just that record (its
        // id with delAll 0), and a tap anywhere else on the row searches that keyword.
        recyclerAdapter = new RecyclerAdapter<SearchHistoryBean.DataBean>(this, searchBeanList, R.layout.search_history_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final SearchHistoryBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title, dataBean.getKeys());
                holder.findView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTip("是否删除该搜索记录", dataBean.getId(), 0);
                    }
                });
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(dataBean.getKeys());
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);

        // Only the keyboard's search action is handled. Returning search's result means a blank
        // box leaves the event unconsumed (false), and any other action is passed on untouched.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return search(editSearch.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs the first time the screen shows, so initView needs no separate first
        // load.
        mPresenter.getSearchHistory();
    }

    /**
     * Opens the results for a non-blank keyword; a blank one is ignored (returns false).
     */
    private boolean search(String keywords) {
        // Example: "  shoes " is sent as "shoes", while null, "" or "   " opens nothing and
        // returns false.
        if (keywords == null || keywords.trim().isEmpty()) {
            return false;
        }
        startActivity(new Intent(this, SearchActivity.class).putExtra("keywords", keywords.trim()));
        return true;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_search:
                search(editSearch.getText().toString());
                break;
            case R.id.tv_clear:
                // Clear-all asks only when records are listed; with an empty list the tap does
                // nothing. The id 0 is a filler here, since delAll 1 covers every record.
                if (searchBeanList.size() > 0) {
                    showTip("是否删除所有搜索记录", 0, 1);
                }
                break;
        }
    }

    /**
     * Confirms a delete: (id, 0) removes one record, (0, 1) removes them all.
     */
    private void showTip(String title, final int id, final int delAll) {
        // Nothing is deleted until the positive button is pressed. The negative button only
        // dismisses the dialog, so the list stays as it is.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.delSearchHistory(id, delAll);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {
        // Code 1 replaces the whole list with the reply's records. A null data leaves the list
        // empty instead of failing on addAll.
        if (bean.getCode() == 1) {
            searchBeanList.clear();
            if (bean.getData() != null) {
                searchBeanList.addAll(bean.getData());
            }
            recyclerAdapter.notifyDataSetChanged();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        // A successful delete does not edit the list locally. It fetches the records again, and
        // onHistorySuccess redraws them.
        if (bean.getCode() == 1) {
            mPresenter.getSearchHistory();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Search results are not shown on this screen, so this callback of the shared contract does
     * nothing.
     */
    @Override
    public void onSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        // Every failed request, fetch or delete alike, shows the same fixed network-error toast,
        // and the list keeps its last content.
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
    protected boolean toggleCustomFonts() {
        return false;
    }
}

/*
 * Shows the signed-in account's shipping addresses in a pull-to-refresh list and lets the user
 * delete, edit, add or make one the default. Every load goes through onRefresh, which shows the
 * spinner, drops the current adapter and asks the presenter for the list under the account stored
 * in preferences. The presenter answers through the AddressContract.View callbacks, and
 * onListSuccess hands the data to showList, which builds a fresh adapter. Delete and set-default
 * results also arrive through callbacks, which reload the list on success and open the login
 * screen on code 403. When started with flag 1, tapping a row selects that address.
 */
package com.elnovia.shoubiao.member.address.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.elnovia.shoubiao.member.address.bean.AddressListBean;
import com.elnovia.shoubiao.member.address.contract.AddressContract;
import com.elnovia.shoubiao.member.address.presenter.AddressPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt from scratch after each refresh, because onRefresh sets it to null before loading.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Holds the latest list returned by the server; each successful load replaces it rather than
     * merging into it.
     */
    private List<AddressListBean.DataBean> listall = new ArrayList<>();
    /**
     * Records the position of the row whose delete button was last tapped.
     */
    private int choose_pos;
    private int flag = 0;//为1时点击条目即设为所选地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("收货地址");
        tvRight.setText("添加");
        tvRight.setTextColor(getResources().getColor(R.color.gray_text));
        // Callers that omit the extra get 0, so tapping a row's body does nothing in that case.
        flag = getIntent().getIntExtra("flag", 0);
        tvRight.setVisibility(View.VISIBLE);
        mPresenter = new AddressPresenter();
        // The presenter must be attached before onRefresh runs, since onRefresh calls mPresenter
        // directly.
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in AddAddressActivity once
        // the user comes back from it.
        onRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void onListSuccess(AddressListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Code 1 is success; 403 shows the message and opens LoginActivity; any other code only
        // shows the server message.
        if (1 == bean.getCode()) {
            if (listall != null) {
                // Empties the previously held list before the field is pointed at the new one.
                listall.clear();
            }
            listall = bean.getData();
            // A new adapter is built here because onRefresh has already cleared recyclerAdapter.
            showList(bean.getData());
        } else if (403 == bean.getCode()) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onDelAddress(BaseBean bean) {
        if (1 == bean.getCode()) {
            showToast("删除成功");
            // Reload so the removed address disappears from the list.
            onRefresh();
        } else if (403 == bean.getCode()) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSetAddress(BaseBean bean) {
        if (1 == bean.getCode()) {
            // Reload so the default label and icon move to the newly chosen address.
            onRefresh();
        } else if (403 == bean.getCode()) {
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
        // Only stops the refresh spinner; no message is shown for the failure.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAddSuccess(BaseBean bean) {

    }

    @Override
    public void onEditAddress(BaseBean bean) {

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right:
                // Opens AddAddressActivity with no extras, unlike the edit button in each row,
                // which passes flag 1 and the row's data.
                gotoActivity(AddAddressActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on by hand because this method also runs from onResume and from
        // the callbacks, not only from a swipe.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        // The account id comes from the preference key ACCOUNT; the same value is sent with every
        // presenter request in this class.
        mPresenter.getAddressList(PreferencesUtils.getString(this, "ACCOUNT"));
    }

    private void showList(List<AddressListBean.DataBean> list) {
        // After any refresh this is true, so each load builds a new adapter around the list just
        // received.
        if (recyclerAdapter == null) {

            recyclerAdapter = new RecyclerAdapter<AddressListBean.DataBean>(this, list, R.layout.adress_item_layout) {
                @Override
                public void convert(RecycleHolder holder, AddressListBean.DataBean data, int position) {
                    holder.setText(R.id.text_shr, data.getReceiver());
                    holder.setText(R.id.text_phone, data.getMobile());
                    TextView text_mr = holder.findView(R.id.text_mr);
                    // Default rows get black text and the gx11 icon; the others get gray text, the
                    // wgx11 icon and a prompt to make them the default.
                    if (data.isIsDefault()) {
                        holder.setText(R.id.text_mr, "默认地址");
                        holder.setTextColor(R.id.text_mr, getResources().getColor(R.color.black1));
                        text_mr.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.gx11), null, null, null);
                        text_mr.setCompoundDrawablePadding(4);
                    } else {
                        holder.setText(R.id.text_mr, "设为默认地址" );
                        holder.setTextColor(R.id.text_mr, getResources().getColor(R.color.gray_text));
                        text_mr.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wgx11), null, null, null);
                        text_mr.setCompoundDrawablePadding(4);
                    }
                    // The four parts are joined with no separator, so a province, city, district
                    // and street read as one unbroken string.
                    holder.setText(R.id.text_address, data.getProvince()+ data.getCity() + data.getDistrict() + data.getPlace());

                    holder.findView(R.id.text_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choose_pos = position;
                            showTipDialog(data.getId());
                        }
                    });
                    holder.findView(R.id.text_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends flag 1 and the row's bean to AddAddressActivity, the same
                            // screen the add button opens without extras.
                            startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class)
                                    .putExtra("flag", 1)
                                    .putExtra("data", data));
                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a screen opened with flag 1 sets the tapped address through the
                            // presenter; the result arrives in onSetAddress.
                            if (flag == 1) {
                                mPresenter.setAddress(PreferencesUtils.getString(AddressListActivity.this, "ACCOUNT"), data.getId());
                            }
                        }
                    });

                    holder.findView(R.id.text_mr).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the label of the address that is already the default sends
                            // no request.
                            if (!data.isIsDefault())
                                mPresenter.setAddress(PreferencesUtils.getString(AddressListActivity.this, "ACCOUNT"), data.getId());
                        }
                    });
                }
            };
        }

        // Attaching the adapter here shows the newly built list.
        recyclerView.setAdapter(recyclerAdapter);
    }


    private void showTipDialog(int id) {
        //提示是否删除地址
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除改地址？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The deletion result is handled in onDelAddress, which reloads the list
                        // on success.
                        mPresenter.delAddress(id, PreferencesUtils.getString(AddressListActivity.this, "ACCOUNT"));

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .create().show();
    }

    @Override
    protected void setStatusBar() {
        //设置白色状态栏及深色状态栏文字
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}

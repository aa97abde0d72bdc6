/*
 * Shows the signed-in member's profile card and a list of their direct subordinates, lets the user
 * drill down through each subordinate's own list, and lets them edit remark names. initView
 * attaches a MarketPresenter and requests info for the stored account. The presenter answers
 * through onSuccess, onListSuccess and onMarkSuccess, which fill the views. Drill-down depth is
 * kept in flag, with step1 and step2 holding the usernames needed to reload a parent list on back,
 * and isAdd telling onListSuccess whether a reply moves one level down or up. Both kinds of list
 * share one adapter field, which must be set to null before switching between them.
 */
package com.elnovia.shoubiao.member.market.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;
import com.elnovia.shoubiao.member.market.contract.MarketInfoContract;
import com.elnovia.shoubiao.member.market.presenter.MarketPresenter;
import com.elnovia.shoubiao.member.withdraw.ui.WithdrawActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 功能描述：个人集市
 */
public class MarketActivity extends BaseMvpActivity<MarketPresenter> implements MarketInfoContract.View {
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_asl1)
    TextView tvAsl1;
    @BindView(R.id.tv_asl2)
    TextView tvAsl2;
    @BindView(R.id.tv_asl3)
    TextView tvAsl3;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_asl5)
    TextView tvAsl5;

    /**
     * Top-level subordinates from onSuccess. They are kept so that going back to depth 1 needs no
     * request, and choose_pos indexes into this list when a remark is saved.
     */
    List<MarketInfoBean.DataBean.SubDataBean> subDataBeans;
    /**
     * Shared by both list kinds. showList and showSubList only build a new adapter when this is
     * null, so callers clear it before each switch or the old rows stay bound.
     */
    private RecyclerAdapter recyclerAdapter;

    //请求集市列表步骤
    private int flag = 1;
    /**
     * Username whose list is shown at depth 2; back from depth 3 reloads it.
     */
    private String step1;
    /**
     * Username whose list is shown at depth 3; back from depth 4 reloads it.
     */
    private String step2;
    private String step3;
    /**
     * True when the pending groupSubList request goes one level deeper, false when it reloads a
     * parent list for back. onListSuccess adds or subtracts 1 from flag accordingly.
     */
    private boolean isAdd = false;

    /**
     * Row index in subDataBeans whose remark dialog was last opened. onMarkSuccess writes the new
     * remark to that row.
     */
    private int choose_pos;
    /**
     * Trimmed remark sent in the last markName request. It is applied locally once the server
     * confirms.
     */
    private String mark_name;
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("个人市场");
        // The presenter is built and attached before the info request, so the reply can reach this
        // view.
        mPresenter = new MarketPresenter();
        mPresenter.attachView(this);
        // Requests data for the account stored under "ACCOUNT"; the reply arrives in onSuccess.
        mPresenter.getMatketInfo(PreferencesUtils.getString(MarketActivity.this, "ACCOUNT"));

        // Back is hidden at depth 1 and is only shown once a sub-list loads.
        tvBack.setVisibility(View.GONE);
        // A cached avatar URL, when present, is shown right away; onSuccess may later replace it
        // with the server's avatar.
        if (PreferencesUtils.getString(this, "head_url") != null && !PreferencesUtils.getString(this, "head_url").equals("")) {
            Glide.with(this).load(PreferencesUtils.getString(this, "head_url")).into(imageHead);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    @OnClick({R.id.tv_update, R.id.tv_withdraw, R.id.tv_back, R.id.iv_back_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_update:
                //修改信息
                gotoActivity(MarketUpdateActivity.class);
                break;
            // Back walks one level up. At depth 2 it rebuilds the top list locally from
            // subDataBeans, while depths 3 and 4 re-request the parent list and let onListSuccess
            // lower flag. Example: at flag 3, back requests step1's list with isAdd false, and the
            // reply sets flag to 2.
            case R.id.tv_back:
                if (flag == 1) {
                    return;
                } else if (flag == 2) {
                    tvBack.setVisibility(View.GONE);
                    // Dropping the sub-list adapter forces showList to build a fresh one for the
                    // top-level rows.
                    recyclerAdapter = null;
                    showList(subDataBeans);
                    flag--;
                } else if (flag == 3) {
                    mPresenter.groupSubList(step1);
                    isAdd = false;
                } else if (flag == 4) {
                    mPresenter.groupSubList(step2);
                    isAdd = false;
                }
                break;
            case R.id.tv_withdraw:
                //提现
                gotoActivity(WithdrawActivity.class);
                break;
        }
    }


    @Override
    public void onSuccess(MarketInfoBean bean) {


        // Code 1 fills the card from the first data element only. Code 403 shows the message and
        // opens login, and any other code just shows the message.
        if (bean.getCode() == 1) {
            tvNickName.setText(bean.getData().get(0).getUname());


            if (bean.getData().get(0).getAvatar() != null && !bean.getData().get(0).getAvatar().equals("")) {
                String url = bean.getData().get(0).getAvatar();
                if (url != null && !url.contains("http")) {
                    url = "http://" + url;
                }
                Glide.with(this).load(url).placeholder(R.drawable.toux).into(imageHead);
            }
            tvName.setText("手机号码：" + bean.getData().get(0).getMobile());
            tvMoney.setText(bean.getData().get(0).getFee1());
            tvAsl1.setText(bean.getData().get(0).getAsl1());
            tvAsl2.setText(bean.getData().get(0).getAsl2());
            tvAsl3.setText(bean.getData().get(0).getAsl3());
            tvAsl5.setText(bean.getData().get(0).getAsl5());
            tvVip.setText(bean.getData().get(0).getLevel());
            // The subordinate list is stored for back navigation and remark updates. Because
            // showList only builds an adapter when none exists, the first reply binds these rows.
            subDataBeans = bean.getData().get(0).getSubData();
            showList(subDataBeans);

        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onUpSuccess(BaseBean bean) {

    }

    @Override
    public void onMarkSuccess(BaseBean baseBean) {
        // On success the remark is applied to the cached row and the list is redrawn without
        // refetching.
        if (baseBean.getCode() == 1) {
            subDataBeans.get(choose_pos).setRemark(mark_name);
            recyclerAdapter.notifyDataSetChanged();
        } else if (baseBean.getCode() == 403) {
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onListSuccess(SubListBean listBean) {

        // Each successful sub-list reply moves flag one step in the direction set by isAdd and
        // replaces the adapter. A failed reply leaves flag and the shown list unchanged. Example:
        // a top-level tap sets flag to 1 and isAdd to true, so the reply makes flag 2.
        if (listBean.getCode() == 1) {
            tvBack.setVisibility(View.VISIBLE);
            if (isAdd) {
                flag++;
            } else {
                flag--;
            }
            recyclerAdapter = null;
            showSubList(listBean.getData());
        } else if (listBean.getCode() == 403) {
            showToast(listBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(listBean.getMsg());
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


    //布局adapter
    private void showList(List<MarketInfoBean.DataBean.SubDataBean> subDataBeanList) {
        // Each row shows its 1-based position, name, level, subordinate count, and a bracketed
        // remark or a placeholder. Tapping the row opens that member's subordinates, and tapping
        // the remark opens the rename dialog.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<MarketInfoBean.DataBean.SubDataBean>(MarketActivity.this, subDataBeanList, R.layout.market_item_layout_new) {
                @Override
                public void convert(RecycleHolder holder, MarketInfoBean.DataBean.SubDataBean data, int i) {
                    holder.setText(R.id.tv_pos, i + 1 + "");
                    holder.setText(R.id.tv_name, data.getUname());
                    holder.setText(R.id.tv_level, data.getLevel());
                    holder.setText(R.id.tv_quantity, data.getSubCount() + "");
                    if (data.getRemark() != null && !data.getRemark().equals("")) {
                        holder.setText(R.id.tv_remark, "【" + data.getRemark() + "】");
                    } else {
                        holder.setText(R.id.tv_remark, "【备注姓名】");
                    }

                    // Drilling in from the top level always restarts at flag 1 and records the
                    // tapped username as step1. Rows with no subordinates are refused with a toast
                    // and no request.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data.getSubCount() == 0) {
                                showToast("该用户没有下级");
                                return;
                            }
                            flag = 1;
                            step1 = data.getUname();
                            isAdd = true;

                            mPresenter.groupSubList(data.getUname());
                        }
                    });
                    // A tap on the name does nothing at this level, unlike sub-lists, where it
                    // opens the dialer.
                    holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // i is the row's position in subDataBeans, which onMarkSuccess relies on. A
                    // null remark is passed to the dialog as empty text.
                    holder.findView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 修改备注姓名
                            choose_pos = i;
                            showInput((data.getRemark() == null) ? "" : data.getRemark(), data.getUname());
                        }
                    });

                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter);
    }

    //布局adapter
    private void showSubList(List<SubListBean.DataBean> sublist) {
        // Sub-list rows reuse the same layout but set no remark text. Tapping the row goes one
        // level deeper, and tapping the name opens the dialer.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<SubListBean.DataBean>(MarketActivity.this, sublist, R.layout.market_item_layout_new) {
                @Override
                public void convert(RecycleHolder holder, SubListBean.DataBean dataBean, int i) {
                    holder.setText(R.id.tv_pos, i + 1 + "");
                    holder.setText(R.id.tv_name, dataBean.getUname());
                    holder.setText(R.id.tv_level, dataBean.getLevel());
                    holder.setText(R.id.tv_quantity, dataBean.getSubCount() + "");
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataBean.getSubCount() == 0) {
                                showToast("该用户没有下级");
                                return;
                            }
                            // Depth 4 is the deepest level that back can return from.
                            if (flag >= 4) {
                                return;
                            }
                            // The tapped username is stored only at depths 2 and 3, as step2 or
                            // step3, before its list is requested; onListSuccess then raises flag.
                            if (flag == 2) {
                                step2 = dataBean.getUname();
                            } else if (flag == 3) {
                                step3 = dataBean.getUname();
                            }
                            isAdd = true;
                            mPresenter.groupSubList(dataBean.getUname());
                        }
                    });
                    holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String phone = dataBean.getMobile();
                            if (dataBean.getMobile() != null && !dataBean.getMobile().equals("")) {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call. This step is skipped when the member has no
                                // mobile number.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }
                    });

                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter);
    }


    //输入备注姓名
    private void showInput(String remark, String name) {
        // Builds a dialog with a centered one-line text field prefilled with the current remark.
        // name is the username the new remark is saved for.
        final EditText editText = new EditText(MarketActivity.this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setGravity(Gravity.CENTER);
        editText.setText(remark);
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(MarketActivity.this);
        inputDialog.setTitle("请输入备注姓名").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only input is refused with a toast and nothing is
                        // sent; the builder's button still closes the dialog.
                        if (editText.getText().toString().trim().isEmpty()) {
                            showToast("请输入备注姓名");
                        } else {
                            // mark_name is set before the request so onMarkSuccess can apply it to
                            // the cached row.
                            mark_name = editText.getText().toString().trim();
                            mPresenter.markName(name, editText.getText().toString().trim());
                        }

                    }
                }).show();
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar white with alpha 0, so no translucent shade is drawn over the
        // color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}

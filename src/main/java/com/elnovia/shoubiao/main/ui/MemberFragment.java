/*
 * Shows the member's profile, order counts and an order marquee, and sends each tap on the screen
 * to another activity. initView attaches the presenter and requests the profile and order counts.
 * isCanLoadData requests both again once the view is bound and the fragment is visible. The
 * presenter answers through onMemberInfoSuccess and onOrderCountSuccess, which fill the bound
 * views and cache profile fields in preferences for other screens. An EventBus "member_refresh"
 * message reloads only the profile. has_sign and isHasSm keep values from the last replies that
 * onViewClicked reads later.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.goods.ui.CollectActivity;
import com.elnovia.shoubiao.group.ui.GroupOrderListActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.contract.MemberContract;
import com.elnovia.shoubiao.main.presenter.MemberPresenter;
import com.elnovia.shoubiao.member.about_us.ui.AboutUsActivity;
import com.elnovia.shoubiao.member.about_us.ui.WebViewActivity;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.elnovia.shoubiao.member.article.ui.ArticleListActivity;
import com.elnovia.shoubiao.member.asl.ui.AslListActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWalletActivity;
import com.elnovia.shoubiao.member.history.ui.HistoryActivity;
import com.elnovia.shoubiao.member.market.ui.MarketActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.BindBankActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangPayPwdActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangePhoneActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangePwdActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.MemberCenterActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.RealNameActivity;
import com.elnovia.shoubiao.member.order.ui.OrderListNewActivity;
import com.elnovia.shoubiao.member.score.ui.ScoreListActivity;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.member.share.ui.ShareProfitListActivity;
import com.elnovia.shoubiao.member.sign.ui.SignActivity;
import com.elnovia.shoubiao.member.transfer.ui.TransferActivity;
import com.elnovia.shoubiao.member.withdraw.ui.WithdrawActivity;
import com.elnovia.shoubiao.util.ComplexViewOrder;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragment extends BaseMvpFragment<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_member_center)
    ImageView ivMemberCenter;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.rl_dfk)
    RelativeLayout rlDfk;
    @BindView(R.id.rl_dfh)
    RelativeLayout rlDfh;
    @BindView(R.id.rl_dsh)
    RelativeLayout rlDsh;
    @BindView(R.id.rl_ywc)
    RelativeLayout rlYwc;
    @BindView(R.id.tv_dabiao)
    TextView tvDabiao;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_xf)
    TextView tvXf;
    @BindView(R.id.rl_xf)
    RelativeLayout rlXf;
    @BindView(R.id.tv_tz)
    TextView tvTz;
    @BindView(R.id.image_sm)
    ImageView imageSm;
    @BindView(R.id.tv_asl5)
    TextView tvAsl5;
    @BindView(R.id.tv_als1)
    TextView tvAls1;
    @BindView(R.id.tv_als2)
    TextView tvAls2;
    @BindView(R.id.tv_als3)
    TextView tvAls3;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_grsc)
    TextView tvGrsc;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_withd)
    TextView tvWithd;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_change_pay_pwd)
    TextView tvChangePayPwd;
    @BindView(R.id.tv_xxzx)
    TextView tvXxzx;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yssm)
    TextView tvYssm;
    @BindView(R.id.tv_grxx)
    TextView tvGrxx;
    @BindView(R.id.tv_jfmx)
    TextView tvJfmx;
    @BindView(R.id.tv_group_order)
    TextView tvGroupOrder;
    @BindView(R.id.tv_order_dfk)
    TextView tvOrderDfk;
    @BindView(R.id.tv_order_dfh)
    TextView tvOrderDfh;
    @BindView(R.id.tv_order_dsh)
    TextView tvOrderDsh;
    @BindView(R.id.tv_order_more)
    TextView tvOrderMore;
    @BindView(R.id.tv_order_ywc)
    TextView tvOrderYwc;
    Unbinder unbinder;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.tv_smrz)
    TextView tvSmrz;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_dsh_count)
    TextView tvDshCount;
    @BindView(R.id.tv_dfh_count)
    TextView tvDfhCount;
    @BindView(R.id.tv_dfk_count)
    TextView tvDfkCount;
    @BindView(R.id.tv_ywc_count)
    TextView tvYwcCount;
    @BindView(R.id.tv_group_wallet)
    TextView tvGroupWallet;
    //0未签到1已签到
    private int has_sign = 0;
    /**
     * Becomes true only in onCreateView after binding. Until then isCanLoadData returns at once,
     * so a visibility change that comes before the view exists sends no request.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    private String group = "0";
    /**
     * Entries for the order marquee. Each successful order-count reply replaces this list, and
     * onStart reads it to decide whether flipping should resume.
     */
    private List<OrderCountBean.DataBean.ExpDataBean> expDataBeanList = new ArrayList<>();
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;
    /**
     * Built in initView as a ComplexViewOrder, which turns each ExpDataBean into a RelativeLayout
     * item for marqueeView.
     */
    MarqueeFactory<RelativeLayout, OrderCountBean.DataBean.ExpDataBean> marqueeFactory;
    private int level =0;
    /**
     * Copy of the authentication flag from the last profile reply. A value of 1 makes the tv_smrz
     * tap show a toast instead of opening RealNameActivity. It stays 0 until the first reply
     * arrives.
     */
    private int isHasSm=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment and unregistered in onDestroy, so Event
        // receives messages even while the view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the requests below. onViewClicked, Event and
        // isCanLoadData also call it.
        mPresenter = new MemberPresenter();
        mPresenter.attachView(this);
        // Created before getOrderCount so that onOrderCountSuccess has a factory to fill with
        // entries.
        marqueeFactory = new ComplexViewOrder(getActivity());
        // The profile is fetched for the account stored under "ACCOUNT". isCanLoadData and Event
        // make the same call.
        mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        mPresenter.getOrderCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取网络头像
        if (PreferencesUtils.getString(getActivity(), "head_url") != null && !PreferencesUtils.getString(getActivity(), "head_url").equals("")) {
            Glide.with(this).load(PreferencesUtils.getString(getActivity(), "head_url")).placeholder(R.drawable.toux).into(imageHead);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCheckSuccess(BaseBean result) {
        // Code 1 opens the withdraw screen. Any other code shows the bind-card prompt from
        // showTipDialog.
        if (result.getCode() == 1) {
            gotoActivity(WithdrawActivity.class);
        } else {
            showTipDialog();
        }
    }

    @Override
    public void onSignSuccess(SignBean result) {
        // The reply message is shown before the code is checked, so it is displayed whatever the
        // code is.
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            // Recording the sign here means the next tv_sign tap passes has_sign 1 to
            // SignActivity, without waiting for a profile reload.
            has_sign = 1;
            tvSign.setText("已签到");
            // The day count from the reply selects the image in showCommonDialog. For example, 3
            // shows t3.
            showCommonDialog(result.getDays());
        } else if (result.getCode() == 403) {
            showToast(result.getMsg());
            gotoActivity(LoginActivity.class);
        } else showToast(result.getMsg());


    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean result) {
        // Only the first element of the reply's data list is read. Code 403 sends the user to
        // login; any other non-1 code only shows the message.
        if (result.getCode() == 1) {
            has_sign = result.getData().get(0).getSign();
            // Only 0 shows the unsigned label. Any other value shows the signed label.
            if (has_sign == 0) {
                tvSign.setText("签到");
            } else {
                tvSign.setText("已签到");
            }
            // A levelInfo of 4 or more shows the monthly-target line and the spending row. For
            // example, levelInfo 4 with standad 1 shows the met text, and with standad 0 the unmet
            // text. Below 4 only tvDabiao is hidden; rlXf keeps its previous visibility.
            if (result.getData().get(0).getLevelInfo() >= 4) {
                tvDabiao.setVisibility(View.VISIBLE);
                if(result.getData().get(0).getStandad()==1){
                    tvDabiao.setText("本月消费已达标");
                }else {
                    tvDabiao.setText("本月消费未达标");
                }

                rlXf.setVisibility(View.VISIBLE);
                tvXf.setText("本月已消费RMB" + result.getData().get(0).getTotalMoney()+"元");
            } else {
                tvDabiao.setVisibility(View.GONE);

            }
            // isRegiment alone decides whether tvTz is shown.
            if (result.getData().get(0).isRegiment()) {

                tvTz.setVisibility(View.VISIBLE);

            } else {
                tvTz.setVisibility(View.GONE);

            }
            tvVip.setText(result.getData().get(0).getLevel());
            // The nickname shows the stored account, not a field from the reply.
            tvNickName.setText(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
            // These preferences are the cache that other screens and this class read later, for
            // example "KAIHUHANG" for the withdraw tap. A null mobile or end time is stored as "",
            // while the other strings are stored as returned.
            PreferencesUtils.putString(getActivity(), "phone", result.getData().get(0).getMobile() == null ? "" : result.getData().get(0).getMobile());
            PreferencesUtils.putString(getActivity(), "REAL_NAME", result.getData().get(0).getRealName());
            PreferencesUtils.putString(getActivity(), "END_TIME", result.getData().get(0).getEndTime() == null ? "" : result.getData().get(0).getEndTime());
            PreferencesUtils.putString(getActivity(), "CARD_NUM", result.getData().get(0).getCard());
            PreferencesUtils.putString(getActivity(), "KAIHUHANG", result.getData().get(0).getKaihuhang());
            PreferencesUtils.putString(getActivity(), "ID_NUM", result.getData().get(0).getIdNum());
            PreferencesUtils.putString(getActivity(), "FEE1", result.getData().get(0).getFee1());
            PreferencesUtils.putString(getActivity(), "FEE2", result.getData().get(0).getFee2());
            PreferencesUtils.putString(getActivity(), "FEE3", result.getData().get(0).getFee3());
            PreferencesUtils.putInt(getActivity(), "SCORE", result.getData().get(0).getScore());
            // The same levelInfo is stored under both "LEVEL" and "LEVEL_INFO". The tv_xxzx tap
            // reads "LEVEL_INFO".
            PreferencesUtils.putInt(getActivity(), "LEVEL",result.getData().get(0).getLevelInfo());
            PreferencesUtils.putInt(getActivity(), "LEVEL_INFO", result.getData().get(0).getLevelInfo());
            if(result.getData().get(0).getAuthentication()==1){
                imageSm.setVisibility(View.VISIBLE);
            }else {
                imageSm.setVisibility(View.GONE);
            }
            isHasSm = result.getData().get(0).getAuthentication();
            level = result.getData().get(0).getLevelInfo();
            // IS_NEED_REAL_NAME becomes 1 only when levelInfo is 2 or more and authentication is
            // 0. For example, level 3 without authentication gives 1, and level 1 gives 0 whatever
            // the authentication is.
            if(result.getData().get(0).getLevelInfo()<2){
                PreferencesUtils.putInt(getActivity(), "IS_NEED_REAL_NAME",0);
            }else {
                if(result.getData().get(0).getAuthentication()==0){
                    PreferencesUtils.putInt(getActivity(), "IS_NEED_REAL_NAME",1);
                }else {
                    PreferencesUtils.putInt(getActivity(), "IS_NEED_REAL_NAME",0);
                }
            }
            // An absent or empty avatar leaves both the image and the cached "head_url" unchanged.
            if (result.getData().get(0).getAvatar() != null && !result.getData().get(0).getAvatar().equals("")) {
                String url = result.getData().get(0).getAvatar();
                if (url!=null&&!url.contains("http")) {
                    url = "http://" + url;

                }
                Glide.with(getActivity()).load(url).into(imageHead);
                // Caching the final URL lets onResume reload the same picture later.
                PreferencesUtils.putString(getActivity(), "head_url", url);
            }
        } else if (result.getCode() == 403) {
            showToast(result.getMsg());
            gotoActivity(LoginActivity.class);
        } else showToast(result.getMsg());
    }

    @Override
    public void onLogoutSuccess(BaseBean result) {


    }

    @Override
    public void onOrderCountSuccess(OrderCountBean result) {
        // Each badge is hidden when its count is 0 and shows the number otherwise. For example, a
        // getToBePay of 3 puts "3" on tvDfkCount. tvYwcCount is not updated here.
        if (result.getCode() == 1) {
            if (result.getData().getToBePay() == 0) {
                tvDfkCount.setVisibility(View.GONE);
            } else {
                tvDfkCount.setVisibility(View.VISIBLE);
                tvDfkCount.setText(result.getData().getToBePay() + "");
            }
            if (result.getData().getToBeDelivered() == 0) {
                tvDfhCount.setVisibility(View.GONE);
            } else {
                tvDfhCount.setVisibility(View.VISIBLE);
                tvDfhCount.setText(result.getData().getToBeDelivered() + "");
            }
            if (result.getData().getToBeReceived() == 0) {
                tvDshCount.setVisibility(View.GONE);
            } else {
                tvDshCount.setVisibility(View.VISIBLE);
                tvDshCount.setText(result.getData().getToBeReceived() + "");
            }
            // The old list is emptied before the field is pointed at the reply's list.
            if (expDataBeanList != null) {
                expDataBeanList.clear();
            }
            expDataBeanList = result.getData().getExpData();

            // A null or empty list hides the marquee. Otherwise items change every 4000 ms with an
            // 800 ms animation. Flipping starts only with two or more entries, so a single entry
            // stays still.
            if (expDataBeanList != null && expDataBeanList.size() > 0) {
                marqueeView.setVisibility(View.VISIBLE);
                marqueeFactory.setData(expDataBeanList);
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.setFlipInterval(4000);
                marqueeView.setAnimDuration(800);
                if (expDataBeanList.size() > 1) {
                    marqueeView.startFlipping();
                } else {
                    marqueeView.stopFlipping();
                }
            } else {
                marqueeView.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes flipping when the fragment returns to the foreground, under the same rule of two
        // or more entries. onStop halts it while the fragment is not visible.
        if (expDataBeanList != null && expDataBeanList.size() > 1) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void showLoading() {
        // Both loading callbacks hand off to the base class's toggleShowHKXLoading.
        toggleShowHKXLoading(true);

    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views on the layout returned by the base class and then checks whether to
        // load. Together with setUserVisibleHint this covers both orders: if the hint comes first,
        // loading waits for this call; if the view comes first, loading waits for the hint.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        isCanLoadData();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks only for the ids listed here. The switch below then picks the
     * action by comparing against R.id values, so a case whose id is not listed never runs.
     */
    @OnClick({2131296563, 2131297216, 2131297175, 2131296847, 2131296856, 2131296855, 2131296858, 2131297126,
            2131297239, 2131297229, 2131297212, 2131297052, 2131297053, 2131297054, 2131297140, 2131297127, 2131297072,
            2131297073, 2131297070, 2131297051, 2131297244, 2131297246, 2131297245, 2131297048, 2131296374, 2131296876,
            2131297124, 2131297125, 2131297079, 2131297129, 2131297059, 2131297218, 2131296636})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_transfer:
                gotoActivity(TransferActivity.class);
                break;
            case R.id.iv_member_center:
                gotoActivity(MemberCenterActivity.class);
                break;
            case R.id.btn_login:
                // Logout is requested from the presenter, but the token and avatar keys are
                // cleared and set to "" at once, without waiting for the reply; onLogoutSuccess
                // does nothing.
                mPresenter.logout();
                showToast("退出登录成功");
                PreferencesUtils.remove(getActivity(), "token");
                PreferencesUtils.remove(getActivity(), "head_url");
                PreferencesUtils.putString(getActivity(), "token", "");
                PreferencesUtils.putString(getActivity(), "head_url", "");
                gotoActivityThenKill(LoginActivity.class);
                break;
            case R.id.rl_all:
                // The "pos" extra tells OrderListNewActivity which list to show. It is 0 from
                // rl_all and tv_order_more, 1 from rl_dfk, 2 from rl_dsh and 3 from rl_ywc.
                startActivity(new Intent(getActivity(), OrderListNewActivity.class).putExtra("pos", 0));
                break;
            case R.id.tv_share:
                gotoActivity(ShareProfitListActivity.class);
                break;
            case R.id.tv_order_more:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class).putExtra("pos", 0));
                break;
            case R.id.rl_dfk:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class).putExtra("pos", 1));
                break;
            case R.id.rl_dsh:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class).putExtra("pos", 2));
                break;
            case R.id.rl_ywc:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class).putExtra("pos", 3));
                break;
            case R.id.tv_group_wallet:
                gotoActivity(GroupWalletActivity.class);
                break;
            case R.id.tv_asl5:
                // Each of the four entries opens AslListActivity with its own "type" extra: 5, 1,
                // 2 or 3.
                startActivity(new Intent(getActivity(), AslListActivity.class).putExtra("type", 5));

                break;
            case R.id.tv_als1:
                startActivity(new Intent(getActivity(), AslListActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_als2:
                startActivity(new Intent(getActivity(), AslListActivity.class).putExtra("type", 2));
                break;
            case R.id.tv_als3:
                startActivity(new Intent(getActivity(), AslListActivity.class).putExtra("type", 3));
                break;
            case R.id.tv_address:
                gotoActivity(AddressListActivity.class);
                break;
            case R.id.tv_collect:
                gotoActivity(CollectActivity.class);
                break;
            case R.id.tv_withd:
                // Withdrawal is allowed only when the cached "KAIHUHANG" written by
                // onMemberInfoSuccess is non-empty. Otherwise the same bind-card prompt as in
                // onCheckSuccess appears.
                if (PreferencesUtils.getString(getActivity(), "KAIHUHANG") != null && !PreferencesUtils.getString(getActivity(), "KAIHUHANG").equals("")) {
                    gotoActivity(WithdrawActivity.class);
                } else {
                    showTipDialog();
                }
                break;
            case R.id.tv_about_us:
                gotoActivity(AboutUsActivity.class);
                break;
            case R.id.tv_yhxy:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "https://w.app.example/user.html"));
                break;
            case R.id.tv_yssm:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("title", "隐私声明").putExtra("url", "https://w.app.example/pri.html"));
                break;

            case R.id.tv_history:
                gotoActivity(HistoryActivity.class);
                break;
            case R.id.tv_change_pwd:
                gotoActivity(ChangePwdActivity.class);
                break;
            case R.id.tv_change_phone:
                gotoActivity(ChangePhoneActivity.class);
                break;
            case R.id.tv_grxx:
                gotoActivity(BindBankActivity.class);
                break;
            case R.id.tv_jfmx:
                gotoActivity(ScoreListActivity.class);
                break;
            case R.id.tv_change_pay_pwd:
                gotoActivity(ChangPayPwdActivity.class);
                break;
            case R.id.tv_group_order:
                gotoActivity(GroupOrderListActivity.class);
                break;
            case R.id.tv_sign:
                // Passes the sign flag from the latest profile or sign reply.
                startActivity(new Intent(getActivity(), SignActivity.class).putExtra("has_sign", has_sign));
                break;
            case R.id.tv_smrz:
                if(isHasSm==1){
                    showToast("您已完成实名认证");
                }else {
                    gotoActivity(RealNameActivity.class);
                }

                break;
            case R.id.tv_xxzx:
                // Reads "LEVEL_INFO" with a default of 0 when absent. For example, a value of 1
                // only shows the toast, while 2 opens ArticleListActivity with the group extra.
                if (PreferencesUtils.getInt(getActivity(), "LEVEL_INFO", 0) < 2) {
                    showToast("该区域为店主及以上专享");
                } else {
                    startActivity(new Intent(getActivity(), ArticleListActivity.class).putExtra("group", group));
                }

                break;
            case R.id.tv_grsc:
                gotoActivity(MarketActivity.class);
                break;

        }
    }


    /**
     * Confirm opens BindBankActivity, and cancel just closes the dialog.
     */
    private void showTipDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("请先绑卡").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoActivity(BindBankActivity.class);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, including becoming hidden. isCanLoadData sends requests
        // only when the hint is true.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Sends the profile and order-count requests only after onCreateView has set isInit and only
     * while the fragment is visible. It marks isLoad each time it does.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            isLoad = true;
            mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
            mPresenter.getOrderCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only the "member_refresh" message triggers anything, and it reloads the profile but not
        // the order counts. It runs on the main thread, as the subscription requests.
        if (event.getMessage().equals("member_refresh")) {
            mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        }

    }

    /**
     * days is the sign-in day count. Values 1 to 6 select the matching image, and anything else,
     * including 0, negatives and 7 or more, shows t7.
     */
    public void showCommonDialog(int days) {
        // Uses the MyDialog style with the sign_pic layout as its content.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sign_pic, null);
        builder.setView(view);//这样就把自定义的View传递了过去
        final AlertDialog dialog = builder.create();//得到dialog对象
        // This image shows the picture for the day count and also serves as the link to the share
        // screen.
        ImageView iv = view.findViewById(R.id.iv1);
        if (days == 1) {
            iv.setImageResource(R.drawable.t1);
        } else if (days == 2) {
            iv.setImageResource(R.drawable.t2);
        } else if (days == 3) {
            iv.setImageResource(R.drawable.t3);
        } else if (days == 4) {
            iv.setImageResource(R.drawable.t4);
        } else if (days == 5) {
            iv.setImageResource(R.drawable.t5);
        } else if (days == 6) {
            iv.setImageResource(R.drawable.t6);
        } else {
            iv.setImageResource(R.drawable.t7);
        }
        // The close icon only dismisses the dialog. The isShowing checks mean a tap after the
        // dialog is gone does nothing.
        ImageView close = view.findViewById(R.id.iv_cancle);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Tapping the day image dismisses the dialog and then opens ShareNewActivity.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    gotoActivity(ShareNewActivity.class);
                }
            }
        });
        dialog.show();
    }

}

/*
 * Loads one order's detail using the order number passed in, turns its loosely typed data into
 * InviteData, and fills the goods, member counts, member list and a countdown from it. A
 * CountDownTimer updates the hour, minute and second views every second; it is restarted on each
 * detail reply and stopped in onDestroy. Both share buttons build a WeChat mini program message
 * from the same InviteData, so they do nothing until the detail has arrived. A reply with code 403
 * sends the user to login.
 */
package com.elnovia.shoubiao.group.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.contract.IpbOrderContract;
import com.elnovia.shoubiao.group.presenter.IpbOrderPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.BitmapUtils;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请参团: a paid group order ("order_no") with its goods, the time left until the group closes,
 * how many have joined and how many are still missing, and the members. Invite shares the group
 * to a WeChat chat, rl_pyq to WeChat moments.
 */
public class GroupInviteActivity extends BaseMvpActivity<IpbOrderPresenter> implements IpbOrderContract.View {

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
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.rl_pyq)
    RelativeLayout rlPyq;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Order number from the "order_no" intent extra. It is the only input this screen needs and is
     * sent unchanged to getIpbOrderDetail.
     */
    private String order_no;
    /**
     * Set by each successful detail reply. share reads it, so it stays null until that reply
     * arrives.
     */
    private InviteData inviteData;
    /**
     * The countdown currently running, or null before the first start. It is replaced on each
     * restart.
     */
    private CountDownTimer timer;

    /**
     * The order detail's data, which IpbOrderDetailBean keeps as it comes. endTime is
     * "yyyy-MM-dd HH:mm:ss"; groupCount is how many people make the group.
     */
    static class InviteData {
        String groupNo;
        String goodsName;
        String goodsThumb;
        String money;
        String marketPrice;
        int num;
        int groupCount;
        String endTime;
        List<Member> members;
    }

    /**
     * One person who has joined. The list order decides who is shown as leader.
     */
    static class Member {
        String uname;
        String avatar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_invite;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("邀请参团");
        order_no = getIntent().getStringExtra("order_no");
        // setFlags replaces all of the paint's flags, so ANTI_ALIAS is set again next to the
        // strike-through.
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter = new IpbOrderPresenter();
        mPresenter.attachView(this);
        // The reply comes back in onOrderDetailSuccess, which fills the whole screen.
        mPresenter.getIpbOrderDetail(order_no);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void onOrderDetailSuccess(IpbOrderDetailBean bean) {
        if (bean.getCode() == 1) {
            Gson gson = new Gson();
            // getData() holds the reply's data as a plain object, so it is turned back into a JSON
            // tree and read into InviteData. Fields missing from the reply stay null, or 0 for
            // ints.
            inviteData = gson.fromJson(gson.toJsonTree(bean.getData()), InviteData.class);
            // Gson gives null for a null data, and then the screen stays unfilled, with no toast.
            if (inviteData == null) {
                return;
            }
            tvName.setText(inviteData.goodsName);
            tvPrice.setText("¥" + inviteData.money);
            tvPriceOld.setText("¥" + inviteData.marketPrice);
            tvQuantity.setText("x" + inviteData.num);
            String img = inviteData.goodsThumb;
            if (img != null && !img.contains("http")) {
                img = "http://" + img;
            }
            Glide.with(this).load(img).into(imgGoods);
            // A missing members list counts as nobody joined, so the counts below and the adapter
            // never see null.
            List<Member> members = inviteData.members == null ? new ArrayList<>() : inviteData.members;
            // Example: groupCount 3 with 1 member gives left 2, so the text reads 还差2人成团. With 3
            // or more members, left is 0 or less and 已成团 is shown.
            int left = inviteData.groupCount - members.size();
            tv1.setText("已有" + members.size() + "人参团");
            tv2.setText(left > 0 ? "还差" + left + "人成团" : "已成团");
            tvName2.setText("参团成员（" + members.size() + "/" + inviteData.groupCount + "）");
            // The result getTimeLeave3 gives for endTime is used as the milliseconds left.
            startCountdown(Utils.getTimeLeave3(inviteData.endTime));
            recyclerView.setAdapter(new RecyclerAdapter<Member>(this, members, R.layout.group_invite_member_item) {
                @Override
                public void convert(RecycleHolder holder, Member item, int position) {
                    // Only position 0 gets the 团长 mark, so the first member in the reply is shown
                    // as the leader.
                    holder.setText(R.id.tv_name, position == 0 ? item.uname + "（团长）" : item.uname);
                    holder.setImageNet(R.id.iv_avatar, item.avatar);
                }
            });
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    private void startCountdown(long millis) {
        // An earlier timer is cancelled first, so a repeated detail reply does not leave two
        // timers writing to the same views.
        if (timer != null) {
            timer.cancel();
        }
        // The digits are filled at once, before any tick. When millis is 0 they show 00:00:00 with
        // the ended label.
        showLeft(millis / 1000);
        if (millis <= 0) {
            tvTime.setText("已结束");
            return;
        }
        tvTime.setText("剩余");
        // Counts down in 1000 ms steps over the full time left. onFinish sets the digits to zero
        // and the label to ended.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                showLeft(0);
                tvTime.setText("已结束");
            }
        };
        timer.start();
    }

    private void showLeft(long seconds) {
        // Example: 3725 seconds gives 01:02:05. Hours are not wrapped at 24, so 90000 seconds
        // shows 25 in the hour view.
        tvH.setText(String.format("%02d", seconds / 3600));
        tvM.setText(String.format("%02d", seconds / 60 % 60));
        tvS.setText(String.format("%02d", seconds % 60));
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer touch the views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_invite, R.id.rl_pyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_invite:
                share(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.rl_pyq:
                share(SendMessageToWX.Req.WXSceneTimeline);
                break;
        }
    }

    /**
     * Shares the group as a mini program card that opens it for joining; sent once the goods
     * picture has loaded as the card's thumbnail.
     */
    private void share(int scene) {
        // Before the order detail arrives there is nothing to share, so a tap does nothing.
        if (inviteData == null) {
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        // The path passes the group number and the saved ACCOUNT value as query parameters.
        miniProgramObj.path = "pages/index/index?groupNo=" + inviteData.groupNo + "&uname=" + PreferencesUtils.getString(this, "ACCOUNT");
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "快来和我一起拼团：" + inviteData.goodsName;
        msg.description = inviteData.goodsName;
        String picUrl = inviteData.goodsThumb;
        if (picUrl != null && !picUrl.contains("http")) {
            picUrl = "http://" + picUrl;
        }
        // The message is sent only inside onResourceReady, so if the picture never loads, nothing
        // is shared.
        Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Pictures wider than 300 pixels go through scaleBitmap2 with 250 by 250; narrower
                // ones are compressed as they are.
                Bitmap bitmap = resource.getWidth() > 300 ? BitmapUtils.scaleBitmap2(resource, 250, 250) : resource;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 100; the resulting bytes become the card's thumbnail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                msg.thumbData = out.toByteArray();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                IWXAPI api = WXAPIFactory.createWXAPI(GroupInviteActivity.this, "YOUR_WECHAT_APP_ID");
                req.transaction = "";
                req.scene = scene;
                req.message = msg;
                api.sendReq(req);
            }
        });
    }

    /**
     * This screen only uses the detail request, so the list and pay results of the shared contract
     * are ignored.
     */
    @Override
    public void onOrderListSuccess(IpbOrderListBean bean) {

    }

    @Override
    public void onPaySuccess(IpbPayBean bean) {

    }

    @Override
    public void onPayInfoSuccess(IpbPayInfoBean bean) {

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
    public void onError(Throwable t) {
        // Shows the throwable's own message rather than a fixed text.
        showToast(t.getMessage());
    }
}

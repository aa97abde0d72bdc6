/*
 * Shows the member center: it reads the avatar URL, member level, account and expiry date from
 * preferences and fills the header. The level picked in initView decides the label, the number,
 * the background and which of four panels is shown. The same level field then decides what the
 * update link does: level 1 opens the goods list and any other level opens an UpdateRuleFragment
 * dialog that is given that level. initView must therefore run before a click on the update link.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseActivity;
import com.elnovia.shoubiao.goods.ui.ShopGoodsListActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Set from preferences in initView and read again by the click handler and by
     * showCommonDialog; it stays 0 only if initView never ran.
     */
    private int level=0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        tvTitleToolbar.setText("会员中心");
        // The avatar loads only when the stored URL is non-null and non-empty; otherwise the
        // layout's default image stays.
        if (PreferencesUtils.getString(this,"head_url")!=null&&!PreferencesUtils.getString(this,"head_url").equals("")){
            Glide.with(this).load(PreferencesUtils.getString(this,"head_url")).into(imageHead);
        }
        // A missing level preference defaults to 1, so a new user is shown as level 1 and the
        // update link opens the goods list.
        level= PreferencesUtils.getInt(this,"LEVEL",1);
        // Each level sets four things: label, number, background and one visible panel. For
        // example, level 4 gives "盟主", "11", the mzbj background and ll4... correction: level 4
        // shows ll3; level 5 shows ll4. Any value outside 1 to 5 changes none of these.
        if (level==1){
            tvLevel.setText("ASL");
            tvNum.setText("4");
            rlBg.setBackground(getResources().getDrawable(R.drawable.aslbj));
            ll1.setVisibility(View.VISIBLE);
        }else if (level==3){
            tvLevel.setText("高级店主");
            tvNum.setText("8");
            rlBg.setBackground(getResources().getDrawable(R.drawable.gjdzbj));
            ll2.setVisibility(View.VISIBLE);
        }else if (level==2){
            tvLevel.setText("店主");
            tvNum.setText("8");
            rlBg.setBackground(getResources().getDrawable(R.drawable.gjdzbj));
            ll2.setVisibility(View.VISIBLE);
        }
        else if (level==4){
            tvLevel.setText("盟主");
            tvNum.setText("11");
            rlBg.setBackground(getResources().getDrawable(R.drawable.mzbj));
            ll3.setVisibility(View.VISIBLE);
        }
        else if (level==5){
            tvLevel.setText("区代");
            tvNum.setText("14");
            rlBg.setBackground(getResources().getDrawable(R.drawable.qdbj2));
            ll4.setVisibility(View.VISIBLE);
        }
        // A null account leaves tvName with its layout text.
        if (PreferencesUtils.getString(this,"ACCOUNT")!=null){
            tvName.setText(PreferencesUtils.getString(this,"ACCOUNT"));
        }
        // The expiry line is shown only for a non-empty date, with a fixed suffix appended after
        // it.
        if (PreferencesUtils.getString(this,"END_TIME")!=null&&!PreferencesUtils.getString(this,"END_TIME").equals("")){
            tvEndTime.setText(PreferencesUtils.getString(this,"END_TIME")+" 到期时间>");
        }

    }


    @OnClick({R.id.iv_back_toolbar, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_update:
                // Uses the level stored by initView: level 1 goes straight to
                // ShopGoodsListActivity and every other value, including 0, opens the rule dialog.
                if (level==1){
                    gotoActivity(ShopGoodsListActivity.class);
                }else {
                    showCommonDialog();
                }
                break;
        }
    }
    /**
     * Builds a new UpdateRuleFragment each time, passes the level under the key "level" and shows
     * it with the tag "fragment_bottom_dialog"; the listener it registers does nothing.
     */
    public void showCommonDialog() {

        FragmentManager fm =getSupportFragmentManager();
        UpdateRuleFragment alertDialogFragment = new UpdateRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("level",level);
        alertDialogFragment.setArguments(bundle);
        alertDialogFragment.setOnDialogListener(new UpdateRuleFragment.OnDialogListener() {
            @Override
            public void onDialogClick() {

            }

        });
        // An exception from show is caught, so the click does not crash the activity.
        try {
            if (!alertDialogFragment.isVisible())
                alertDialogFragment.show(fm, "fragment_bottom_dialog");
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}

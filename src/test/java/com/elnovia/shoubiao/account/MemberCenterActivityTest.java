/*
 * Drives the member centre for two accounts and checks that its upgrade button depends on the
 * member's level. The DEMO account at level ASL is sent to the shop goods list. The account at 店主
 * instead gets a bottom dialog that spells out the rules for the next level. Each account reaches
 * the centre through the member tab's centre icon, and the centre page is opened from the start
 * that the main screen recorded.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.ShopGoodsListActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest extends AccountTest {
    @Test
    public void levelOneUpgradesThroughTheGoodsListHigherLevelsSeeTheRules() throws Exception {
        MainActivity main = memberTab(DEMO);
        click(main, R.id.iv_member_center);
        MemberCenterActivity activity = open(main, MemberCenterActivity.class);
        assertEquals("ASL", text(activity, R.id.tv_level));
        assertEquals("2099-12-31 到期时间>", text(activity, R.id.tv_end_time));
        click(activity, R.id.tv_update);
        // getNextStartedActivity takes the recorded start off the queue, so this check sees only
        // what the upgrade click itself launched.
        assertEquals(ShopGoodsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        main = memberTab("13800000004");
        click(main, R.id.iv_member_center);
        activity = open(main, MemberCenterActivity.class);
        assertEquals("店主", text(activity, R.id.tv_level));
        click(activity, R.id.tv_update);
        // For this level the rules arrive as a fragment under the tag "fragment_bottom_dialog",
        // not as a new screen, so they are read from that fragment's view.
        Fragment rules = activity.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        assertNotNull(findText(rules.getView(), "当前等级：店主"));
        assertEquals("升级为高级店主需满足：\n1. 直推2单\n2. 完成实名认证\n3. 完成2个复活区商品",
                ((TextView) rules.getView().findViewById(R.id.tv_content)).getText().toString());
    }

}

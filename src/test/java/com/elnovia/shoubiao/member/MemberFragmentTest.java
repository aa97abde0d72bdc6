/*
 * Signs in, opens the member tab of a fresh MainActivity, and checks what it shows: level, sign
 * label, order badges, the express marquee, and the balance and score copied to preferences.
 * Through tap() it checks the screen each entry starts. The study centre refuses a plain member
 * and opens for level 2 after the tab is rebuilt. Signing out must empty the token and return to
 * login.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.goods.ui.CollectActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.MemberFragment;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.elnovia.shoubiao.member.article.ui.ArticleListActivity;
import com.elnovia.shoubiao.member.asl.ui.AslListActivity;
import com.elnovia.shoubiao.member.history.ui.HistoryActivity;
import com.elnovia.shoubiao.member.order.ui.OrderListNewActivity;
import com.elnovia.shoubiao.member.score.ui.ScoreListActivity;
import com.elnovia.shoubiao.member.share.ui.ShareProfitListActivity;
import com.elnovia.shoubiao.member.sign.ui.SignActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest extends ServerTest {

    /**
     * activity and tab are replaced on every openMemberTab call, so text() and tap() always act on
     * the latest tab.
     */
    private MainActivity activity;
    /**
     * The root view of the attached MemberFragment, found by type among the activity's fragments.
     */
    private View tab;

    private void openMemberTab() throws Exception {
        openMemberTab("普通会员");
    }

    /**
     * Each call signs in again and builds a new MainActivity, so server changes made before it,
     * such as a new level, show up.
     */
    private void openMemberTab(String level) throws Exception {
        signIn("13800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tv_member);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragment) tab = f.getView();
        }
        // The test waits for both the expected level text and a visible tv_dsh_count badge, so the
        // account data and the order counts have both arrived.
        waitFor(() -> level.equals(text(R.id.tv_vip)) && tab.findViewById(R.id.tv_dsh_count).isShown());
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Taps an entry of the member tab (by the id pinned in public.xml) and returns what it started. */
    private Intent tap(int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent it returns and gives null when nothing was
        // started, which the study-centre check relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountAndOpensItsEntries() throws Exception {
        openMemberTab();
        assertEquals("签到", text(R.id.tv_sign));
        assertEquals("1", text(R.id.tv_dfk_count));
        assertEquals("1", text(R.id.tv_dfh_count));
        // These badge counts come from the demo user's orders in the server store: 1 unpaid, 1
        // unshipped and 2 awaiting receipt.
        assertEquals("2", text(R.id.tv_dsh_count));
        ViewGroup marquee = tab.findViewById(R.id.marquee_view);
        assertEquals(2, marquee.getChildCount());
        assertEquals("快件已到达【北京朝阳营业点】，正在派送", ((TextView) marquee.getChildAt(0).findViewById(R.id.tv_exp_status)).getText().toString());
        // Loading the tab also writes the balance as a string and the score as an int into
        // preferences.
        assertEquals("500.00", PreferencesUtils.getString(activity, "FEE1"));
        assertEquals(1000, PreferencesUtils.getInt(activity, "SCORE", 0));

        Intent sign = tap(R.id.tv_sign);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        // has_sign 0 tells SignActivity that today has not been signed yet; -1 is the fallback
        // when the extra is missing.
        assertEquals(0, sign.getIntExtra("has_sign", -1));
        Intent asl = tap(R.id.tv_als2);
        assertEquals(AslListActivity.class.getName(), asl.getComponent().getClassName());
        assertEquals(2, asl.getIntExtra("type", 0));
        // The unpaid badge opens the order list at page position 1.
        assertEquals(1, tap(R.id.rl_dfk).getIntExtra("pos", -1));
        assertEquals(OrderListNewActivity.class.getName(), tap(R.id.tv_order_more).getComponent().getClassName());
        // opened and ids are parallel arrays, each entry pairing a member-tab button with the
        // activity it must start.
        Class<?>[] opened = {HistoryActivity.class, ShareProfitListActivity.class, ScoreListActivity.class, AddressListActivity.class, CollectActivity.class};
        int[] ids = {R.id.tv_history, R.id.tv_share, R.id.tv_jfmx, R.id.tv_address, R.id.tv_collect};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(opened[i].getName(), tap(ids[i]).getComponent().getClassName());
        }

        // the study centre is for level 2 and up
        assertNull(tap(R.id.tv_xxzx));
        assertEquals("该区域为店主及以上专享", ShadowToast.getTextOfLatestToast());
        // Raising levelInfo to 2 in the store and reopening the tab gives the "VIP会员" label and
        // unlocks the entry.
        server.store.user("13800000001").addProperty("levelInfo", 2);
        openMemberTab("VIP会员");
        assertEquals(ArticleListActivity.class.getName(), tap(R.id.tv_xxzx).getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheTokenAndReturnsToLogin() throws Exception {
        openMemberTab();
        // Signing out starts LoginActivity and finishes the main screen. It stores an empty token
        // rather than removing the key.
        assertEquals(LoginActivity.class.getName(), tap(R.id.btn_login).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("", PreferencesUtils.getString(activity, "token"));
    }
}

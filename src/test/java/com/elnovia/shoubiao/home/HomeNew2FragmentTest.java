/*
 * Exercises the main screen's home tab and the screens its taps open, the goods tabs with paging,
 * the menu row, and the membership renewal dialog. Each test signs in, builds MainActivity, then
 * finds fragments and lists through HomeTest's fragment helper and its own goodsTab. next takes
 * the intents started by taps, in order. Counts are compared against the seeded store through
 * flagged, so the expectations follow the seeded data.
 */
package com.elnovia.shoubiao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.group.ui.GroupNewActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.HomeGoodsFragment;
import com.elnovia.shoubiao.main.ui.HomeNew2Fragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.PushGoodsFragment;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HomeNew2FragmentTest extends HomeTest {

    @Test
    public void signedOutOpensLoginThenSignedInShowsTheHomeAndItsTapsOpenTheirScreens() throws Exception {
        // Before signIn the main screen starts the login screen; only that start is checked, and
        // the login activity is never built.
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(out).peekNextStartedActivity() != null);
        assertNotNull(next(out, LoginActivity.class));

        signIn();
        // The RID preference is written before the signed-in MainActivity is built. The wait below
        // then requires the server's user record to gain a deviceId equal to this value.
        PreferencesUtils.putString(out, "RID", "push-device-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNew2Fragment home = fragment(activity, HomeNew2Fragment.class);
        View root = home.getView();
        ViewPager bannerPages = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView newGoods = root.findViewById(R.id.recyclerView);
        RecyclerView activityGoods = root.findViewById(R.id.recyclerView2);
        // One condition covers every asynchronous part of the home: the banner and both goods
        // adapters set, the notice and a goods name drawn, the push dialog fragment added, and the
        // device id sent.
        waitFor(() -> bannerPages.getAdapter() != null && newGoods.getAdapter() != null && activityGoods.getAdapter() != null
                && findText(root, "新版本上线：首页改版，新增商学院栏目") != null && findText(root, "洗发水") != null
                && home.getChildFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null
                && server.store.user("13800000001").has("deviceId"));
        assertEquals("push-device-1", server.store.user("13800000001").get("deviceId").getAsString());
        assertEquals(server.store.list("banners").size(), bannerPages.getAdapter().getCount());
        // at most three of each
        assertEquals(Math.min(3, flagged("isNew")), newGoods.getAdapter().getItemCount());
        assertEquals(Math.min(3, flagged("isActivity")), activityGoods.getAdapter().getItemCount());
        assertNotNull(findText(root.findViewById(R.id.pagemenu), "视频专区"));
        assertEquals("坚果礼盒", ((TextView) root.findViewById(R.id.tv_goods_name_1)).getText().toString());
        ViewGroup countdown = root.findViewById(R.id.tv_time);
        int left = 0;
        // The countdown's children at 0, 2 and 4 are read as hours, minutes and seconds and folded
        // into seconds. For example, 01, 02, 03 gives (1*60+2)*60+3 = 3723. The result must be
        // positive and at most 24*3600 = 86400.
        for (int i = 0; i < 5; i += 2) left = left * 60 + Integer.parseInt(((TextView) countdown.getChildAt(i)).getText().toString());
        assertTrue(left > 0 && left <= 24 * 3600);

        // The push goods dialog is found by the same tag the wait above already saw.
        PushGoodsFragment push = (PushGoodsFragment) home.getChildFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        push.getView().findViewById(R.id.iv_goods).performClick();
        assertEquals(1, next(activity, GoodsDetailNewActivity.class).getIntExtra("id", 0));
        // The banner pager's child at index 1 opens the category screen with type_id 2 and cate_id
        // 21.
        bannerPages.getChildAt(1).performClick();
        Intent category = next(activity, CategoryActivity.class);
        assertEquals(2, category.getIntExtra("type_id", 0));
        assertEquals(21, category.getIntExtra("cate_id", 0));
        // tapText climbs from the label to the nearest ancestor with a click listener and clicks
        // that.
        tapText(root.findViewById(R.id.pagemenu), "爱健康");
        assertEquals(11, next(activity, CategoryActivity.class).getIntExtra("type_id", 0));
    }

    @Test
    public void goodsTabsShowTheirListsAndPageOnScroll() throws Exception {
        // Eleven copies of the first goods, ids 100 to 110, are added before the screen loads, so
        // the recommended tab has more than one page. The copies keep the original's flags, so
        // flagged counts them too.
        for (int id = 100; id < 111; id++) {
            JsonObject goods = server.store.list("goods").get(0).getAsJsonObject().deepCopy();
            goods.addProperty("id", id);
            server.store.list("goods").add(goods);
        }
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNew2Fragment home = fragment(activity, HomeNew2Fragment.class);
        RecyclerView recommended = goodsTab(home, 0);
        // the lists end in the load-more footer: ten goods and the footer
        waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 11);
        // Dragging to the end and then idling the main looper for a second lets the load-more run.
        // Afterwards the list holds every isRef goods plus the footer.
        dragUp(recommended);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> recommended.getAdapter().getItemCount() == flagged("isRef") + 1);

        tapText(home.getView().findViewById(R.id.tabs), "爱健康");
        // Tapping the second tab title moves the pager to index 1.
        assertEquals(1, ((ViewPager) home.getView().findViewById(R.id.viewpager)).getCurrentItem());
        // The health tab is the HomeGoodsFragment whose status argument is 11; it is looked up
        // after the tab switch.
        RecyclerView health = goodsTab(home, 11);
        waitFor(() -> health.getAdapter() != null && health.getAdapter().getItemCount() == 11);
        assertNotNull(findText(health, "牛肉干"));
    }

    @Test
    public void theMenuRowOpensTheGroupOffersAndACategoryThatListsItsGoods() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.tv_ifl).isShown());
        click(activity, R.id.tv_ifl);
        assertNotNull(next(activity, GroupNewActivity.class));
        click(activity, R.id.tv_iml);
        CategoryActivity beauty = Robolectric.buildActivity(CategoryActivity.class, next(activity, CategoryActivity.class)).setup().get();
        RecyclerView goods = beauty.findViewById(R.id.recyclerView2);
        waitFor(() -> rows(goods) == 2 && findText(goods, "保湿面霜") != null && findText(goods, "口红礼盒") != null);
    }

    /** A finger drawn up the list, far enough to bring its end in. */
    private static void dragUp(View list) {
        // All events share the down time t. The finger starts at y 0, and each of the 40 moves, 10
        // ms apart, goes 100 px higher. The last move is therefore at -4000, and the up event at
        // t+410 ends there.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, -100 * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, x, -4000, 0));
    }

    /** How many of the store's goods have the flag set. */
    private int flagged(String flag) {
        int n = 0;
        for (JsonElement g : server.store.list("goods")) {
            // Only a value of 1 counts; goods without the flag are skipped.
            if (g.getAsJsonObject().has(flag) && g.getAsJsonObject().get(flag).getAsInt() == 1) n++;
        }
        return n;
    }

    /**
     * Returns the list view of the first HomeGoodsFragment among the home's child fragments whose
     * status argument equals status, or null when none matches.
     */
    private static RecyclerView goodsTab(HomeNew2Fragment home, int status) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeGoodsFragment && f.getArguments().getInt("status") == status) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void aMembershipEndingWithinTheWeekAsksForRenewalOnAFreshInstall() throws Exception {
        signIn();
        // LocalDate.toString gives the ISO date, and the dialog text must contain exactly that
        // string.
        String end = LocalDate.now().plusDays(3).toString();
        // The end date is set three days ahead in the store before MainActivity is built, so it is
        // part of the user data the screen loads.
        server.store.user("13800000001").addProperty("endTime", end);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> {
            // Every dialog shown so far is scanned, since others may also appear. Only a dialog
            // that is still showing and has the renewal text satisfies the wait.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), "您的会员等级到期时间为" + end + "，请续约") != null) return true;
            }
            return false;
        });
    }
}

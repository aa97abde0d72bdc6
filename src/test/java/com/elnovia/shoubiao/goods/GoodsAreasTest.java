/*
 * Walks the goods areas against the test server: the three flag-filtered lists of
 * GoodsListActivity, the limited-time list, the seckill screen with its time slots and countdown,
 * the brand sections, and the shop area with its windows. Each test starts an activity, waits for
 * its lists to fill, reads rows through row(), and checks the Intent the next screen would be
 * started with. Where the next screen matters, it is built from that same Intent. The tall screen
 * qualifier lets lists lay out more rows at once, which row() needs.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
import com.elnovia.shoubiao.goods.ui.GoodsBrandActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.goods.ui.GoodsListActivity;
import com.elnovia.shoubiao.goods.ui.LimitGoodsActivity;
import com.elnovia.shoubiao.goods.ui.MsGoodsListActivity;
import com.elnovia.shoubiao.goods.ui.ShopGoodsListActivity;
import com.elnovia.shoubiao.goods.ui.WindowGoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GoodsAreasTest extends GoodsTestBase {

    @Test
    public void flaggedAreasAndTodaysActivityListTheirGoods() throws Exception {
        // The four arrays are indexed together: flags[i] is the extra set to 1, titles[i] the
        // toolbar title, firsts[i] the first row's name and counts[i] the row count; for example,
        // is_new gives 每日上新 with 2 rows starting at 坚果礼盒.
        String[] flags = {"is_score", "is_low", "is_new"};
        String[] titles = {"合约专区", "盟主专区", "每日上新"};
        String[] firsts = {"毛巾三条装", "牛肉干", "坚果礼盒"};
        int[] counts = {1, 1, 2};
        for (int i = 0; i < flags.length; i++) {
            GoodsListActivity a = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtra(flags[i], 1)).setup().get();
            RecyclerView list = a.findViewById(R.id.recycler_view);
            // Copied into an effectively final local so the lambda can read it.
            int n = counts[i];
            waitFor(() -> rows(list) == n);
            assertEquals(titles[i], text(a.getWindow().getDecorView(), R.id.tv_title_toolbar));
            assertEquals(firsts[i], text(row(list, 0), R.id.tv_name));
            // Only the first area is tapped through; its detail Intent carries goods id 4 and
            // passes is_score 1 on.
            if (i == 0) {
                tap(row(list, 0).findViewById(R.id.content));
                Intent detail = started(a, GoodsDetailNewActivity.class);
                assertEquals(4, detail.getIntExtra("id", 0));
                assertEquals(1, detail.getIntExtra("is_score", 0));
            }
        }
        // LimitGoodsActivity takes no extras; its two rows come in the order 坚果礼盒, then 洗发水.
        LimitGoodsActivity limit = Robolectric.setupActivity(LimitGoodsActivity.class);
        RecyclerView list = limit.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 2);
        assertEquals("坚果礼盒", text(row(list, 0), R.id.tv_name));
        assertEquals("洗发水", text(row(list, 1), R.id.tv_name));
    }

    @Test
    public void seckillSelectsTheRunningSlotWhoseGoodsCountDownInTheirDetail() throws Exception {
        MsGoodsListActivity a = Robolectric.setupActivity(MsGoodsListActivity.class);
        RecyclerView times = a.findViewById(R.id.recyclerView_time);
        RecyclerView goods = a.findViewById(R.id.recyclerView);
        // Three time slots, and one goods row for the selected slot.
        waitFor(() -> rows(times) == 3 && rows(goods) == 1);
        int running = -1;
        // Each slot's checkbox must be checked exactly when its status reads 抢购中; running keeps
        // the index of such a slot and stays -1 if none does.
        for (int i = 0; i < 3; i++) {
            boolean runs = "抢购中".equals(text(row(times, i), R.id.tv_status));
            if (runs) running = i;
            assertEquals(runs, ((CheckBox) row(times, i).findViewById(R.id.tv_time)).isChecked());
        }
        assertTrue(running >= 0);
        // Goods in the running slot show the buy button.
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.btn_buy).getVisibility());
        tap(row(goods, 0).findViewById(R.id.content));
        Intent intent = started(a, GoodsDetailNewActivity.class);

        // The detail screen is built from the Intent the seckill row would start, so it gets the
        // same extras.
        GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> detail.findViewById(R.id.rl_ms).getVisibility() == View.VISIBLE && !text(root, R.id.tv_h).isEmpty());
        // The countdown is turned into seconds, e.g. fields 02, 30 and 15 give 2*3600 + 30*60 + 15
        // = 9015; it must be above 0 and at most 10 hours.
        int left = Integer.parseInt(text(root, R.id.tv_h)) * 3600 + Integer.parseInt(text(root, R.id.tv_m)) * 60 + Integer.parseInt(text(root, R.id.tv_s));
        assertTrue(left > 0 && left <= 10 * 3600);

        // (running + 1) % 3 picks another slot, wrapping 2 to 0; names holds the goods expected in
        // slots 0, 1 and 2, so running 1 gives slot 2 and 洗发水.
        int other = (running + 1) % 3;
        tap(row(times, other).findViewById(R.id.view1));
        String[] names = {"毛巾三条装", "牛肉干", "洗发水"};
        waitFor(() -> findText(goods, names[other]) != null);
        assertTrue(((CheckBox) row(times, other).findViewById(R.id.tv_time)).isChecked());
        // Goods in a slot that is not running show the remind button.
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.btn_remind).getVisibility());
    }

    @Test
    public void brandSectionsShowTheirGoodsAndAPosterOpensItsCategory() throws Exception {
        GoodsBrandActivity a = Robolectric.setupActivity(GoodsBrandActivity.class);
        RecyclerView sections = a.findViewById(R.id.recyclerView);
        // Three brand sections; each row holds its own nested list, recyclerView1_1, and the first
        // one has 2 goods including 牛肉干.
        waitFor(() -> rows(sections) == 3);
        RecyclerView first = row(sections, 0).findViewById(R.id.recyclerView1_1);
        assertEquals(2, rows(first));
        assertNotNull(findText(first, "牛肉干"));
        // The first section's poster, iv_1, starts the category screen with type_id 1 and cate_id
        // 11.
        tap(row(sections, 0).findViewById(R.id.iv_1));
        Intent category = started(a, CategoryActivity.class);
        assertEquals(1, category.getIntExtra("type_id", 0));
        assertEquals(11, category.getIntExtra("cate_id", 0));
    }

    @Test
    public void theShopAreaShowsItsGoodsAndWindowsAndAWindowItsGoods() throws Exception {
        ShopGoodsListActivity a = Robolectric.setupActivity(ShopGoodsListActivity.class);
        RecyclerView windows = a.findViewById(R.id.recyclerView1);
        RecyclerView goods = a.findViewById(R.id.recyclerView2);
        // Two windows in recyclerView1 and two goods in recyclerView2.
        waitFor(() -> rows(windows) == 2 && rows(goods) == 2);
        assertEquals("礼盒专区", text(row(windows, 0), R.id.tv_name));
        tap(row(windows, 0).findViewById(R.id.content));
        Intent intent = started(a, WindowGoodsListActivity.class);
        // The first window passes zid 1 on, and WindowGoodsListActivity built from that Intent
        // lists one goods.
        assertEquals(1, intent.getIntExtra("zid", 0));

        WindowGoodsListActivity window = Robolectric.buildActivity(WindowGoodsListActivity.class, intent).setup().get();
        RecyclerView list = window.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 1);
        assertEquals("坚果礼盒", text(row(list, 0), R.id.tv_name));
    }
}

/*
 * Checks the review list for goods 1. Ten extra three-star reviews are added to the store so the
 * list pages. Each of the five tabs is then clicked in turn, and its row count and one known
 * review are checked. Finally a like on a review is added and taken back, with the count, the
 * toast and the store's likes array followed.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.GoodsEvaluateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsEvaluateActivityTest extends GoodsTestBase {

    @Test
    public void theFiveTabsFilterTheReviewsWhichPageAndAreLikedAndUnliked() throws Exception {
        // Reviews 100–109 come from another user and all have 3 stars; with them the list is
        // longer than one page of 10.
        for (int id = 100; id < 110; id++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("goodsId", 1);
            c.addProperty("uname", "13800000009");
            c.addProperty("comment", "中评" + id);
            c.addProperty("star", 3);
            c.addProperty("createTime", "2026-01-08 10:00:00");
            server.store.list("comments").add(c);
        }
        signIn();
        GoodsEvaluateActivity a = Robolectric.buildActivity(GoodsEvaluateActivity.class, new Intent().putExtra("goods_id", 1)).setup().get();
        SwipeRecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 10);
        list.smoothScrollToPosition(10);
        // Scrolling to the end loads more, 15 rows in all.
        waitFor(() -> scrolled(list) == 15);

        SwipeRefreshLayout refresh = a.findViewById(R.id.swipe_refresh_layout);
        // tabs, counts and shown are indexed together; for example, ll3 gives 10 rows including
        // 中评109, and ll5 gives 2 rows including 分量比想象的少.
        int[] tabs = {R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll1, R.id.ll5};
        int[] counts = {2, 10, 2, 10, 2};
        String[] shown = {"味道不错，送人很合适", "中评109", "物流太慢了", "中评109", "分量比想象的少"};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            int n = counts[i];
            // The refresh must also be over, so rows left from the previous tab are not counted.
            waitFor(() -> rows(list) == n && !refresh.isRefreshing());
            assertNotNull(findText(list, shown[i]));
        }
        // The last tab, ll5, also holds 包装精美，坚果很新鲜, and the like checks below run on this list.
        assertNotNull(findText(list, "包装精美，坚果很新鲜"));

        // Row 1 starts at one like; liking it makes 2 and puts the demo user in the first stored
        // comment's likes, and a second tap brings it back to 1, leaving one entry.
        View first = row(list, 1);
        assertEquals("1", text(first, R.id.tv_count));
        tap(first.findViewById(R.id.ll_dz));
        waitFor(() -> "2".equals(text(row(list, 1), R.id.tv_count)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        JsonArray likes = server.store.list("comments").get(0).getAsJsonObject().getAsJsonArray("likes");
        assertTrue(likes.contains(new JsonPrimitive(DEMO)));
        tap(row(list, 1).findViewById(R.id.ll_dz));
        waitFor(() -> "1".equals(text(row(list, 1), R.id.tv_count)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, likes.size());
    }
}

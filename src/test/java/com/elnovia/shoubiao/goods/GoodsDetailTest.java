/*
 * Exercises the goods detail screen against the test server's store: prices, images, reviews and
 * the follow toggle; the spec dialog, which checks choice and stock before adding to the cart or
 * starting the buy screen; and goods without specs, which go straight to the cart. open builds the
 * activity for a goods id and waits until the name field shows the expected name. cartLine and
 * followed read the demo user's rows back from the store, so each action is checked where it
 * lands. choose and specDialog reach into the bottom dialog fragment's radio groups.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.GoodsBuyActivity;
import com.elnovia.shoubiao.goods.ui.GoodsChooseFragment;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends GoodsTestBase {

    /**
     * Returns the controller rather than the activity so a test can drive its lifecycle; the wait
     * on tv_goods_name means the detail data is on screen.
     */
    private ActivityController<GoodsDetailNewActivity> open(int id, String name) throws Exception {
        ActivityController<GoodsDetailNewActivity> c = Robolectric.buildActivity(GoodsDetailNewActivity.class,
                new Intent().putExtra("id", id)).setup();
        waitFor(() -> name.equals(text(c.get().getWindow().getDecorView(), R.id.tv_goods_name)));
        return c;
    }

    /**
     * Returns the demo user's cart row for one goods and spec id, or null; goods without specs are
     * looked up with spec id 0, as cartLine(5, 0) below does.
     */
    private JsonObject cartLine(int goodsId, int specId) {
        for (JsonElement e : server.store.list("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uname").getAsString().equals(DEMO) && c.get("goodsId").getAsInt() == goodsId
                    && c.get("specId").getAsInt() == specId) return c;
        }
        return null;
    }

    /**
     * True when the demo user has a collections entry for the goods.
     */
    private boolean followed(int goodsId) {
        for (JsonElement e : server.store.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uname").getAsString().equals(DEMO) && c.get("goodsId").getAsInt() == goodsId) return true;
        }
        return false;
    }

    @Test
    public void detailShowsGoodsAndReviewsAndFollowingSwitchesTheStoreAndTheIcon() throws Exception {
        signIn();
        GoodsDetailNewActivity a = open(1, "坚果礼盒").get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "5+".equals(text(root, R.id.tv_count)));
        assertEquals("99.00", text(root, R.id.tv_price));
        assertEquals("¥128.00", text(root, R.id.tv_price_old));
        assertEquals("好评率 40%", text(root, R.id.tv_hpl));
        // The banner's image pager is the first child of its first child; an adapter count of 2
        // means two images.
        ViewPager images = (ViewPager) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        assertEquals(2, images.getAdapter().getCount());
        RecyclerView reviews = a.findViewById(R.id.recyclerView);
        assertEquals(2, rows(reviews));
        assertNotNull(findText(reviews, "物流太慢了"));
        // The seckill block rl_ms stays hidden here, unlike on the detail opened from the seckill
        // list.
        assertEquals(View.GONE, a.findViewById(R.id.rl_ms).getVisibility());

        TextView follow = a.findViewById(R.id.tv_collect);
        assertEquals("收藏", follow.getText().toString());
        // Each click toggles following: the label, the store entry and the top drawable (index 1
        // of getCompoundDrawables) switch together between ysc and wsc.
        click(a, R.id.tv_collect);
        waitFor(() -> "已收藏".equals(follow.getText().toString()));
        assertTrue(followed(1));
        assertEquals(R.drawable.ysc, shadowOf(follow.getCompoundDrawables()[1]).getCreatedFromResId());
        click(a, R.id.tv_collect);
        waitFor(() -> "收藏".equals(follow.getText().toString()));
        assertFalse(followed(1));
        assertEquals(R.drawable.wsc, shadowOf(follow.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /**
     * Taps option value of spec group group; groups are the children of goods_sku_ll in order, and
     * options are the children of each group's radio_group.
     */
    private static void choose(View dialog, int group, int value) {
        ViewGroup groups = dialog.findViewById(R.id.goods_sku_ll);
        tap(((RadioGroup) groups.getChildAt(group).findViewById(R.id.radio_group)).getChildAt(value));
    }

    /**
     * The spec dialog is the fragment tagged fragment_bottom_dialog; its view is the root that
     * choose and text search.
     */
    private static View specDialog(GoodsDetailNewActivity a) {
        return ((GoodsChooseFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getView();
    }

    @Test
    public void aChosenSpecGivesItsPriceAndStockAndGoesToTheCartOrToBuying() throws Exception {
        signIn();
        // 椒盐,1000g is not sold
        server.store.list("goods").get(0).getAsJsonObject().getAsJsonArray("specs").remove(3);
        GoodsDetailNewActivity a = open(1, "坚果礼盒").get();
        // With nothing chosen, or with only group 0 chosen, saving is refused with 请先选择规格.
        click(a, R.id.tv_add);
        View dialog = specDialog(a);
        tap(dialog.findViewById(R.id.btn_save));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
        choose(dialog, 0, 1);
        tap(dialog.findViewById(R.id.btn_save));
        assertEquals("请先选择规格", ShadowToast.getTextOfLatestToast());
        // Option 1 of group 0 with option 0 of group 1 has a price of ¥99.00, but saving it is
        // refused with 库存不足.
        choose(dialog, 1, 0);
        assertEquals("¥99.00", text(dialog, R.id.tv_goods_price));
        tap(dialog.findViewById(R.id.btn_save));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Option 0 of group 0 with option 1 of group 1 is 原味,1000g at ¥179.00, spec id 102, which
        // is what reaches the cart below.
        choose(dialog, 0, 0);
        choose(dialog, 1, 1);
        assertEquals("¥179.00", text(dialog, R.id.tv_goods_price));
        // a combination without a spec is refused rather than saved as the one before it
        choose(dialog, 0, 1);
        // Clearing toasts makes sure the 库存不足 read next comes from this tap and not an earlier
        // one.
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.btn_save));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Going back to option 0 of group 0 restores the sold combination, so this save adds one
        // unit of spec 102.
        choose(dialog, 0, 0);
        tap(dialog.findViewById(R.id.btn_save));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject line = cartLine(1, 102);
        assertEquals("原味,1000g", line.get("attr").getAsString());
        assertEquals(1, line.get("count").getAsInt());

        // The buy button reopens the dialog with the last choice kept, so one save starts
        // GoodsBuyActivity with goods id 1, attr_id 102, price 179.00 and the spec text.
        click(a, R.id.tv_buy);
        dialog = specDialog(a);
        assertEquals("¥179.00", text(dialog, R.id.tv_goods_price));
        tap(dialog.findViewById(R.id.btn_save));
        Intent buy = started(a, GoodsBuyActivity.class);
        assertEquals(1, buy.getIntExtra("goods_id", 0));
        assertEquals(102, buy.getIntExtra("attr_id", 0));
        assertEquals("179.00", buy.getStringExtra("goods_price"));
        assertEquals("原味,1000g", buy.getStringExtra("desc"));
    }

    @Test
    public void goodsWithoutSpecsGoStraightToTheCartWhoseShortcutShowsTheCartTab() throws Exception {
        signIn();
        // MainActivity is created first so the cart shortcut acts on a live main screen whose
        // pager can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<GoodsDetailNewActivity> c = open(5, "矿泉水24瓶");
        GoodsDetailNewActivity a = c.get();
        click(a, R.id.tv_add);
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cartLine(5, 0).get("count").getAsInt());
        // Goods 5 has no specs, so no spec dialog fragment is ever added.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog"));

        // The cart shortcut puts MainActivity's pager on the CART page and starts MainActivity
        // with FLAG_ACTIVITY_CLEAR_TOP.
        click(a, R.id.tv_cart);
        assertEquals(MainActivity.CART, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue((started(a, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        c.pause().stop().destroy();
    }
}

/*
 * Drives the launcher's cart tab against the server store. The first test changes quantities,
 * selects lines, turns select-all off and on, moves a line to followed goods, deletes it and goes
 * to checkout, checking the tab's total and the store's cart entries at each step. The second test
 * changes a line's spec from the goods detail. The third checks that rows below a deletion still
 * change their own entry. openCart sets the activity and tab fields that text and the checkout
 * check read, and line finds a store entry by goods id.
 */
package com.elnovia.shoubiao.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.check_order.ui.CheckCartOrderActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.main.ui.CartFragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest extends ServerTest {

    /**
     * Set by openCart, and read for the started checkout screen.
     */
    private MainActivity activity;
    /**
     * The CartFragment's root view, set by openCart. text(int) reads from it, so openCart must run
     * first.
     */
    private View tab;

    @Test
    public void changesSelectsFollowsDeletesAndGoesToCheckout() throws Exception {
        signIn("13800000001");
        // 牛肉干 at its usual price, whatever the hour of its flash-sale slot
        server.store.list("goods").get(1).getAsJsonObject().remove("seckillTime");
        RecyclerView list = openCart();
        // At the start only goods 1's line is selected: 99.0元 is one 原味,500g at 99, and goods 2
        // adds nothing until it is ticked.
        waitFor(() -> list.getChildCount() == 2 && "99.0元".equals(text(R.id.tv_price_all)));
        assertEquals("原味,500g", ((TextView) list.getChildAt(0).findViewById(R.id.tv_attr)).getText().toString());

        // plus; minus, which stops at 1
        tap(list, 0, R.id.tv_add);
        // Plus on row 0 makes that count 2, and the total becomes 2 × 99 = 198.0元.
        waitFor(() -> "198.0元".equals(text(R.id.tv_price_all)));
        assertEquals(2, line(1).get("count").getAsInt());
        // Row 1 is goods 2. One minus brings its count to 1, and a second minus leaves it there,
        // which is why the count is asserted straight after.
        tap(list, 1, R.id.tv_del);
        waitFor(() -> line(2).get("count").getAsInt() == 1);
        waitFor(() -> "1".equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_quantity)).getText().toString()));
        tap(list, 1, R.id.tv_del);
        assertEquals(1, line(2).get("count").getAsInt());

        // select one, then select all off and on
        tap(list, 1, R.id.cb);
        // Ticking goods 2 adds its usual price: 198 + 39.9 = 237.9元. 结算(2) counts selected lines,
        // not units, since 2 + 1 units would read 3.
        waitFor(() -> "237.9元".equals(text(R.id.tv_price_all)) && "结算(2)".equals(text(R.id.tv_next)));
        tab.findViewById(R.id.ll_choose_all).performClick();
        // Select-all off also clears each line's selected flag in the store; turning it on again
        // brings back 237.9元.
        waitFor(() -> "0.0元".equals(text(R.id.tv_price_all)));
        assertFalse(line(1).get("selected").getAsBoolean());
        tab.findViewById(R.id.ll_choose_all).performClick();
        waitFor(() -> "237.9元".equals(text(R.id.tv_price_all)));

        // move to followed goods (the swipe menu's 关注)
        View follow = findText(list.getChildAt(1), "关注");
        while (!follow.isClickable()) follow = (View) follow.getParent();
        follow.performClick();
        waitFor(() -> ShadowToast.showedToast("关注成功"));
        assertTrue(server.store.list("collections").toString().contains("\"goodsId\":2"));

        // delete after the dialog
        tap(list, 1, R.id.iv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The yes button does the delete. Afterwards goods 2 has no entry and the total falls back
        // to 198.0元.
        waitFor(() -> ShadowToast.showedToast("删除成功") && list.getChildCount() == 1);
        assertNull(line(2));
        assertEquals("198.0元", text(R.id.tv_price_all));

        // After the checkout click the looper is idled, and the recorded start must be the order
        // form.
        tab.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CheckCartOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoodsAddedInAnotherSpecKeepsOneLineThatTheTabAndTheStoreShare() throws Exception {
        signIn();
        // 坚果礼盒 原味,1000g beside the cart's 原味,500g
        GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class, new Intent().putExtra("id", 1)).setup().get();
        // The detail loads goods 1 by request before its add button is used, so its name is
        // awaited.
        waitFor(() -> "坚果礼盒".equals(text(detail, R.id.tv_goods_name)));
        click(detail, R.id.tv_add);
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog")).getView();
        ViewGroup groups = dialog.findViewById(R.id.goods_sku_ll);
        // Group 0 gets its first option and group 1 its second. The looper is idled after each
        // pick so the dialog takes the choice in.
        for (int group = 0; group < 2; group++) {
            ((RadioGroup) groups.getChildAt(group).findViewById(R.id.radio_group)).getChildAt(group).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(() -> ShadowToast.showedToast("加入购物车成功"));

        // The cart still has two rows, because the goods 1 line now carries 原味,1000g instead of a
        // second goods 1 line being added.
        RecyclerView list = openCart();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("原味,1000g", ((TextView) list.getChildAt(0).findViewById(R.id.tv_attr)).getText().toString());
        tap(list, 0, R.id.tv_add);
        // Plus updates that same store entry, and the entry keeps the new attr.
        waitFor(() -> line(1).get("count").getAsInt() == 2 && "原味,1000g".equals(line(1).get("attr").getAsString()));
        tap(list, 0, R.id.iv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> ShadowToast.showedToast("删除成功") && list.getChildCount() == 1);
        assertNull(line(1));
    }

    @Test
    public void afterADeleteTheLinesBelowItChangeTheirOwnCount() throws Exception {
        signIn();
        // deepCopy leaves the store's goods 2 entry untouched, and the copy differs only in id,
        // goodsId and count.
        JsonObject third = line(2).deepCopy();
        third.addProperty("id", 3);
        third.addProperty("goodsId", 3);
        third.addProperty("count", 1);
        server.store.list("carts").add(third);
        RecyclerView list = openCart();
        waitFor(() -> list.getChildCount() == 3);
        tap(list, 0, R.id.iv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> ShadowToast.showedToast("删除成功"));
        // the removal's animation and the rebind run on frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.getChildCount() == 2);
        // After the delete, row 1 holds the goods 3 line that was row 2. Its plus must raise goods
        // 3's own count to 2, not that of goods 2, which sat in row 1 before.
        tap(list, 1, R.id.tv_add);
        waitFor(() -> "2".equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_quantity)).getText().toString()));
        assertEquals(2, line(3).get("count").getAsInt());
    }

    /** The cart tab of a new launcher, and its list. */
    private RecyclerView openCart() {
        // Each call builds a new MainActivity, so the cart is loaded again from the store.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tv_cart);
        // The tab view comes from whichever fragment is a CartFragment; if there is none, tab
        // keeps its previous value.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) tab = f.getView();
        }
        return tab.findViewById(R.id.recycler_view);
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view in a row by child index, then idles the main looper so that work the click
     * posted runs first.
     */
    private static void tap(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The demo account's cart entry for the goods, or null. */
    private JsonObject line(int goodsId) {
        // Scans every cart entry in the store. A match needs both the goods id and the 13800000001
        // user name, so other accounts' entries are skipped, and the method returns null when
        // nothing matches.
        for (JsonElement e : server.store.list("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("goodsId").getAsInt() == goodsId && "13800000001".equals(c.get("uname").getAsString())) return c;
        }
        return null;
    }
}

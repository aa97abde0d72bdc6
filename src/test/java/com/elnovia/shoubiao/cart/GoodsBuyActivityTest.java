/*
 * Checks buy-now, which turns a goods and spec handed over in an intent into an order. The screen
 * works out its total from price and quantity. On pay it sends the order with the chosen spec,
 * count and total, then starts the pay screen with the order number. A flash-sale goods is ordered
 * at the sale price the detail screen showed, and without an address, pay only toasts.
 */
package com.elnovia.shoubiao.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.goods.ui.GoodsBuyActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsBuyActivityTest extends ServerTest {
    /** The intent the goods detail starts buy-now with: goods 3 in its 750ml spec. */
    private static Intent buyNow() {
        return new Intent(RuntimeEnvironment.getApplication(), GoodsBuyActivity.class)
                .putExtra("goods_name", "洗发水").putExtra("goods_id", 3).putExtra("goods_price", "89.00")
                .putExtra("attr_id", 302).putExtra("desc", "750ml").putExtra("img", "http://localhost/img/3.png")
                .putExtra("isLow", 0);
    }

    @Test
    public void quantityTotalAddressAndPayCreateTheOrder() throws Exception {
        signIn();
        GoodsBuyActivity activity = Robolectric.buildActivity(GoodsBuyActivity.class, buyNow()).setup().get();
        // The address loads by request and is awaited; the total starts at one unit of 89.00.
        waitFor(() -> "张三".equals(text(activity, R.id.tv_shr)));
        assertEquals("北京市北京市朝阳区建国路1号", text(activity, R.id.tv_address));
        assertEquals("89.00元", text(activity, R.id.tv_price_all1));
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_add);
        // Two plus clicks make 3 units, and 3 × 89 = 267.0元. The screen shows one decimal, while
        // the stored order uses two.
        assertEquals("267.0元", text(activity, R.id.tv_price_all1));
        click(activity, R.id.tv_del);
        click(activity, R.id.tv_del);
        // Three minus clicks from 3 go to 2, then 1, and the third leaves it at 1.
        click(activity, R.id.tv_del);
        assertEquals("1", text(activity, R.id.tv_quantity));
        click(activity, R.id.tv_add);
        // One plus gives 2 × 89 = 178.0元, which the order then stores as 178.00 with count 2 and
        // spec 750ml.
        assertEquals("178.0元", text(activity, R.id.tv_price_all1));

        click(activity, R.id.btn_pay);
        // The start follows the order request, so it is peeked until it is there and then taken.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
        assertEquals(order.get("orderNo").getAsString(), pay.getStringExtra("order_no"));
        assertEquals("178.00", order.get("totalMoney").getAsString());
        JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("750ml", line.get("spec").getAsString());
        assertEquals(2, line.get("count").getAsInt());
    }

    @Test
    public void buyingNowInARunningFlashSaleOrdersAtTheShownPrice() throws Exception {
        signIn();
        // 牛肉干's slot is the day's only one, from midnight on: it runs at any hour
        JsonArray slots = server.store.list("seckillTimes");
        while (slots.size() > 1) slots.remove(1);
        // The goods gets the one remaining slot as its seckillTime, so the detail opened next
        // finds it in a running sale.
        server.store.list("goods").get(1).getAsJsonObject().addProperty("seckillTime", slots.get(0).getAsString());
        GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class, new Intent().putExtra("id", 2)).setup().get();
        // Once loaded, the detail shows the 29.90 price and its flash-sale bar together.
        waitFor(() -> "29.90".equals(text(detail, R.id.tv_price2)) && detail.findViewById(R.id.rl_ms).isShown());
        click(detail, R.id.tv_buy);
        // The buy screen is built from the intent the detail started, not from buyNow, so its
        // price is whatever the detail handed on.
        GoodsBuyActivity activity = Robolectric.buildActivity(GoodsBuyActivity.class, started(detail, GoodsBuyActivity.class)).setup().get();
        waitFor(() -> "张三".equals(text(activity, R.id.tv_shr)));
        click(activity, R.id.tv_add);
        // Two units at the sale price make 2 × 29.9 = 59.8元, which the order stores as 59.80.
        assertEquals("59.8元", text(activity, R.id.tv_price_all1));
        click(activity, R.id.btn_pay);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject order = server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
        assertEquals("59.80", order.get("totalMoney").getAsString());
    }

    @Test
    public void withoutAnAddressAsksToChooseOne() throws Exception {
        signIn();
        // With the seeded address removed, the screen shows its add-address prompt; pay then
        // toasts 请选择地址 and starts nothing.
        server.store.list("addresses").remove(0);
        GoodsBuyActivity activity = Robolectric.buildActivity(GoodsBuyActivity.class, buyNow()).setup().get();
        waitFor(() -> activity.findViewById(R.id.tv_add_address).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_pay);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

}

/*
 * Follows an activation goods from buy-now to payment for the 13800000001 account. The pay screen
 * lists each deduction and the balance with their available amounts. The WeChat and Alipay choices
 * only toast and leave the order unpaid. ASL3 together with the balance pays it, moves the
 * account's figures in the store and raises its level, which shows back on the buy screen.
 */
package com.elnovia.shoubiao.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.goods.ui.GoodsBuyActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.elnovia.shoubiao.pay.ui.UpgradeFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends ServerTest {
    @Test
    public void billingChoicesLeaveItUnpaidBalancesPayItAndTheLevelRises() throws Exception {
        signIn("13800000001");
        // buy now of an activation goods (坚果礼盒, 原味 500g) opens the pay screen
        GoodsBuyActivity buy = Robolectric.buildActivity(GoodsBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsBuyActivity.class)
                        .putExtra("goods_name", "坚果礼盒").putExtra("goods_id", 1).putExtra("goods_price", "99.00")
                        .putExtra("attr_id", 101).putExtra("desc", "原味,500g").putExtra("img", "http://localhost/img/1.png"))
                .setup().get();
        waitFor(() -> "张三".equals(text(buy, R.id.tv_shr)));
        click(buy, R.id.btn_pay);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent intent = shadowOf(buy).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The amount loads with the order, and the labels below show the account's available
        // amounts at that point.
        waitFor(() -> "¥99.00".equals(text(pay, R.id.tv_money)));
        assertEquals("ASL1抵扣（可用200.00）", text(pay, R.id.cb_asl1));
        assertEquals("ASL3抵扣（可用16.00）", text(pay, R.id.cb_asl3));
        assertEquals("余额支付（可用500.00）", text(pay, R.id.rb_balance));
        // This intent carries no isLow extra, and the low-pay button stays hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay_low).getVisibility());

        // user and order are the store's live objects, so the reads below see the server's later
        // changes without fetching again.
        JsonObject user = server.store.user("13800000001");
        JsonObject order = server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
        click(pay, R.id.rb_wx);
        click(pay, R.id.btn_pay);
        waitFor(() -> ShadowToast.showedToast("微信支付暂不可用，订单未支付"));
        click(pay, R.id.rb_ali);
        click(pay, R.id.btn_pay);
        waitFor(() -> ShadowToast.showedToast("支付宝暂不可用，订单未支付"));
        // Neither failed method touched the order or the balance: status is still 1 and fee1 is
        // still 500.00.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("500.00", user.get("fee1").getAsString());

        // ASL3 and the balance pay it
        click(pay, R.id.rb_balance);
        click(pay, R.id.cb_asl3);
        // ASL3 covers 16.00 of the 99.00 and the balance covers the other 83.00, so asl3 drops to
        // 0.00 and fee1 goes from 500.00 to 417.00.
        click(pay, R.id.btn_pay);
        // The pay screen finishes on success. After that the order reads status 2 and payStatus 1.
        waitFor(pay::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(1, order.get("payStatus").getAsInt());
        assertEquals("0.00", user.get("asl3").getAsString());
        assertEquals("417.00", user.get("fee1").getAsString());
        assertEquals(1000, user.get("score").getAsInt());
        // the first paid activation order lifts 普通会员 to VIP会员: the buy screen shows the upgrade
        assertEquals(2, user.get("levelInfo").getAsInt());
        // The upgrade notice opens on the buy screen still underneath, under the bottom dialog
        // tag, as an UpgradeFragment.
        assertNotNull(buy.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog"));
        assertTrue(buy.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") instanceof UpgradeFragment);
    }

}

/*
 * Drives a group-buy order from confirmation to payment against the test server's store. The demo
 * user's first address is held back, so the confirm screen shows the add-address prompt. Putting
 * it back and resuming fills the address, after which the agreement checkbox is the last check
 * before an order is created. The pay screen then tries WeChat, which leaves the order unpaid, and
 * balance, which marks it paid and updates the user's stored pbb.
 */
package com.elnovia.shoubiao.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.group.ui.GroupBuyActivity;
import com.elnovia.shoubiao.group.ui.GroupPayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyActivityTest extends ServerTest {

    /**
     * Finds a stored group order by its order number, or null.
     */
    private JsonObject order(String orderId) {
        for (JsonElement e : server.store.list("groupOrders")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void confirmNeedsAddressAndAgreementThenCreatesTheOrderWhichIsPaid() throws Exception {
        signIn();
        JsonArray addresses = server.store.list("addresses");
        // Taking out the first address leaves the user without one, so the add-address prompt
        // shows; the same element is added back later.
        JsonElement address = addresses.remove(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuyActivity.class)
                .putExtra("name", "坚果礼盒拼团装").putExtra("img", "http://localhost/ipb1.png")
                .putExtra("goods_price", "19.90").putExtra("id", 1);
        ActivityController<GroupBuyActivity> controller = Robolectric.buildActivity(GroupBuyActivity.class, intent).setup();
        GroupBuyActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.tv_add_address).getVisibility() == View.VISIBLE);
        // Without an address, paying only shows 请选择地址.
        click(activity, R.id.btn_pay);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // back from the address list with an address
        addresses.add(address);
        // The address is read again on resume, so it now shows 张三 and the full address.
        controller.pause().resume();
        waitFor(() -> "张三".equals(text(activity, R.id.tv_shr)) && activity.findViewById(R.id.rl_address).isShown());
        assertEquals("北京市北京市朝阳区建国路1号", text(activity, R.id.tv_address));
        click(activity, R.id.btn_pay);
        // With an address but the agreement unchecked, paying is refused with the agreement toast.
        assertEquals("请同意《惠享链拼团协议》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        click(activity, R.id.btn_pay);
        // A one-slot array lets the lambda keep the first started Intent, since
        // getNextStartedActivity takes it off the queue; once set, the condition stays true.
        Intent[] pay = new Intent[1];
        waitFor(() -> pay[0] != null || (pay[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(GroupPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("19.90", pay[0].getStringExtra("price"));
        // The order named by order_no is stored with goods 1 and receiver 张三.
        JsonObject order = order(pay[0].getStringExtra("order_no"));
        assertEquals(1, order.get("goodsId").getAsInt());
        assertEquals("张三", order.get("receiver").getAsString());

        GroupPayActivity payActivity = Robolectric.buildActivity(GroupPayActivity.class, pay[0]).setup().get();
        // The balance option's label shows the available amount, 80.00.
        waitFor(() -> "余额支付（可用80.00）".equals(text(payActivity, R.id.rb_balance)));
        assertEquals("¥19.90", text(payActivity, R.id.tv_price));
        ((RadioButton) payActivity.findViewById(R.id.rb_wx)).setChecked(true);
        click(payActivity, R.id.btn_pay);
        // A WeChat payment that does not complete leaves the order's status at 0.
        waitFor(() -> "微信支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order.get("status").getAsInt());

        ((RadioButton) payActivity.findViewById(R.id.rb_balance)).setChecked(true);
        click(payActivity, R.id.btn_pay);
        // Balance payment finishes the pay screen, sets status to 1 and leaves pbb at 30.10.
        waitFor(payActivity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("30.10", server.store.user(DEMO).get("pbb").getAsString());
    }
}

/*
 * Opens the cart order form after signing in and checks it against the server store. With the
 * seeded address, the form shows the selected line and creates an order that is handed on to the
 * pay screen. With no address, it refuses to go on. In the store's seeded cart, only one of the
 * two lines is selected.
 */
package com.elnovia.shoubiao.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.check_order.ui.CheckCartOrderActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckCartOrderActivityTest extends ServerTest {
    @Test
    public void showsTheSelectedLinesAndAddressThenCreatesTheOrder() throws Exception {
        signIn();
        CheckCartOrderActivity activity = Robolectric.setupActivity(CheckCartOrderActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The line list and the address both come from requests, so both are awaited together.
        waitFor(() -> list.getChildCount() == 1 && "张三".equals(text(activity, R.id.tv_shr)));
        assertEquals("坚果礼盒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Only the selected goods 1 line is listed, so the total is its 99.00元. The address line
        // joins province, city and county.
        assertEquals("99.00元", text(activity, R.id.tv_price_all));
        assertEquals("北京市北京市朝阳区", text(activity, R.id.tv_address));

        click(activity, R.id.btn_pay);
        // The pay screen is started after the order request returns, so the start is peeked until
        // it appears and only then taken.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The newest order is last in the store's list. Its number reaches the pay screen as
        // order_no, and its status is 1, the value an unpaid order keeps in the pay test.
        JsonObject order = server.store.list("orders").get(server.store.list("orders").size() - 1).getAsJsonObject();
        assertEquals(order.get("orderNo").getAsString(), pay.getStringExtra("order_no"));
        assertEquals("99.00", order.get("totalMoney").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("张三", order.get("receiver").getAsString());
        // the ordered line left the cart, the unselected one stays
        assertEquals(1, server.store.list("carts").size());
        assertEquals(2, server.store.list("carts").get(0).getAsJsonObject().get("goodsId").getAsInt());
    }

    @Test
    public void withoutAnAddressAsksToChooseOne() throws Exception {
        signIn();
        // Removing the one seeded address leaves the account with none, so the form shows its
        // add-address prompt.
        server.store.list("addresses").remove(0);
        CheckCartOrderActivity activity = Robolectric.setupActivity(CheckCartOrderActivity.class);
        waitFor(() -> activity.findViewById(R.id.tv_add_address).getVisibility() == View.VISIBLE
                && "99.00元".equals(text(activity, R.id.tv_price_all)));
        click(activity, R.id.btn_pay);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // No screen is started after the address toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

}

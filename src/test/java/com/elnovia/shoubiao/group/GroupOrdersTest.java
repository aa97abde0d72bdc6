/*
 * Drives the group-buy order screens under Robolectric against the test server from ServerTest,
 * and checks both what the screens show and what they change in its store. The list test reads
 * each of four tabs, follows each row action to the screen it starts, and pays the unpaid order.
 * The detail test opens one order per state through the detail helper, and the invite test opens
 * the paid order's group. status reads an order's state straight from the server store, so a test
 * can check the effect of a screen action.
 */
package com.elnovia.shoubiao.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.group.ui.GroupInviteActivity;
import com.elnovia.shoubiao.group.ui.GroupOrderDetailActivity;
import com.elnovia.shoubiao.group.ui.GroupOrderListActivity;
import com.elnovia.shoubiao.group.ui.GroupPayActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWalletActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupOrdersTest extends ServerTest {

    /**
     * Seeded order ids, one for each state the tests use: awaiting payment, paid, and shipped with
     * a tracking number.
     */
    private static final String UNPAID = "PT20260105000001", PAID = "PT20260106000001", SHIPPED = "PT20260102000001";

    /**
     * Returns the status of the first stored order whose orderId matches, or -1 when none does. A
     * missing order then fails an equality check instead of throwing.
     */
    private int status(String orderId) {
        for (JsonElement e : server.store.list("groupOrders")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) return e.getAsJsonObject().get("status").getAsInt();
        }
        return -1;
    }

    @Test
    public void tabsListTheOrdersAndAPaidOrderLeavesUnpaid() throws Exception {
        signIn();
        GroupOrderListActivity activity = Robolectric.setupActivity(GroupOrderListActivity.class);
        GroupOrderAdapter pages = (GroupOrderAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        View[] lists = new View[4];
        for (int i = 0; i < 4; i++) lists[i] = pages.getItem(i).getView().findViewById(R.id.recycler_view);
        // The tab counts must settle together: three orders in tab 0, one each in tabs 1 and 2,
        // none in tab 3. Waiting on all four means every page has loaded before any rows are read.
        waitFor(() -> rows(lists[0]) == 3 && rows(lists[1]) == 1 && rows(lists[2]) == 1 && rows(lists[3]) == 0);
        assertEquals("待付款", pages.getPageTitle(1));
        // getChildAt(0) is the first laid-out row, so this read depends on the wait above having
        // shown the list is not empty.
        View unpaid = ((RecyclerView) lists[1]).getChildAt(0);
        assertEquals("订单编号：" + UNPAID, text(unpaid, R.id.tv_order_num));
        assertEquals("牛肉干三连包", text(unpaid, R.id.tv_name));
        assertEquals("待付款", text(unpaid, R.id.tv_order_status));
        unpaid.findViewById(R.id.content).performClick();
        assertEquals(UNPAID, started(activity, GroupOrderDetailActivity.class).getStringExtra("id"));
        View paid = ((RecyclerView) lists[2]).getChildAt(0);
        // On a paid row tv_2 opens the invite screen; the same button on the unpaid row further
        // down opens the pay screen instead, with order_no set in both cases.
        paid.findViewById(R.id.tv_2).performClick();
        assertEquals(PAID, started(activity, GroupInviteActivity.class).getStringExtra("order_no"));
        // tv_right belongs to the list activity itself, not to a row.
        click(activity, R.id.tv_right);
        started(activity, GroupWalletActivity.class);

        unpaid.findViewById(R.id.tv_2).performClick();
        Intent pay = started(activity, GroupPayActivity.class);
        assertEquals(UNPAID, pay.getStringExtra("order_no"));
        assertEquals("29.90", pay.getStringExtra("price"));
        // The pay screen is built from the captured intent, so it receives the order_no and price
        // extras checked above.
        GroupPayActivity payActivity = Robolectric.buildActivity(GroupPayActivity.class, pay).setup().get();
        click(payActivity, R.id.btn_pay);
        // Paying moves the order between tabs: the still-open list must drop to 0 unpaid and rise
        // from 1 to 2 paid.
        waitFor(() -> rows(lists[1]) == 0 && rows(lists[2]) == 2);
        assertTrue(payActivity.isFinishing());
    }

    @Test
    public void inviteShowsTheGroupAndItsMembers() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInviteActivity.class).putExtra("order_no", PAID);
        GroupInviteActivity activity = Robolectric.buildActivity(GroupInviteActivity.class, intent).setup().get();
        waitFor(() -> "坚果礼盒拼团装".equals(text(activity, R.id.tv_name)));
        assertEquals("¥19.90", text(activity, R.id.tv_price));
        assertEquals("已有1人参团", text(activity, R.id.tv1));
        assertEquals("还差2人成团", text(activity, R.id.tv2));
        assertEquals("参团成员（1/3）", text(activity, R.id.tv_name2));
        assertEquals("剩余", text(activity, R.id.tv_time));
        RecyclerView members = activity.findViewById(R.id.recycler_view);
        assertEquals(DEMO + "（团长）", text(members.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void detailShowsTheOrderPaysAndCancelsAfterTheDialog() throws Exception {
        signIn();
        GroupOrderDetailActivity unpaid = detail(UNPAID);
        assertEquals("张三", text(unpaid, R.id.tv_receiver));
        assertEquals("北京市北京市朝阳区建国路1号", text(unpaid, R.id.tv_location));
        assertEquals("¥29.90", text(unpaid, R.id.tv_price));
        click(unpaid, R.id.btn_pay);
        Intent pay = started(unpaid, GroupPayActivity.class);
        assertEquals(UNPAID, pay.getStringExtra("order_no"));
        // Opened from the detail screen, the pay intent carries an int price_pt of 8, where the
        // list row passed a price string instead.
        assertEquals(8, pay.getIntExtra("price_pt", 0));

        GroupOrderDetailActivity shipped = detail(SHIPPED);
        assertEquals("快递单号：SF1000000001", text(shipped, R.id.tv_wuliu_info));
        // The logistics block is visible for the shipped order.
        assertTrue(shipped.findViewById(R.id.ll_wuliu).isShown());

        GroupOrderDetailActivity paid = detail(PAID);
        assertEquals("申请退款", text(paid, R.id.tv_right));
        click(paid, R.id.tv_right);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking tv_right only shows the dialog; the refund goes through after its positive
        // button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, status(PAID));
        // 69.90 is 19.90 above the 50.00 balance GroupWalletTest reads, and 19.90 is the group
        // price the invite screen shows for this order.
        assertEquals("69.90", server.store.user(DEMO).get("pbb").getAsString());
        // Once the refund is applied, the detail screen hides the refund action.
        assertEquals(View.GONE, paid.findViewById(R.id.tv_right).getVisibility());
    }

    /**
     * Opens the detail screen for one order and waits until its content is shown and tv_order_num
     * holds the bare id. Unlike the list rows, no prefix is expected here. Callers therefore read
     * fully loaded fields.
     */
    private GroupOrderDetailActivity detail(String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupOrderDetailActivity.class).putExtra("id", orderId);
        GroupOrderDetailActivity activity = Robolectric.buildActivity(GroupOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.content).isShown() && orderId.equals(text(activity, R.id.tv_order_num)));
        return activity;
    }
}

package com.elnovia.shoubiao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.main.ui.CartFragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.order.ui.CommentGoodsListActivity;
import com.elnovia.shoubiao.member.order.ui.ExpressInfoActivity;
import com.elnovia.shoubiao.member.order.ui.OrderListNewActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderListNewActivityTest extends OrderTestBase {

    private OrderListNewActivity activity;
    private final RecyclerView[] tabs = new RecyclerView[4];

    /** Opens the order list as the member tab's entry with this pos does, and waits for the four tabs' seeded orders. */
    private void open(int pos) throws Exception {
        signIn();
        activity = Robolectric.buildActivity(OrderListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListNewActivity.class).putExtra("pos", pos)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(pos, pager.getCurrentItem());
        for (int i = 0; i < 4; i++) tabs[i] = ((GroupOrderAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows(tabs[0]) == 5 && rows(tabs[1]) == 1 && rows(tabs[2]) == 3 && rows(tabs[3]) == 1);
    }

    /** The row of the order in the list, as laid out. */
    private static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView num = list.getChildAt(i).findViewById(R.id.tv_order_num);
            if (num != null && ("订单编号：" + orderNo).equals(num.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void anUnpaidOrderIsPaidOrCancelledAfterTheDialogAndThenDeleted() throws Exception {
        open(0);
        View unpaid = row(tabs[0], UNPAID);
        assertEquals("待付款 付款 取消订单 坚果礼盒", text(unpaid, R.id.tv_order_status) + " " + text(unpaid, R.id.tv_red) + " "
                + text(unpaid, R.id.tv_gray) + " " + text(unpaid, R.id.tv_name));
        assertEquals(View.GONE, unpaid.findViewById(R.id.image_delete).getVisibility());
        tap(unpaid, R.id.tv_red);
        assertEquals(UNPAID, started(activity, PayActivity.class).getStringExtra("order_no"));

        tap(unpaid, R.id.tv_gray);
        confirm();
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()) && row(tabs[0], UNPAID) != null
                && "订单已取消".equals(text(row(tabs[0], UNPAID), R.id.tv_order_status)));
        assertEquals(6, order(UNPAID).get("status").getAsInt());
        View cancelled = row(tabs[0], UNPAID);
        assertEquals("查看详情", text(cancelled, R.id.tv_red));

        tap(cancelled, R.id.image_delete);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirm);
        waitFor(() -> rows(tabs[0]) == 4);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(order(UNPAID));
    }

    @Test
    public void aShippedOrderShowsItsLogisticsAndIsReceivedForAsl3() throws Exception {
        open(2);
        assertEquals("提醒发货", text(row(tabs[2], PAID), R.id.tv_red));
        assertEquals(View.GONE, row(tabs[2], PAID).findViewById(R.id.tv_gray).getVisibility());
        View shipped = row(tabs[2], SHIPPED);
        assertEquals("待收货 确认收货 查看物流", text(shipped, R.id.tv_order_status) + " " + text(shipped, R.id.tv_red) + " " + text(shipped, R.id.tv_gray));
        tap(shipped, R.id.tv_gray);
        assertEquals("SF1000000001", started(activity, ExpressInfoActivity.class).getStringExtra("id"));

        tap(shipped, R.id.tv_red);
        confirm();
        waitFor(() -> rows(tabs[2]) == 2);
        assertEquals("恭喜您获取ASL3：6.00", ShadowToast.getTextOfLatestToast());
        assertEquals(5, order(SHIPPED).get("status").getAsInt());
        JsonObject user = server.store.user(DEMO);
        assertEquals("22.00", user.get("asl3").getAsString());
    }

    @Test
    public void aFinishedOrderIsReviewedOrBoughtAgainIntoTheCart() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(3);
        View done = row(tabs[3], DONE);
        assertEquals("已完成 评价 再次购买", text(done, R.id.tv_order_status) + " " + text(done, R.id.tv_red) + " " + text(done, R.id.tv_gray));
        assertEquals(View.VISIBLE, done.findViewById(R.id.image_delete).getVisibility());
        tap(done, R.id.tv_red);
        assertEquals(DONE, started(activity, CommentGoodsListActivity.class).getStringExtra("order_id"));

        // the goods (坚果礼盒 原味,500g) join the cart's line of the same spec, and the cart tab shows
        tap(done, R.id.tv_gray);
        waitFor(() -> ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem() == MainActivity.CART);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(activity, MainActivity.class).getFlags());
        JsonObject line = null;
        for (JsonElement e : server.store.list("carts")) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == 1) line = e.getAsJsonObject();
        }
        assertEquals(101, line.get("specId").getAsInt());
        assertEquals(2, line.get("count").getAsInt());
        View cart = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) cart = f.getView();
        }
        RecyclerView cartList = cart.findViewById(R.id.recycler_view);
        waitFor(() -> cartList.getChildCount() > 0 && "2".equals(text(cartList.getChildAt(0), R.id.tv_quantity)));
    }
}

package com.elnovia.shoubiao.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.order.ui.OrderDetailActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends OrderTestBase {

    /** Opens the detail as a list row does (the order number and status as extras). */
    private OrderDetailActivity detail(String orderNo, int status) throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra("id", orderNo).putExtra("status", status)).setup().get();
        waitFor(() -> orderNo.equals(text(activity, R.id.tv_order_num)));
        return activity;
    }

    @Test
    public void showsTheOrderReturnsOneGoodsAfterTheDialogAndPaysWhenUnpaid() throws Exception {
        signIn();
        OrderDetailActivity paid = detail(PAID, 2);
        assertEquals("张三 13800000001 北京市北京市朝阳区建国路1号", text(paid, R.id.tv_receiver) + " " + text(paid, R.id.tv_phone) + " " + text(paid, R.id.tv_location));
        assertEquals("¥79.80 ¥79.80 79.80", text(paid, R.id.tv_price_all) + " " + text(paid, R.id.tv_pay_money) + " " + text(paid, R.id.tv_low));
        assertEquals(View.GONE, paid.findViewById(R.id.btn_pay).getVisibility());
        RecyclerView goods = paid.findViewById(R.id.detail_recycler_view);
        View line = goods.getChildAt(0);
        assertEquals("牛肉干 x2", text(line, R.id.tv_name) + " " + text(line, R.id.tv_quantity));
        assertEquals(View.GONE, line.findViewById(R.id.tv_status).getVisibility());
        tap(line, R.id.tv_return);
        confirm();
        waitFor(() -> "退货申请已提交".equals(ShadowToast.getTextOfLatestToast()) && goods.getChildCount() == 1
                && goods.getChildAt(0).findViewById(R.id.tv_status).isShown());
        assertEquals("退货中", text(goods.getChildAt(0), R.id.tv_status));
        assertEquals(View.GONE, goods.getChildAt(0).findViewById(R.id.tv_return).getVisibility());
        JsonObject order = order(PAID);
        assertEquals(7, order.getAsJsonArray("goods").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(7, order.get("status").getAsInt());

        OrderDetailActivity unpaid = detail(UNPAID, 1);
        click(unpaid, R.id.btn_pay);
        assertEquals(UNPAID, started(unpaid, PayActivity.class).getStringExtra("order_no"));
    }
}

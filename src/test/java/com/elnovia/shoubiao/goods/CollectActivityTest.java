/*
 * Checks the signed-in demo user's followed-goods list. An extra collection entry for goods 1 is
 * added before sign-in, so the list shows two rows. A long press opens a confirm dialog: answering
 * no keeps both rows, and answering yes removes the first row from the list and from the store.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.CollectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends GoodsTestBase {

    @Test
    public void followedGoodsAreListedAndOneIsDeletedAfterTheDialog() throws Exception {
        // Goods 1 is added before the activity loads, so it is part of the first fetch and shows
        // as row 0, 坚果礼盒.
        JsonObject more = new JsonObject();
        more.addProperty("uname", DEMO);
        more.addProperty("goodsId", 1);
        server.store.list("collections").add(more);
        signIn();
        CollectActivity a = Robolectric.setupActivity(CollectActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 2);
        assertEquals("坚果礼盒", text(row(list, 0), R.id.tv_name));
        assertEquals("¥59.00", text(row(list, 1), R.id.tv_price));

        // The long press on the row's content view opens the delete dialog, which
        // ShadowDialog.getLatestDialog then returns.
        row(list, 0).findViewById(R.id.content).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该商品？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        tap(dialog.findViewById(R.id.btn_no));
        assertFalse(dialog.isShowing());
        // Cancelling leaves both rows in place.
        assertEquals(2, rows(list));

        row(list, 0).findViewById(R.id.content).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        waitFor(() -> rows(list) == 1);
        assertEquals("洗发水", text(row(list, 0), R.id.tv_name));
        // The one stored collection left is goods 3, so the deleted row was the goods 1 entry
        // added above.
        assertEquals(1, server.store.list("collections").size());
        assertEquals(3, server.store.list("collections").get(0).getAsJsonObject().get("goodsId").getAsInt());
    }
}

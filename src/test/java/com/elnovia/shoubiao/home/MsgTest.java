/*
 * Follows messages from the home screen's news icon into the message menu, which shows the latest
 * system message and the latest order message. From there it opens the system message list, where
 * one message is marked read and another deleted, and then moves to the messages tab. Each action
 * is checked against the server's messages store through message, which returns null once a
 * message is gone.
 */
package com.elnovia.shoubiao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.HomeNew2Fragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.MsgFragment;
import com.elnovia.shoubiao.msg.ui.MsgListActivity;
import com.elnovia.shoubiao.msg.ui.MsgMenuActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgTest extends HomeTest {

    @Test
    public void messageCentreShowsBothTypesItsListMarksReadAndDeletesAndTheTabListsTheRest() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, HomeNew2Fragment.class).getView().findViewById(R.id.iv_news).performClick();
        // The menu is built from the intent the news icon started.
        MsgMenuActivity menu = Robolectric.buildActivity(MsgMenuActivity.class, next(main, MsgMenuActivity.class)).setup().get();
        TextView system = menu.findViewById(R.id.tv_content1);
        TextView orders = menu.findViewById(R.id.tv_content2);
        waitFor(() -> "积分到账100".equals(system.getText().toString()) && "您的订单已发货".equals(orders.getText().toString()));

        click(menu, R.id.rl_xtxx);
        MsgListActivity systemList = Robolectric.buildActivity(MsgListActivity.class, next(menu, MsgListActivity.class)).setup().get();
        RecyclerView list = systemList.findViewById(R.id.recycler_view);
        // the two system messages, newest first, then the load-more footer
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Marking the first row read sets status 1 on message 3, so the newest system message is
        // id 3.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_read).performClick();
        waitFor(() -> "已读成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, message(3).get("status").getAsInt());
        // Ignoring the second row deletes message 1 from the store, and the list drops from three
        // items to two.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ignore).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNull(message(1));
        assertNull(findText(list, "欢迎加入，新人礼包已发放"));

        click(main, R.id.tv_msg);
        // After switching to the messages tab, its list must show three items, including the
        // remaining system text and the order text.
        RecyclerView all = fragment(main, MsgFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 3
                && findText(all, "积分到账100") != null && findText(all, "您的订单已发货") != null);
    }

    /**
     * Linear search of the store by id; returns the first match, or null when none matches.
     */
    private JsonObject message(int id) {
        for (JsonElement e : server.store.list("messages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}

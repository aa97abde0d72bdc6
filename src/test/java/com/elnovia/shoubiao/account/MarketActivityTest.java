/*
 * Checks MarketActivity's team list and its upgrade application screen for the demo account. The
 * first test loads the two direct members and checks the summary amounts. It shows that a member
 * without subordinates only gets a toast, and that drilling into a member replaces the list with
 * that member's subordinates, after which the back button restores the list. It then saves a
 * remark through a dialog, first with an empty remark that is refused. The second test submits an
 * upgrade application with and without a reason. row reads the bound view of a list position.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.market.ui.MarketActivity;
import com.elnovia.shoubiao.member.market.ui.MarketUpdateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest extends AccountTest {
    @Test
    public void membersDrillDownAndBackAndARemarkIsSaved() throws Exception {
        signIn(DEMO);
        MarketActivity activity = Robolectric.setupActivity(MarketActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for the adapter to hold the account's two direct members.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The three summary labels are joined, so one assertion checks the seeded amounts.
        assertEquals("500.00 200.00 16.00", text(activity, R.id.tv_money) + " " + text(activity, R.id.tv_asl1) + " " + text(activity, R.id.tv_asl3));
        assertNotNull(findText(row(list, 0), MEMBER));
        row(list, 1).findViewById(R.id.content).performClick();
        // Checked right after the tap with no wait: a member with no subordinates gets only this
        // toast.
        assertEquals("该用户没有下级", ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.content).performClick();
        // Drilling in replaces the list with that member's single subordinate and shows the back
        // button.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && findText(row(list, 0), "13800000003") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_back).getVisibility());
        click(activity, R.id.tv_back);
        // Back restores both rows at once, with no wait, and hides the button again.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_back).getVisibility());

        row(list, 0).findViewById(R.id.tv_remark).performClick();
        confirm();
        // Confirming the remark dialog with nothing typed shows this toast.
        assertEquals("请输入备注姓名", ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.tv_remark).performClick();
        // The dialog's first EditText under its decor view holds the remark.
        first(dialog().getWindow().getDecorView(), EditText.class).setText("小李");
        confirm();
        // The row shows the saved remark inside 【】 brackets.
        waitFor(() -> findText(row(list, 0), "【小李】") != null);
        assertEquals("小李", server.store.user(MEMBER).get("remark").getAsString());
    }

    @Test
    public void applyingForAnUpgradeNeedsAReason() throws Exception {
        signIn(DEMO);
        MarketActivity market = Robolectric.setupActivity(MarketActivity.class);
        click(market, R.id.tv_update);
        MarketUpdateActivity activity = open(market, MarketUpdateActivity.class);
        click(activity, R.id.btn_submit);
        assertEquals("请输入申请理由", ShadowToast.getTextOfLatestToast());
        // Tapping this row before submitting leads to the type value 2 that the assertion below
        // expects.
        click(activity, R.id.rl_dqdl);
        type(activity, R.id.edit_reason, "团队已有50人");
        click(activity, R.id.btn_submit);
        waitFor(activity::isFinishing);
        JsonObject apply = server.store.list("upgradeApplications").get(0).getAsJsonObject();
        // User name, type and reason are joined, so one assertion checks the stored application.
        assertEquals(DEMO + " 2 团队已有50人", apply.get("uname").getAsString() + " " + apply.get("type").getAsInt() + " " + apply.get("desc").getAsString());
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // test only reads rows that are already bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}

/*
 * Checks the group wallet: both balances, the two ledger screens, and a withdrawal that lowers the
 * balance and then appears in the withdrawal list and the ledger. The wallet activity is kept in a
 * controller. After the withdrawal screen finishes, pausing and resuming that controller makes it
 * show the new balance. Each ledger or list is read by opening a fresh activity through firstRow.
 */
package com.elnovia.shoubiao.group;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.member.group_wallet.ui.DxbListActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWalletActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWithdrawActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWithdrawListActivity;
import com.elnovia.shoubiao.member.group_wallet.ui.PbbListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupWalletTest extends ServerTest {

    /** Opens the list screen and waits for its rows; answers the first row. */
    private static View firstRow(Class<? extends Activity> type, int rows) throws Exception {
        // A new activity is set up on each call, so reads made after a change see freshly loaded
        // rows. The caller must pass a positive row count, or getChildAt(0) gives null.
        Activity activity = Robolectric.setupActivity(type);
        View list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == rows);
        return ((RecyclerView) list).getChildAt(0);
    }

    @Test
    public void balancesLedgersAndAWithdrawalThatLowersTheBalance() throws Exception {
        signIn();
        ActivityController<GroupWalletActivity> wallet = Robolectric.buildActivity(GroupWalletActivity.class).setup();
        GroupWalletActivity activity = wallet.get();
        waitFor(() -> "50.00".equals(text(activity, R.id.tv_pbb)));
        assertEquals("30.00", text(activity, R.id.tv_dxb));
        click(activity, R.id.rl_pbb);
        started(activity, PbbListActivity.class);
        click(activity, R.id.rl_dxb);
        started(activity, DxbListActivity.class);
        // Before the withdrawal the balance ledger holds two entries, the first being -19.90.
        assertEquals("-19.90", text(firstRow(PbbListActivity.class, 2), R.id.tv_money));
        assertEquals("+30.00", text(firstRow(DxbListActivity.class, 1), R.id.tv_money));

        click(activity, R.id.btn_withdraw);
        Intent intent = started(activity, GroupWithdrawActivity.class);
        GroupWithdrawActivity withdraw = Robolectric.buildActivity(GroupWithdrawActivity.class, intent).setup().get();
        assertEquals("可提现金额￥50.00", text(withdraw, R.id.tv_desc));
        // With no amount typed, confirming only shows a toast and the screen stays open.
        click(withdraw, R.id.btn_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edit_money, "20");
        click(withdraw, R.id.btn_confirm);
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // The next wait relies on pausing and then resuming the kept wallet to see the balance
        // fall by the 20 withdrawn, from 50.00 to 30.00.
        wallet.pause().resume();
        waitFor(() -> "30.00".equals(text(activity, R.id.tv_pbb)));
        View row = firstRow(GroupWithdrawListActivity.class, 1);
        assertEquals("¥20.00", text(row, R.id.tv_price));
        assertEquals("尾号0001储蓄卡", text(row, R.id.tv_desc));
        assertEquals("正在处理", text(row, R.id.tv_status));
        // The ledger grows from two entries to three, and the withdrawal, -20.00, is now its first
        // row.
        assertEquals("-20.00", text(firstRow(PbbListActivity.class, 3), R.id.tv_money));
    }
}

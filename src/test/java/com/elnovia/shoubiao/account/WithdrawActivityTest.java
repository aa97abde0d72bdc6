/*
 * Covers withdrawals from two sides. A member with no bound card who taps withdraw on the member
 * tab gets a 请先绑卡 dialog, and confirming it opens bank binding. The DEMO account withdraws 30 in
 * the second currency. The result shows both in the server store and as a pending entry in the
 * withdrawal list opened from the toolbar.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.BindBankActivity;
import com.elnovia.shoubiao.member.withdraw.ui.WithdrawActivity;
import com.elnovia.shoubiao.member.withdraw.ui.WithdrawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends AccountTest {
    @Test
    public void withoutABoundCardTheMemberTabAsksToBindOne() throws Exception {
        MainActivity main = memberTab(MEMBER);
        click(main, R.id.tv_withd);
        assertNotNull(findText(dialog().getWindow().getDecorView(), "请先绑卡"));
        confirm();
        open(main, BindBankActivity.class);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheList() throws Exception {
        signIn(DEMO);
        WithdrawActivity activity = Robolectric.setupActivity(WithdrawActivity.class);
        // The figures load after setup, so 500.00 is awaited first and the other amounts are then
        // read at once.
        waitFor(() -> "500.00".equals(text(activity, R.id.tv_money)));
        assertEquals("100.00 15.00 *提现扣除手续费5%", text(activity, R.id.tv_asl2) + " " + text(activity, R.id.tv_asl5) + " " + text(activity, R.id.tv_desc));
        click(activity, R.id.btn_confirm);
        assertEquals("请选择提现币种", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rb2);
        click(activity, R.id.btn_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_money, "30");
        click(activity, R.id.btn_confirm);
        // The amount field emptying marks the withdrawal as done, and only then is the store's
        // fee3 read.
        waitFor(() -> text(activity, R.id.edit_money).isEmpty());
        assertEquals("70.00", server.store.user(DEMO).get("fee3").getAsString());

        click(activity, R.id.tv_right);
        WithdrawListActivity list = open(activity, WithdrawListActivity.class);
        // The list loads by request, so the 30.00元 row is awaited. Its 审核中 status shows the
        // withdrawal is recorded as under review.
        waitFor(() -> findText(list.findViewById(R.id.recycler_view), "30.00元") != null);
        assertNotNull(findText(list.findViewById(R.id.recycler_view), "审核中"));
    }

}

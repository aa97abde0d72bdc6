/*
 * Fills the transfer form one field at a time. Each missing field gives its own toast, in the
 * order currency, payee and amount. The test then pays twice: a wrong pay password only toasts an
 * error, and the right one moves money between the DEMO and MEMBER accounts in the server store.
 * The private pay helper reopens the password dialog through the confirm button on each call.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.transfer.ui.TransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest extends AccountTest {

    @Test
    public void thePayPasswordIsCheckedThenBothBalancesChange() throws Exception {
        signIn(DEMO);
        TransferActivity activity = Robolectric.setupActivity(TransferActivity.class);
        click(activity, R.id.btn_confirm);
        assertEquals("请选择转账币种", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rb1);
        click(activity, R.id.btn_confirm);
        assertEquals("请输入收款人", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_account, MEMBER);
        click(activity, R.id.btn_confirm);
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_money, "100");

        // The wrong password comes first and only its error toast is awaited, so the retry below
        // runs against the same filled form.
        pay(activity, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The transfer is 100, so the expected 400.00 and 180.00 mean the balances started at
        // 500.00 and 80.00. Both are read from the store, not from the screen.
        pay(activity, "123456");
        // the server takes from one balance, then adds to the other
        waitFor(() -> "400.00".equals(server.store.user(DEMO).get("fee1").getAsString())
                && "180.00".equals(server.store.user(MEMBER).get("fee1").getAsString()));
        // The transfer ends in a dialog holding an ll_content view, and waiting for it keeps the
        // test running until that result is shown.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_content) != null);
    }

    /** Confirms the transfer and gives the pay password in the dialog that asks for it. */
    private static void pay(TransferActivity activity, String payPass) {
        click(activity, R.id.btn_confirm);
        // The password goes into the first EditText found in the window of the dialog that the
        // confirm click opened.
        first(dialog().getWindow().getDecorView(), EditText.class).setText(payPass);
        confirm();
    }
}

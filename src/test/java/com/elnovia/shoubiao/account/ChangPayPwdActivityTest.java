/*
 * Checks ChangPayPwdActivity for a signed-in account. An empty save is refused before any request
 * is made. A wrong login password is refused by the server with a toast. With the account's real
 * login password the screen finishes, and the server stores the new pay password.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangPayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangPayPwdActivityTest extends AccountTest {

    @Test
    public void theLoginPasswordIsCheckedThenThePayPasswordChanges() throws Exception {
        signIn(DEMO);
        ChangPayPwdActivity activity = Robolectric.setupActivity(ChangPayPwdActivity.class);
        click(activity, R.id.btn_save);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_password_old, "000000");
        type(activity, R.id.edit_password_new, "888888");
        type(activity, R.id.edit_password_again, "888888");
        click(activity, R.id.btn_save);
        // The refusal comes back from the server on an io thread, so the looper runs until the
        // toast appears.
        waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the old password is retyped, and the new and repeated values stay as they were.
        type(activity, R.id.edit_password_old, "123456");
        click(activity, R.id.btn_save);
        waitFor(activity::isFinishing);
        assertEquals("888888", server.store.user(DEMO).get("payPass").getAsString());
    }
}

/*
 * Checks ChangePwdActivity. An empty form and a mismatched repeat are refused on the device, and a
 * wrong old password is refused by the server. After the right old password, the new password
 * signs in and the old one no longer does. Login result codes are compared: 0 for refused and 1
 * for accepted.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangePwdActivity;
import com.elnovia.shoubiao.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest extends AccountTest {

    @Test
    public void wrongOldPasswordIsRefusedThenTheNewOneSignsIn() throws Exception {
        signIn(DEMO);
        ChangePwdActivity activity = Robolectric.setupActivity(ChangePwdActivity.class);
        click(activity, R.id.btn_save);
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_password_old, "654321");
        type(activity, R.id.edit_password_new, "abc123");
        // The repeat differs from the new password by one character.
        type(activity, R.id.edit_password_again, "abc124");
        click(activity, R.id.btn_save);
        // The mismatch toast is checked right after the tap without waiting, so it is decided
        // before any request is made.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_password_again, "abc123");
        click(activity, R.id.btn_save);
        // The wrong old password is reported by the server, which needs a wait for the reply.
        waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.edit_password_old, "123456");
        click(activity, R.id.btn_save);
        waitFor(activity::isFinishing);
        // The old password is now refused (0), and the next line shows the new one is accepted
        // (1).
        assertEquals(0, RetrofitClient.getInstance().getApi().login(DEMO, "123456").blockingFirst().getCode());
        assertEquals(1, RetrofitClient.getInstance().getApi().login(DEMO, "abc123").blockingFirst().getCode());
    }
}

/*
 * Runs the password reset with an empty form, then a wrong SMS code, then the real one. It
 * finishes by calling the login API directly to check that it answers code 0 for the old password
 * and 1 for the new one.
 */
package com.elnovia.shoubiao.login;

import static org.junit.Assert.assertEquals;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.login.ui.ForgetPwdActivity;
import com.elnovia.shoubiao.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest extends ServerTest {

    private static final String PHONE = "13800000001";

    @Test
    public void resetPasswordWithSmsCodeThenSignInWithTheNewOne() throws Exception {
        ForgetPwdActivity activity = Robolectric.setupActivity(ForgetPwdActivity.class);
        click(activity, R.id.btn_confirm);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        // The same number serves as both user name and phone.
        type(activity, R.id.edit_account, PHONE);
        type(activity, R.id.edit_phone, PHONE);
        click(activity, R.id.tv_send_code);
        waitFor(() -> server.store.lastCode(PHONE) != null);
        // The typed code is chosen to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(activity, R.id.edit_yzm, "000000".equals(server.store.lastCode(PHONE)) ? "111111" : "000000");
        type(activity, R.id.edit_pwd, "newpass");
        click(activity, R.id.btn_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The code read back from the server store is the one that lets the reset finish and close
        // the screen.
        type(activity, R.id.edit_yzm, server.store.lastCode(PHONE));
        click(activity, R.id.btn_confirm);
        waitFor(activity::isFinishing);

        // blockingFirst waits on the call's Observable, so each code is read synchronously.
        assertEquals(0, RetrofitClient.getInstance().getApi().login(PHONE, "123456").blockingFirst().getCode());
        assertEquals(1, RetrofitClient.getInstance().getApi().login(PHONE, "newpass").blockingFirst().getCode());
    }
}

/*
 * Drives the login screen against the test server: a wrong password leaves the screen open with an
 * error toast, and the right password then finishes it, starts MainActivity and stores the session
 * in preferences.
 */
package com.elnovia.shoubiao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    @Test
    public void wrongPasswordStaysThenRightPasswordOpensMain() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.edit_phone, "13800000001");
        type(activity, R.id.edit_pwd, "wrong");
        click(activity, R.id.btn_login);
        // The test waits for this toast instead of asserting it at once, because it appears only
        // after the server has answered the login request.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        type(activity, R.id.edit_pwd, "123456");
        click(activity, R.id.btn_login);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", PreferencesUtils.getString(activity, "ACCOUNT"));
        // Only the account number is kept after a successful login, and the password key must stay
        // unset.
        assertNull(PreferencesUtils.getString(activity, "PASSWORD"));
        // The stored token has to resolve to a user in the server's own store, so the token saved
        // on the device must be one the server issued.
        assertNotNull(server.store.userByToken(PreferencesUtils.getString(activity, "token")));
    }
}

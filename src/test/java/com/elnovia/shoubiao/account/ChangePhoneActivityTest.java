/*
 * Checks ChangePhoneActivity: the verification code is sent to the account's current number, a
 * wrong code is refused, and the correct code moves the account to the new number. The screen
 * reads the current number from the "phone" preference, which is set before the activity is built.
 * The result is checked in the store, in the preference, and by signing in with the new number.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.memberInfo.ui.ChangePhoneActivity;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest extends AccountTest {

    private static final String NEW_PHONE = "13900000009";

    @Test
    public void theCodeGoesToTheOldNumberAndTheNewNumberReplacesIt() throws Exception {
        signIn(DEMO);
        // Normally the member tab caches this preference, and the screen shows it as the current
        // number.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "phone", DEMO);
        ChangePhoneActivity activity = Robolectric.setupActivity(ChangePhoneActivity.class);
        assertEquals(DEMO, ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        click(activity, R.id.tv_send);
        waitFor(() -> server.store.lastCode(DEMO) != null);
        // No code must have been sent to the new number.
        assertNull(server.store.lastCode(NEW_PHONE));

        type(activity, R.id.edit_password_login, "123456");
        type(activity, R.id.edit_phone, NEW_PHONE);
        // Picks a code that cannot match the one sent: "111111" if the real code is "000000", and
        // "000000" otherwise.
        type(activity, R.id.edit_yzm, "000000".equals(server.store.lastCode(DEMO)) ? "111111" : "000000");
        click(activity, R.id.btn_save);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Retypes the real code, leaving the password and new number as they are.
        type(activity, R.id.edit_yzm, server.store.lastCode(DEMO));
        click(activity, R.id.btn_save);
        waitFor(activity::isFinishing);
        assertEquals(NEW_PHONE, server.store.user(DEMO).get("mobile").getAsString());
        assertEquals(NEW_PHONE, PreferencesUtils.getString(activity, "phone"));
        // A login result code of 1 means accepted, so the new number now signs in with the
        // unchanged password.
        assertEquals(1, RetrofitClient.getInstance().getApi().login(NEW_PHONE, "123456").blockingFirst().getCode());
    }
}

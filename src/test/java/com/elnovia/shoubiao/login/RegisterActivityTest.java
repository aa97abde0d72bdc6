/*
 * Walks through registration end to end. It checks that an empty form is refused, requests a code,
 * fills the form with that code, a referrer and a region, and submits. It then checks that the
 * referrer and county reached the server's user record. Finally it hands the sign-in intent to a
 * running MainActivity, steps through the welcome dialog tagged "register_success", and confirms
 * that a later ordinary login does not show the dialog again.
 */
package com.elnovia.shoubiao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.login.ui.RegisterActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTest {

    /**
     * This number differs from the referrer number, so the new account and its referrer stay apart
     * in the store.
     */
    private static final String PHONE = "13900000002";

    @Test
    public void registerWithCodeReferrerAndRegionSignsInToTheWelcomeOnce() throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        // With every field empty, the phone check must fail first. It fails without a server round
        // trip, so the toast is asserted without waiting.
        click(activity, R.id.btn_confirm);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_phone, PHONE);
        click(activity, R.id.tv_send_code);
        // The verification code is read back from the server's store, so the test types exactly
        // the code the server issued.
        waitFor(() -> server.store.lastCode(PHONE) != null);
        type(activity, R.id.edit_yzm, server.store.lastCode(PHONE));
        type(activity, R.id.edit_pwd, "secret1");
        type(activity, R.id.edit_tjr, "13800000001");
        click(activity, R.id.tv_area);
        // The region picker is confirmed untouched, so its initial choice is taken. The label
        // joins province, city and county with no separator, as the next assert shows.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", ((TextView) activity.findViewById(R.id.tv_area)).getText().toString());

        click(activity, R.id.btn_confirm);
        waitFor(activity::isFinishing);
        Intent signedIn = started(activity, MainActivity.class);
        assertEquals(PHONE, PreferencesUtils.getString(activity, "ACCOUNT"));
        assertNull(PreferencesUtils.getString(activity, "PASSWORD"));
        JsonObject user = server.store.user(PHONE);
        assertEquals("13800000001", user.get("rid").getAsString());
        // Only the county part of the chosen region is stored on the user, not the joined label.
        assertEquals("东城区", user.get("county").getAsString());

        // the running launcher (singleTask) gets the first sign-in: the welcome's two steps; a later sign-in shows none
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().newIntent(signedIn);
        // Idling the main looper lets the work triggered by onNewIntent run, so the welcome
        // fragment is attached and shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment welcome = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("register_success");
        assertTrue(welcome.getDialog().isShowing());
        // Tapping the first step must reveal the second step, content2.
        welcome.getView().findViewById(R.id.content1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, welcome.getView().findViewById(R.id.content2).getVisibility());
        // tv_watch closes the welcome, and after idling the fragment must be gone from the
        // fragment manager.
        welcome.getView().findViewById(R.id.tv_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("register_success"));

        // A second sign-in with the same credentials through the login screen. Its MainActivity
        // intent goes to the same running controller and must not bring the welcome back.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_pwd, "secret1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // started() takes the MainActivity intent that the login screen launched, so the main
        // screen sees exactly what a real login sends.
        main.newIntent(started(login, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("register_success"));
    }
}

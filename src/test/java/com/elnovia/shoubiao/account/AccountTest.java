package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Base of the account screens' tests: signing in, the member tab, opening started screens, dialogs. */
abstract class AccountTest extends ServerTest {
    /** A seeded member of DEMO's: no bank card bound, not verified. */
    protected static final String MEMBER = "13800000002";

    /** MainActivity on the member tab, once the tab has loaded and stored the account's info. */
    protected MainActivity memberTab(String uname) throws InterruptedException {
        signIn(uname);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_member);
        waitFor(() -> uname.equals(PreferencesUtils.getString(main, "phone")));
        return main;
    }

    /** Opens the screen that the activity started next, with the intent it was started with. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The first view of that class under root, or null. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Exercises the main screen. One test taps every bottom tab and checks that the ViewPager page and
 * the visible fragment match it, then posts a "jump_car" event and expects the cart page. The
 * other test raises the version in the server store and expects an update offer whose positive
 * button opens the store's download link.
 */
package com.elnovia.shoubiao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.main.ui.CartFragment;
import com.elnovia.shoubiao.main.ui.HomeNew2Fragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.MemberFragment;
import com.elnovia.shoubiao.main.ui.MsgFragment;
import com.elnovia.shoubiao.main.ui.RankingFragment;
import com.elnovia.shoubiao.main.ui.SxyFragment;
import com.elnovia.shoubiao.util.MessageEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    /**
     * TABS and TAB_IDS are parallel arrays: index i pairs a fragment class with its tab button,
     * and i is also the expected ViewPager page.
     */
    private static final Class<?>[] TABS = {HomeNew2Fragment.class, SxyFragment.class, RankingFragment.class,
            MsgFragment.class, CartFragment.class, MemberFragment.class};
    private static final int[] TAB_IDS = {R.id.tv_home, R.id.tv_sxy, R.id.tv_study, R.id.tv_msg, R.id.tv_cart, R.id.tv_member};

    @Test
    public void eachTabOpensAndJumpCarShowsTheCart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Tabs are visited from last to first. For each one the pager index must equal i, and some
        // attached fragment of that class must be user-visible with a view on screen. If no
        // fragment of that class is attached, shown stays null and the check throws.
        for (int i = TABS.length - 1; i >= 0; i--) {
            click(activity, TAB_IDS[i]);
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (TABS[i].isInstance(f)) shown = f;
            }
            assertTrue(shown.getUserVisibleHint() && shown.getView() != null && shown.getView().isShown());
        }
        // The event goes through the default EventBus. Idling the main looper lets its delivery
        // switch the pager before MainActivity.CART is compared.
        EventBus.getDefault().post(new MessageEvent("jump_car"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.CART, pager.getCurrentItem());
    }

    @Test
    public void aNewerVersionInTheStoreIsOfferedWithItsLink() throws Exception {
        signIn();
        // Setting versionCode to 2 and versionName to "1.1" in the store makes the startup version
        // check see a newer release, and the offer text quotes that name.
        JsonObject version = server.store.data.getAsJsonObject("version");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home's loading dialogs come and go around it
        AlertDialog[] offer = new AlertDialog[1];
        // Every poll scans all shown dialogs and keeps the last AlertDialog that is still showing.
        // The one-element array lets the lambda hand that dialog out.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) offer[0] = (AlertDialog) d;
            }
            return offer[0] != null;
        });
        assertNotNull(findText(offer[0].getWindow().getDecorView(), "新版本 1.1 已发布，是否更新？"));
        // Accepting must start an ACTION_VIEW intent whose data is exactly the url held in the
        // store's version entry.
        offer[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.get("url").getAsString(), download.getDataString());
    }
}

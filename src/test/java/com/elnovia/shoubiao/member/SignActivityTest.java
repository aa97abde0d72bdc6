/*
 * Seeds a two-day sign streak for the user and opens the sign screen as the member tab would. It
 * checks the streak count and calendar marks, then signs once and expects a count of 3, today
 * stored, and a picture dialog whose image opens the share screen. A second screen that still
 * offers signing must be refused by the server, leaving three days.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.member.sign.ui.SignActivity;
import com.google.gson.JsonArray;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.MonthPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends ServerTest {
    /**
     * Passes has_sign 0, as the member tab does when today is not yet signed, so the sign button
     * stays active.
     */
    private SignActivity open() {
        // as the member tab starts it while today is not signed
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("has_sign", 0);
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    /** The day cells of the shown month whose mark is visible. */
    static int marks(Activity activity) {
        MonthPager pager = activity.findViewById(R.id.calendar_view);
        // The calendar adapter keeps three month pages, and the current position modulo 3 is the
        // page on screen. Only that month's marks are counted.
        return count(((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentPosition() % 3));
    }

    /**
     * Recursive count: a day_mark view counts 1 when visible and 0 otherwise, and its own children
     * are not visited.
     */
    private static int count(View v) {
        if (v.getId() == R.id.day_mark) return v.getVisibility() == View.VISIBLE ? 1 : 0;
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }

    @Test
    public void signingAddsTodayToTheStreakOnceADay() throws Exception {
        LocalDate today = LocalDate.now();
        JsonArray days = server.store.user("13800000001").getAsJsonArray("signDays");
        // The two days before today go into the user's signDays, giving a streak of 2.
        days.add(today.minusDays(2).toString());
        days.add(today.minusDays(1).toString());
        signIn("13800000001");

        SignActivity activity = open();
        waitFor(() -> "2".equals(text(activity, R.id.tv_days)));
        // Counts only seeded days in the current month. On the 1st both fall in the previous
        // month, giving 0. On the 2nd only yesterday counts, giving 1. Otherwise the result is 2.
        int inMonth = (today.minusDays(2).getMonth() == today.getMonth() ? 1 : 0) + (today.minusDays(1).getMonth() == today.getMonth() ? 1 : 0);
        assertEquals(inMonth, marks(activity));

        click(activity, R.id.tv_sign);
        waitFor(() -> "已签到".equals(text(activity, R.id.tv_sign)));
        assertEquals("3", text(activity, R.id.tv_days));
        assertTrue(days.toString().contains(today.toString()));
        Dialog picture = null;
        // The test keeps the last shown dialog that holds an iv1 view, which is the picture dialog
        // opened after signing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.iv1) != null) picture = d;
        }
        ImageView iv = picture.findViewById(R.id.iv1);
        // After the third day of the streak, the image is created from R.drawable.t3.
        assertEquals(R.drawable.t3, shadowOf(iv.getDrawable()).getCreatedFromResId());
        // Tapping the picture must start ShareNewActivity once the main looper is idle.
        iv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShareNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a screen opened before the sign-in still offers it: the server refuses the second one
        SignActivity again = open();
        waitFor(() -> "3".equals(text(again, R.id.tv_days)));
        click(again, R.id.tv_sign);
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second attempt adds nothing, so the store still holds three days.
        assertEquals(3, days.size());
    }
}

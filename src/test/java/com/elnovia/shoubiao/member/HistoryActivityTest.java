/*
 * Seeds browsing history on two days of the current month and opens the history screen. It checks
 * the calendar marks and per-day lists, and that opening a goods from the list records a new view
 * for today. It then deletes one chosen row in edit mode. tapDay and collect find a day cell
 * inside the month page currently shown, and rows() reads the list's item count.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.member.history.ui.HistoryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.DayView;
import com.ldf.calendar.view.MonthPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HistoryActivityTest extends ServerTest {

    /**
     * Set by the test before rows() or tapDay() are called; both read their views from it.
     */
    private HistoryActivity activity;

    /**
     * Appends a raw history entry for user 13800000001 to the store's "history" list. The time is
     * "yyyy-MM-dd HH:mm:ss", built from LocalDate.toString plus a clock time.
     */
    private void browsed(int id, int goodsId, String time) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("uname", "13800000001");
        h.addProperty("goodsId", goodsId);
        h.addProperty("time", time);
        server.store.list("history").add(h);
    }

    /**
     * Returns -1 while the list has no adapter, so "not loaded yet" is told apart from an empty
     * list of 0.
     */
    private int rows() {
        SwipeRecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.getOriginAdapter() == null ? -1 : list.getOriginAdapter().getItemCount();
    }

    /** Taps the cell of this month's day: day numbers under 15 show first in the grid, higher ones last. */
    private void tapDay(int day) {
        MonthPager pager = activity.findViewById(R.id.calendar_view);
        List<View> cells = new ArrayList<>();
        // The calendar adapter keeps three month pages, and the current position modulo 3 picks
        // the one on screen. collect gathers every day_text showing the number, which can include
        // a day from a neighbouring month.
        collect(((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentPosition() % 3), String.valueOf(day), cells);
        View cell = cells.get(day < 15 ? 0 : cells.size() - 1);
        while (!(cell instanceof DayView)) cell = (View) cell.getParent();
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk of the view tree, collecting views with id day_text whose text equals the
     * given day number exactly.
     */
    private static void collect(View v, String text, List<View> into) {
        if (v.getId() == R.id.day_text && text.equals(((TextView) v).getText().toString())) into.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, into);
    }

    @Test
    public void daysWithHistoryListTheirGoodsAndChosenOnesAreDeleted() throws Exception {
        LocalDate today = LocalDate.now();
        // Picks another day in the same month: yesterday, or the 2nd when today is the 1st, so the
        // day never falls into the previous month.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.minusDays(1);
        // Replaces the store's history with an empty array, so only the three entries below exist:
        // goods 1 and 3 today, and goods 2 on the other day.
        server.store.data.add("history", new JsonArray());
        browsed(10, 1, today + " 09:00:00");
        browsed(11, 3, today + " 10:00:00");
        browsed(12, 2, other + " 20:00:00");
        signIn("13800000001");

        activity = Robolectric.setupActivity(HistoryActivity.class);
        // Today is shown first with its two rows, and both seeded days carry a calendar mark.
        waitFor(() -> rows() == 2);
        assertEquals(2, SignActivityTest.marks(activity));

        tapDay(other.getDayOfMonth());
        waitFor(() -> rows() == 1);
        // opening the goods from the history records today's view of it
        ((View) findText(activity.findViewById(R.id.recycler_view), "牛肉干").getParent()).performClick();
        // Building the detail screen from the started intent makes it record a view, so the store
        // grows from 3 to 4 entries.
        Robolectric.buildActivity(GoodsDetailNewActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        waitFor(() -> server.store.list("history").size() == 4);
        tapDay(today.getDayOfMonth());
        // Today now lists three rows: the two seeded entries and the new view of goods 2.
        waitFor(() -> rows() == 3);

        // tv_right toggles edit mode. It reads "完成" while editing and "删除" again once the delete
        // has gone through.
        click(activity, R.id.tv_right);
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        View row = (View) findText(activity.findViewById(R.id.recycler_view), "洗发水").getParent();
        row.findViewById(R.id.iv_choose).performClick();
        click(activity, R.id.tv_del);
        waitFor(() -> rows() == 2);
        assertNull(findText(activity.findViewById(R.id.recycler_view), "洗发水"));
        assertEquals("删除", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        // The store goes from 4 entries to 3, so only the chosen row was deleted on the server.
        assertEquals(3, server.store.list("history").size());
    }
}

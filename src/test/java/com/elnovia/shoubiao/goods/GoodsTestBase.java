package com.elnovia.shoubiao.goods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.ServerTest;

import java.time.Duration;

/** What the goods tests share: signing in, reading lists and the screens they start. */
abstract class GoodsTestBase extends ServerTest {

    /** The rows of a list that is being scrolled: lets the scroll's frames (and a delayed page load) run on for half a second. */
    static int scrolled(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return rows(list);
    }

    /** The laid-out view of a list's row. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}

package com.elnovia.shoubiao.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.ServerTest;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;


import java.time.Duration;

/** What the goods tests share: signing in, reading lists and the screens they start. */
abstract class GoodsTestBase extends ServerTest {

    static final String USER = "13800000001";

    void signIn() {
        signIn(USER);
    }

    /** The rows of a list (a SwipeRecyclerView's own rows, without its footer); -1 before it has any adapter. */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, which must be of the given class. */
    static Intent started(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }
}

package com.elnovia.shoubiao.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnovia.shoubiao.ServerTest;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;


/** The group tests' shared steps: the demo account signed in, list rows, texts, started screens. */
abstract class GroupScreenTest extends ServerTest {

    static final String ACCOUNT = "13800000001";

    void signIn() {
        signIn(ACCOUNT);
    }

    static int rows(View list) {
        SwipeRecyclerView recycler = (SwipeRecyclerView) list;
        return recycler.getOriginAdapter() == null ? -1 : recycler.getOriginAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static Intent started(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return next;
    }
}

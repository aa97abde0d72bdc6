package com.elnovia.shoubiao.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.ServerTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** The order tests' shared steps: the demo account signed in, orders in the store, rows, texts, started screens. */
abstract class OrderTestBase extends ServerTest {

    static final String ACCOUNT = "13800000001";
    static final String UNPAID = "SB20260105001", PAID = "SB20260105002", SHIPPED = "SB20260104001", DONE = "SB20260102001";

    void signIn() {
        signIn(ACCOUNT);
    }

    /** The stored order with this number, or null. */
    JsonObject order(String orderNo) {
        for (JsonElement e : server.store.list("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rows of a list (a SwipeRecyclerView's own rows, without its load-more footer). */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the AlertDialog on screen. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return next;
    }
}

package com.elnovia.shoubiao.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.elnovia.shoubiao.ServerTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The order tests' shared steps: the demo account signed in, orders in the store, rows, texts, started screens. */
abstract class OrderTestBase extends ServerTest {
    static final String UNPAID = "SB20260105001", PAID = "SB20260105002", SHIPPED = "SB20260104001", DONE = "SB20260102001";

    /** The stored order with this number, or null. */
    JsonObject order(String orderNo) {
        for (JsonElement e : server.store.list("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}

package com.elnovia.shoubiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elnovia.shoubiao.server.ShopServer;
import com.elnovia.shoubiao.server.Store;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests: a fresh shop server (stubs/server) on base_url's port for each test.
 */
public abstract class ServerTest {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(Store.seeded()).start(8090);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes taps again only after that). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds: replies arrive on io threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}

package com.elnovia.shoubiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.server.ShopServer;
import com.elnovia.shoubiao.server.Store;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests: a fresh shop server (stubs/server) for each test, on base_url's port
 * unless -Dshoubiao.port names another (the app is then pointed at it through shoubiao.baseUrl).
 */
public abstract class ServerTest {

    /** The seeded demo account. */
    protected static final String DEMO = "13800000001";

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        int port = Integer.getInteger("shoubiao.port", 8090);
        if (port != 8090) System.setProperty("shoubiao.baseUrl", "http://localhost:" + port + "/");
        server = new ShopServer(Store.seeded()).start(port);
        // A test that failed right after a tap leaves ButterKnife's shared tap gate closed.
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Screens of this test are never destroyed: take them off the shared bus before the next test.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Signs the account in as the login screen does: the server's token and the account in the preferences. */
    protected String signIn(String uname) {
        String token = server.store.signIn(server.store.user(uname));
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "ACCOUNT", uname);
        return token;
    }

    protected void signIn() {
        signIn(DEMO);
    }

    /** The rows of a list (a SwipeRecyclerView's own rows, without its footer); -1 before it has an adapter. */
    protected static int rows(View list) {
        RecyclerView.Adapter<?> adapter = list instanceof SwipeRecyclerView
                ? ((SwipeRecyclerView) list).getOriginAdapter() : ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The next screen the activity started, which must be of the given class. */
    protected static Intent started(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return next;
    }

    /** Confirms the AlertDialog on screen. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes taps again only after that). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view under root that shows exactly this text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main looper run until the condition holds: replies arrive on io threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}

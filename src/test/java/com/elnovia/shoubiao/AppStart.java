/*
 * Drives the app from its launcher the way a user would, against the server that ServerTest starts
 * before the test. The test opens the launcher screen, shows the member tab while signed out,
 * follows its login button, signs in with the seeded account, and then visits each main tab of the
 * MainActivity that sign-in starts. open builds an Activity from a started intent and captures it.
 * save draws the decor view into a numbered PNG and prints the visible texts, which it gathers
 * with collect. Screens are numbered in the order they are captured.
 */
package com.elnovia.shoubiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovia.shoubiao.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README: mvn -B -q test -Dtest=AppStart): the shop server on base_url's port, the
 * launcher Activity, the login screen the member tab leads to when nobody is signed in, sign-in with
 * the seeded account, then every main tab. Each screen is saved as a PNG under target/screens/ and
 * its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTest {

    /**
     * Tabs are visited in this order, and each tab's id entry name becomes its file name.
     */
    private static final int[] TABS = {R.id.tv_home, R.id.tv_sxy, R.id.tv_study, R.id.tv_msg, R.id.tv_cart, R.id.tv_member};
    /**
     * Counts captures and is increased before each use, so the first file starts with 01_ and
     * names sort in capture order up to 99.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Asks the package manager for the launcher intent, so the test starts from whatever
        // Activity the manifest marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = open(launch);
        click(main, R.id.tv_member);
        save(main, "member_tab_signed_out");
        click(main, R.id.btn_login);
        // Builds the login screen from the intent that main recorded when its login button was
        // tapped.
        Activity login = open(shadowOf(main).getNextStartedActivity());
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pwd, "123456");
        click(login, R.id.btn_login);
        // The sign-in reply arrives on an io thread, so the looper is run until the login screen
        // finishes.
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Sign-in must start MainActivity. Any other target stops the test here.
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("sign-in did not reach MainActivity: " + next);
        }
        Activity signedIn = open(next);
        for (int tab : TABS) {
            click(signedIn, tab);
            // The pause lets background loads post their results, and the idle then runs them
            // before the capture.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            save(signedIn, signedIn.getResources().getResourceEntryName(tab));
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the Activity through create, start and resume, so it is on screen before the
        // wait below.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        save(activity, type.getSimpleName());
        return activity;
    }

    private void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size and uses ARGB_8888, so a screen must have
        // been laid out before it is saved.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + String.format("%02d_", ++shots) + name + ".png");
        // Creates target/screens on the first save. Later calls find it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        System.out.println("[screen] " + file + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not shown, or has no visible area, is skipped along with its whole
        // subtree, so texts of hidden tabs are not printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // Empty texts are left out. Each other text is added after a " | " separator, in tree
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

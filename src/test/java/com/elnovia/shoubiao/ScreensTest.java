/*
 * Builds every Activity that the package manifest declares, using one shared set of extras, and
 * checks that each one shows something. Each screen runs through setup and the main looper while
 * ServerTest's server answers its requests. A thrown error, or a content view that is missing or
 * has zero height, is recorded against the class name. The loop then goes on, and a single
 * assertion at the end reports every failure at once.
 */
package com.elnovia.shoubiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Opens every Activity of the manifest, as its callers start it, and checks that it shows. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTest {

    /**
     * These screens read "id" as a String and all others read it as an int. With the Bundle's
     * typed getters, an extra of the wrong type reads as missing.
     */
    private static final List<String> STRING_ID = Arrays.asList("OrderDetailActivity", "ExpressInfoActivity", "GroupOrderDetailActivity");

    @Test
    public void everyManifestActivityOpens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> failed = new ArrayList<>();
        // GET_ACTIVITIES fills the activities array with every Activity in the manifest.
        for (ActivityInfo info : pm.getPackageInfo("com.elnovia.shoubiao", PackageManager.GET_ACTIVITIES).activities) {
            // Every screen receives the same extras and reads only the ones it uses.
            Intent intent = new Intent().setClassName(info.packageName, info.name)
                    .putExtra("type_id", 1).putExtra("order_no", "1").putExtra("order_id", "1").putExtra("goods_id", 1)
                    .putExtra("goods_name", "商品").putExtra("goods_price", "10.00").putExtra("img", "").putExtra("desc", "")
                    .putExtra("price", "10.00").putExtra("money", "0").putExtra("name", "名称").putExtra("group", "1")
                    .putExtra("title", "标题").putExtra("url", "http://localhost:8090/").putExtra("keywords", "茶");
            // The simple name is the part after the last dot. A name with no dot is used whole,
            // because lastIndexOf then gives -1.
            if (STRING_ID.contains(info.name.substring(info.name.lastIndexOf('.') + 1))) {
                intent.putExtra("id", "1");
            } else {
                intent.putExtra("id", 1);
            }
            // Throwable is caught so that errors as well as exceptions from one screen are
            // recorded, and the remaining screens are still tried.
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Runs the posted work, including layout, so that the height check below sees the
                // real size.
                shadowOf(Looper.getMainLooper()).idle();
                View content = activity.findViewById(android.R.id.content);
                // A height of zero counts as a screen that showed nothing, even when no error was
                // thrown.
                if (content == null || content.getHeight() == 0) failed.add(info.name + ": nothing shown");
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
                e.printStackTrace();
            }
        }
        // The failures are joined one per line into the assertion message. The test passes only
        // when none were recorded.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}

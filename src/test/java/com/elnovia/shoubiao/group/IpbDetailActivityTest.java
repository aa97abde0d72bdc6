/*
 * Opens the group offer detail for goods id 1 without signing in. It checks the prices, group
 * size, reward text, countdown, image banner and HTML description. It then checks that the buy
 * button starts the purchase screen with the offer's id, price and name.
 */
package com.elnovia.shoubiao.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.group.ui.GroupBuyActivity;
import com.elnovia.shoubiao.group.ui.IpbDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpbDetailActivityTest extends ServerTest {

    @Test
    public void showsTheOfferAndStartsAGroup() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpbDetailActivity.class).putExtra("id", 1);
        IpbDetailActivity activity = Robolectric.buildActivity(IpbDetailActivity.class, intent).setup().get();
        // Also waiting for tv_s to be non-empty ensures the countdown fields are filled before
        // tv_h is checked.
        waitFor(() -> "坚果礼盒拼团装".equals(text(activity, R.id.tv_goods_name)) && !text(activity, R.id.tv_s).isEmpty());
        assertEquals("19.90", text(activity, R.id.tv_price2));
        assertEquals("39.90", text(activity, R.id.tv_old_price_2));
        assertEquals("3人团", text(activity, R.id.tv_tip2));
        assertEquals("拼团成功可获得现金红包2.00元", text(activity, R.id.tv_tip));
        // Only the two-digit format is checked, because the value depends on the current time.
        assertTrue(text(activity, R.id.tv_h).matches("\\d\\d"));
        // The ViewPager sits two levels inside the banner view, as the first child of its first
        // child.
        ViewPager images = (ViewPager) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        assertEquals(2, images.getAdapter().getCount());
        // The description arrives through loadDataWithBaseURL, so the shadow's last loaded data is
        // searched for a phrase of it.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("三人成团"));

        click(activity, R.id.tv_buy);
        Intent buy = started(activity, GroupBuyActivity.class);
        assertEquals(1, buy.getIntExtra("id", 0));
        assertEquals("19.90", buy.getStringExtra("goods_price"));
        assertEquals("坚果礼盒拼团装", buy.getStringExtra("name"));
    }
}

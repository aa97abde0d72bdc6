/*
 * Checks the two group-buy offer screens. The first is one list of all offers, whose first row
 * shows its price and group size and opens the offer's detail. The second has one tab per
 * category, with each tab's page holding a list of that category's offers.
 */
package com.elnovia.shoubiao.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.group.ui.GroupNew2Activity;
import com.elnovia.shoubiao.group.ui.GroupNewActivity;
import com.elnovia.shoubiao.group.ui.IpbDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupOffersTest extends ServerTest {

    @Test
    public void allOffersAndOneTabOfOffersPerCategory() throws Exception {
        GroupNew2Activity all = Robolectric.setupActivity(GroupNew2Activity.class);
        View list = all.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 3);
        // Nothing has been scrolled, so the list's first child is row 0.
        View first = ((androidx.recyclerview.widget.RecyclerView) list).getChildAt(0);
        assertEquals("坚果礼盒拼团装", text(first, R.id.tv_name));
        assertEquals("¥19.90", text(first, R.id.tv_price));
        assertEquals("3人团", text(first, R.id.tv1));
        // Clicking the row's content starts IpbDetailActivity with offer id 1.
        first.findViewById(R.id.content).performClick();
        Intent detail = started(all, IpbDetailActivity.class);
        assertEquals(1, detail.getIntExtra("id", 0));

        GroupNewActivity byCategory = Robolectric.setupActivity(GroupNewActivity.class);
        TabLayout tabs = byCategory.findViewById(R.id.tablayout);
        // Two category tabs, 美食 then 家居.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("美食", tabs.getTabAt(0).getText().toString());
        assertEquals("家居", tabs.getTabAt(1).getText().toString());
        // Each page's list is reached through the pager's GroupOrderAdapter; the first page lists
        // 2 offers and the second 1.
        GroupOrderAdapter pages = (GroupOrderAdapter) ((ViewPager) byCategory.findViewById(R.id.viewpager)).getAdapter();
        waitFor(() -> rows(pages.getItem(0).getView().findViewById(R.id.recycler_view)) == 2
                && rows(pages.getItem(1).getView().findViewById(R.id.recycler_view)) == 1);
    }
}

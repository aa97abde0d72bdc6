/*
 * Drives the category screen against the test server's store. It checks the three category rows
 * and which one starts checked, then dismisses the guide overlay. It scrolls the goods list past
 * its first page, switches to another category, and reopens the screen to see the guide stay gone.
 * The open helper starts the activity with type_id 1 and waits for 3 category rows and 10 goods
 * rows, so every caller starts from a filled first page.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest extends GoodsTestBase {

    private CategoryActivity open() throws Exception {
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("type_id", 1)).setup().get();
        RecyclerView categories = a.findViewById(R.id.recyclerView1);
        // Both lists must be filled before row() reads them, because findViewByPosition only
        // returns views that are laid out; 10 goods rows is one page.
        waitFor(() -> rows(categories) == 3 && rows(a.findViewById(R.id.recyclerView2)) == 10);
        return a;
    }

    @Test
    public void subCategoriesFollowAllAndShowTheirGoodsPageByPageWithAGuideOnTheFirstVisit() throws Exception {
        // The loop keeps the store entry for goods 5; ten copies of it with ids 100–109 and their
        // own names make the goods list longer than one page.
        JsonObject water = null;
        for (JsonElement e : server.store.list("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 5) water = e.getAsJsonObject();
        }
        for (int id = 100; id < 110; id++) {
            JsonObject goods = water.deepCopy();
            goods.addProperty("id", id);
            goods.addProperty("name", "矿泉水" + id);
            server.store.list("goods").add(goods);
        }
        CategoryActivity a = open();
        RecyclerView categories = a.findViewById(R.id.recyclerView1);
        RecyclerView goods = a.findViewById(R.id.recyclerView2);
        String[] names = {"全部", "零食", "饮料"};
        for (int i = 0; i < names.length; i++) {
            CheckBox name = row(categories, i).findViewById(R.id.tv_name);
            assertEquals(names[i], name.getText().toString());
            // Only the first row, 全部, starts checked.
            assertEquals(i == 0, name.isChecked());
        }
        // The guide is looked up from the decor view rather than the activity's content, and
        // tapping its button takes it out of the hierarchy.
        assertNotNull(a.getWindow().getDecorView().findViewById(R.id.guide_bt2));
        tap(a.getWindow().getDecorView().findViewById(R.id.guide_bt2));
        assertNull(a.getWindow().getDecorView().findViewById(R.id.guide_bt2));

        goods.smoothScrollToPosition(9);
        // 13 rows rather than 10 shows that scrolling to the end loaded more goods.
        waitFor(() -> scrolled(goods) == 13);

        // Tapping the second category's view1 filters the goods to that category's 2 rows, among
        // them 牛肉干, and moves the check to that row.
        tap(row(categories, 1).findViewById(R.id.view1));
        waitFor(() -> rows(goods) == 2 && findText(goods, "牛肉干") != null);
        assertTrue(((CheckBox) row(categories, 1).findViewById(R.id.tv_name)).isChecked());

        // A fresh instance of the screen shows no guide, so the dismissal outlives the first
        // activity.
        CategoryActivity again = open();
        assertNull(again.getWindow().getDecorView().findViewById(R.id.guide_bt2));
    }
}

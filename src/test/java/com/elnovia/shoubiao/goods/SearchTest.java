/*
 * Follows search from the history screen to the results and back. records() reads the demo user's
 * stored search keys in store order. A blank query starts nothing, while a real one starts
 * SearchActivity and is recorded. The history list is then reloaded on resume and trimmed one
 * record at a time, then all at once.
 */
package com.elnovia.shoubiao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.SearchActivity;
import com.elnovia.shoubiao.goods.ui.SearchHistoryActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends GoodsTestBase {
    /**
     * Keeps only the demo user's records and returns their keys in the order the store holds them.
     */
    private List<String> records() {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : server.store.list("searchRecords")) {
            if (DEMO.equals(e.getAsJsonObject().get("uname").getAsString())) keys.add(e.getAsJsonObject().get("keys").getAsString());
        }
        return keys;
    }

    @Test
    public void aSearchOpensItsResultsAndIsRecordedAndRecordsAreDeletedOneOrAll() throws Exception {
        signIn();
        ActivityController<SearchHistoryActivity> c = Robolectric.buildActivity(SearchHistoryActivity.class).setup();
        SearchHistoryActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 2);
        assertEquals("坚果", text(row(list, 0), R.id.tv_title));

        EditText edit = a.findViewById(R.id.edit_search);
        // Whitespace only: neither the keyboard search action nor the search button starts an
        // activity.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(a, R.id.tv_search);
        assertNull(shadowOf(a).getNextStartedActivity());
        edit.setText("牛肉");
        click(a, R.id.tv_search);
        Intent intent = started(a, SearchActivity.class);
        assertEquals("牛肉", intent.getStringExtra("keywords"));

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView found = results.findViewById(R.id.recycler_view);
        waitFor(() -> rows(found) == 1);
        assertEquals("牛肉干", text(row(found, 0), R.id.tv_name));
        // Searching 牛肉 appends it to the demo user's records after the two that were there.
        assertEquals(List.of("洗发水", "坚果", "牛肉"), records());

        // Pausing and resuming reloads the history: three rows, newest first, so 牛肉 is row 0 and
        // 坚果 row 1.
        c.pause().resume();
        waitFor(() -> rows(list) == 3);
        assertEquals("牛肉", text(row(list, 0), R.id.tv_title));
        // Deleting row 1, 坚果, once confirmed, leaves 洗发水 and 牛肉 in the store.
        tap(row(list, 1).findViewById(R.id.iv_del));
        confirm();
        waitFor(() -> rows(list) == 2);
        assertEquals(List.of("洗发水", "牛肉"), records());

        // Clearing all, once confirmed, empties both the list and the demo user's records.
        click(a, R.id.tv_clear);
        confirm();
        waitFor(() -> rows(list) == 0);
        assertEquals(List.of(), records());
    }
}

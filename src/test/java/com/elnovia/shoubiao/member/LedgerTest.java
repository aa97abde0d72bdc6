/*
 * Opens each ledger list the way the member tab does and checks its title, row count and newest
 * amount against the server's seed data. It also pages the score list by calling onLoadMore and
 * expects more rows once the second page arrives.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.member.asl.ui.AslListActivity;
import com.elnovia.shoubiao.member.score.ui.ScoreListActivity;
import com.elnovia.shoubiao.member.share.ui.ShareProfitListActivity;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest extends ServerTest {
    /**
     * Returns -1 until the list has an adapter, so the waits below never match a list that has not
     * loaded.
     */
    private static int rows(Activity activity) {
        SwipeRecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.getOriginAdapter() == null ? -1 : list.getOriginAdapter().getItemCount();
    }

    /** Opens the ledger as the member tab does and checks its title, row count and newest amount. */
    private static <T extends Activity> T open(Class<T> type, int aslType, String title, int rows, String newest) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Only the ASL lists take a "type" extra. Passing 0 leaves the intent without one.
        if (aslType > 0) intent.putExtra("type", aslType);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> rows(activity) == rows);
        assertEquals(title, text(activity, R.id.tv_title_toolbar));
        // Child 0 is the first row on screen, which the checks treat as the newest entry. Its
        // tv_money text is compared exactly, sign and decimals included.
        assertEquals(newest, ((TextView) ((SwipeRecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        return activity;
    }

    @Test
    public void eachLedgerPagesItsOwnEntries() throws Exception {
        signIn("13800000001");
        // Adds eleven score entries for the user, with fees 1 to 11 dated December 1 to 11.
        // Together with the entries already in the store they give 10 rows on the first page and
        // 13 after the second page.
        for (int i = 1; i <= 11; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("uname", "13800000001");
            log.addProperty("kind", "score");
            log.addProperty("type", 1);
            log.addProperty("fee", String.valueOf(i));
            log.addProperty("channel", "购物赠送");
            log.addProperty("typeMsg", "订单" + i);
            log.addProperty("createTime", String.format("2025-12-%02d 10:00:00", i));
            server.store.list("feelogs").add(log);
        }
        // Each ASL type shows only its own entries. For example, type 1 has 2 rows headed by
        // "-20.00", and type 2 has 1 row with "+30.00".
        open(AslListActivity.class, 1, "ASL1明细", 2, "-20.00");
        open(AslListActivity.class, 2, "ASL2明细", 1, "+30.00");
        open(AslListActivity.class, 3, "ASL3明细", 2, "+6.00");
        open(AslListActivity.class, 5, "ASL5明细", 1, "+15.00");
        open(ShareProfitListActivity.class, 0, "分享收益", 2, "+12.50");

        // The newest score row is "+100", so none of the added fees 1 to 11 sorts first.
        ScoreListActivity score = open(ScoreListActivity.class, 0, "积分明细", 10, "+100");
        score.onLoadMore();
        // Advances the main looper clock by 500 ms, so anything onLoadMore posted with a delay
        // runs before the test waits for 13 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> rows(score) == 13);
    }
}

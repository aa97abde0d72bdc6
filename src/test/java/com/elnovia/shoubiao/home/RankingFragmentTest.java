/*
 * Opens the study tab from the main screen and waits until its list shows every seeded article
 * plus the footer. It then checks that tapping one title starts the article detail with that
 * article's id.
 */
package com.elnovia.shoubiao.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.RankingFragment;
import com.elnovia.shoubiao.member.article.ui.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest extends HomeTest {

    @Test
    public void studyTabListsTheArticlesAndARowOpensItsDetail() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_study);
        RecyclerView list = fragment(main, RankingFragment.class).getView().findViewById(R.id.recycler_view);
        // every seeded article, then the load-more footer
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == server.store.list("articles").size() + 1);
        tapText(list, "积分怎么用");
        // The row with this title must pass id 2 to the detail screen.
        assertEquals(2, next(main, ArticleDetailActivity.class).getIntExtra("id", 0));
    }
}

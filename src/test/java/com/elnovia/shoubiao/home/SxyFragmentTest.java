/*
 * Checks the article categories tab. The first of two categories is listed at start, and tapping
 * the second one's icon reloads the list with its one article. Tapping that row opens the detail,
 * which shows the title and loads the body into its WebView. The detail is built from the intent
 * the row tap started.
 */
package com.elnovia.shoubiao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.SxyFragment;
import com.elnovia.shoubiao.member.article.ui.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SxyFragmentTest extends HomeTest {

    @Test
    public void categoriesListTheirArticlesAndARowOpensItsContent() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_sxy);
        View root = fragment(main, SxyFragment.class).getView();
        RecyclerView cates = root.findViewById(R.id.recyclerView_title);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // the first category's two articles, then the load-more footer
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && findText(list, "积分怎么用") != null);
        assertEquals(2, cates.getAdapter().getItemCount());

        // iv1 in the second category row is the tap target that switches categories.
        cates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv1).performClick();
        // The second category lists one article plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && findText(list, "分享赚收益") != null);
        tapText(list, "分享赚收益");
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next(main, ArticleDetailActivity.class)).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> "分享赚收益".equals(title.getText().toString()));
        WebView web = detail.findViewById(R.id.web_view);
        // The body arrives through loadDataWithBaseURL, so the shadow's last loaded data is
        // searched for a sentence of it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("把商品分享给好友，好友下单后获得收益。"));
    }
}

/*
 * Opens the article list with group "0" and taps the article titled "积分怎么用". It checks that the
 * detail intent carries id 2, then loads the detail screen and checks its title, its web body and
 * that sharing leaves the screen open.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.member.article.ui.ArticleDetailActivity;
import com.elnovia.shoubiao.member.article.ui.ArticleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends ServerTest {

    @Test
    public void listOpensAnArticleWithItsContentAndShare() throws Exception {
        // as the member tab opens it from level 2
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("group", "0");
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Rows bind after the server answers, so the test waits for the title. The title's parent
        // is the row that handles the click.
        waitFor(() -> findText(rv, "积分怎么用") != null);
        ((View) findText(rv, "积分怎么用").getParent()).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The tapped row must pass id 2 as an int extra, with 0 as the fallback when the extra is
        // missing.
        assertEquals(2, detail.getIntExtra("id", 0));

        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        waitFor(() -> "积分怎么用".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        WebView web = activity.findViewById(R.id.web_view);
        // The body is loaded with loadDataWithBaseURL, so the shadow's last such call holds the
        // HTML, and the test checks it for a phrase from the article.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分可在积分商城兑换商品"));
        // ShareSDK's stand-in opens no share sheet: the screen stays
        click(activity, R.id.tv_right);
        // Sharing must not finish the detail screen.
        assertFalse(activity.isFinishing());
    }
}

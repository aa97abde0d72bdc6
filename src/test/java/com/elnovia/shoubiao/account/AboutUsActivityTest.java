/*
 * From the member tab of a signed-in MainActivity, opens the about-us screen and checks its title
 * and that its version label starts with the version prefix. Then it taps each agreement entry on
 * the main screen and checks the WebViewActivity that is started: its title and the URL it loaded.
 * open from AccountTest asserts the class of each started screen and consumes the intents in the
 * order they were started.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.about_us.ui.AboutUsActivity;
import com.elnovia.shoubiao.member.about_us.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends AccountTest {

    @Test
    public void aboutUsAndTheAgreementPagesOpenFromTheMemberTab() throws Exception {
        MainActivity main = memberTab(DEMO);
        click(main, R.id.tv_about_us);
        AboutUsActivity about = open(main, AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title_toolbar)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号："));

        // entries and pages are parallel arrays: entry i pairs with the expected title pages[i][0]
        // and URL pages[i][1].
        int[] entries = {R.id.tv_yhxy, R.id.tv_yssm};
        String[][] pages = {{"用户协议", "https://w.app.example/user.html"}, {"隐私声明", "https://w.app.example/pri.html"}};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            WebViewActivity page = open(main, WebViewActivity.class);
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.tv_title_toolbar)).getText().toString());
            // Robolectric's WebView shadow records the last URL passed to loadUrl, so nothing is
            // fetched.
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }
}

/*
 * Signs in and opens the share screen. It checks that there are three poster cards with a visible
 * QR code on the first, and that sharing reports failure. It then scrolls to the last card and
 * shares again.
 */
package com.elnovia.shoubiao.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareNewActivityTest extends ServerTest {

    @Test
    public void postersCarryTheQrCodeAndSharesReportNotDone() throws Exception {
        signIn("13800000001");
        ShareNewActivity activity = Robolectric.setupActivity(ShareNewActivity.class);
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        // The test waits for both an adapter and at least one laid-out card, because getChildAt(0)
        // below needs a real view.
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() > 0);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.iv_qrcode).getVisibility());

        click(activity, R.id.tv_share1);
        // In this setup the share call reports failure, so the toast shows that a share was
        // attempted.
        waitFor(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast()));

        // after scrolling to the last card, that card (not the n-th child) is the one shared
        cards.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Card 2 must be laid out before sharing, so the share targets it by position.
        assertNotNull(cards.getLayoutManager().findViewByPosition(2));
        // The toast shadow is cleared, so the second wait cannot pass on the toast left by the
        // first share.
        ShadowToast.reset();
        click(activity, R.id.tv_share2);
        waitFor(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast()));
    }
}

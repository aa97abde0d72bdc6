/*
 * Opens the video list from the home menu entry and checks the two categories and the first
 * category's videos. It then checks that tapping a video shows the player with that video's
 * address and starts it. Finally, choosing the other category must list its one video.
 */
package com.elnovia.shoubiao.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.HomeNew2Fragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.video.ui.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest extends HomeTest {

    @Test
    public void homeEntranceOpensTheVideosThatListByCategoryAndPlay() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapText(fragment(main, HomeNew2Fragment.class).getView().findViewById(R.id.pagemenu), "视频专区");
        Intent intent = next(main, VideoListActivity.class);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        RecyclerView cates = activity.findViewById(R.id.recyclerView_title);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // the first category's two videos, then the load-more footer
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && findText(list, "如何邀请好友") != null);
        // The category list is checked only after the wait, once the first category's videos have
        // arrived.
        assertEquals(2, cates.getAdapter().getItemCount());

        tapText(list, "如何邀请好友");
        JZVideoPlayerStandard player = activity.findViewById(R.id.video_player);
        // The row tap leaves the player visible and loaded with the tapped video's file.
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("http://localhost:8090/video/v2.mp4", player.getCurrentUrl());
        // started: the host draws no surface here, so the player stays preparing
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        tapText(cates, "产品介绍");
        // The other category lists one video plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && findText(list, "坚果礼盒开箱") != null);
    }
}

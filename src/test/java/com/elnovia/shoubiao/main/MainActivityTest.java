package com.elnovia.shoubiao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.main.ui.CartFragment;
import com.elnovia.shoubiao.main.ui.HomeNew2Fragment;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.main.ui.MemberFragment;
import com.elnovia.shoubiao.main.ui.MsgFragment;
import com.elnovia.shoubiao.main.ui.RankingFragment;
import com.elnovia.shoubiao.main.ui.SxyFragment;
import com.elnovia.shoubiao.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private static final Class<?>[] TABS = {HomeNew2Fragment.class, SxyFragment.class, RankingFragment.class,
            MsgFragment.class, CartFragment.class, MemberFragment.class};
    private static final int[] TAB_IDS = {R.id.tv_home, R.id.tv_sxy, R.id.tv_study, R.id.tv_msg, R.id.tv_cart, R.id.tv_member};

    @Test
    public void eachTabOpensAndJumpCarShowsTheCart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int i = TABS.length - 1; i >= 0; i--) {
            click(activity, TAB_IDS[i]);
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (TABS[i].isInstance(f)) shown = f;
            }
            assertTrue(shown.getUserVisibleHint() && shown.getView() != null && shown.getView().isShown());
        }
        EventBus.getDefault().post(new MessageEvent("jump_car"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.CART, pager.getCurrentItem());
    }
}

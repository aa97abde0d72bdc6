/*
 * Walks the real-name form through its input checks in order: an empty name, then a 14-character
 * ID number, then an 18-character one ending in X. It then confirms that the server store records
 * the verification and that the member tab reports it as already done.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.RealNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest extends AccountTest {

    @Test
    public void afterVerifyingTheMemberTabShowsItIsDone() throws Exception {
        MainActivity main = memberTab(MEMBER);
        click(main, R.id.tv_smrz);
        RealNameActivity activity = open(main, RealNameActivity.class);
        click(activity, R.id.btn_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_name, "李四");
        type(activity, R.id.edit_id_num, "11010119900101");
        click(activity, R.id.btn_submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_id_num, "11010119900101002X");
        click(activity, R.id.btn_submit);
        // The form finishing marks the submit as accepted, and only then is the store's
        // authentication flag read, which must now be 1.
        waitFor(activity::isFinishing);
        assertEquals(1, server.store.user(MEMBER).get("authentication").getAsInt());

        // The main screen updates by itself after the verification. The tick image turning visible
        // is awaited before the second tap, whose toast says verification is already done.
        waitFor(() -> main.findViewById(R.id.image_sm).getVisibility() == View.VISIBLE);
        click(main, R.id.tv_smrz);
        assertEquals("您已完成实名认证", ShadowToast.getTextOfLatestToast());
    }
}

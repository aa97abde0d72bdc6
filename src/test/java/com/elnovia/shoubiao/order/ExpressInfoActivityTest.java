package com.elnovia.shoubiao.order;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.order.ui.ExpressInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpressInfoActivityTest extends OrderTestBase {

    private ExpressInfoActivity open(String expNum) {
        return Robolectric.buildActivity(ExpressInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExpressInfoActivity.class).putExtra("id", expNum)).setup().get();
    }

    @Test
    public void showsTheStepsCopiesTheNumberOrSaysThereAreNone() throws Exception {
        signIn();
        ExpressInfoActivity activity = open("SF1000000001");
        RecyclerView steps = activity.findViewById(R.id.recyclerView);
        waitFor(() -> "顺丰速运".equals(text(activity, R.id.tv_wuliu_company)) && steps.getChildCount() == 2);
        assertEquals("快递单号：SF1000000001", text(activity, R.id.tv_wuliu_info));
        assertEquals("2026-01-05 08:20:00 快件已到达【北京朝阳营业点】，正在派送", text(steps.getChildAt(0), R.id.tv_time) + " " + text(steps.getChildAt(0), R.id.tv_desc));
        assertEquals("快件已揽收", text(steps.getChildAt(1), R.id.tv_desc));
        click(activity, R.id.btn_fz);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1000000001", clipboard.getText().toString());

        ExpressInfoActivity none = open("ZT0000000000");
        waitFor(() -> "暂无物流信息".equals(text(none, R.id.tv_wuliu_company)));
    }
}

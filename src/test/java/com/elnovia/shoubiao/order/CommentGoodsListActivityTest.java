/*
 * Reviews goods from the finished order DONE. The first test checks that submitting empty text is
 * refused. It then sets stars and text, feeds a picked picture back through the picker result, and
 * expects the upload url in the saved review and the review at the top of that goods' list under
 * the DEMO user. The second test adds a second goods line to the order and checks that submitting
 * one row keeps the text typed into the other.
 */
package com.elnovia.shoubiao.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.goods.ui.GoodsEvaluateActivity;
import com.elnovia.shoubiao.member.order.ui.CommentGoodsListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommentGoodsListActivityTest extends OrderTestBase {

    @Test
    public void aReviewWithStarsTextAndPictureIsSavedAndShowsOnTheGoods() throws Exception {
        signIn();
        CommentGoodsListActivity activity = Robolectric.buildActivity(CommentGoodsListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentGoodsListActivity.class).putExtra("order_id", DONE)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The DONE order holds one goods line here, so exactly one row is expected.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("坚果礼盒 原味,500g", text(row, R.id.tv_name) + " " + text(row, R.id.tv_spec));
        // Submitting without text is refused at once with a toast, without a server call.
        tap(row, R.id.btn_submit);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((RatingBar) row.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) row.findViewById(R.id.edit_content)).setText("年货送人很体面");
        tap(row, R.id.iv_picture);
        // The picture button must start a picker for a result with request code 188, which is
        // matched when the result is delivered.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        File file = new File(activity.getCacheDir(), "review.png");
        // Writes a small file into the cache directory to serve as the picked picture.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the pick as PictureSelector's result intent. The activity uploads the file, so
        // the store's "uploads" list gets one entry, and its url is what the review must carry.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> server.store.list("uploads").size() == 1);
        String url = server.store.list("uploads").get(0).getAsJsonObject().get("url").getAsString();

        tap(list.getChildAt(0), R.id.btn_submit);
        waitFor(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonArray comments = server.store.list("comments");
        JsonObject review = comments.get(comments.size() - 1).getAsJsonObject();
        // goodsId, star, comment and first image are joined into one string and compared against
        // "1 3 text url", so a mismatch shows every field at once.
        assertEquals("1 3 年货送人很体面 " + url, review.get("goodsId").getAsInt() + " " + review.get("star").getAsInt() + " "
                + review.get("comment").getAsString() + " " + review.getAsJsonArray("imgs").get(0).getAsString());

        GoodsEvaluateActivity goods = Robolectric.buildActivity(GoodsEvaluateActivity.class, new Intent().putExtra("goods_id", 1)).setup().get();
        RecyclerView reviews = goods.findViewById(R.id.recycler_view);
        // The test waits until the list has more than one row and the new review comes first, then
        // checks that it is attributed to DEMO.
        waitFor(() -> reviews.getChildCount() > 1 && "年货送人很体面".equals(text(reviews.getChildAt(0), R.id.tv_content)));
        assertEquals(DEMO, text(reviews.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void reviewingOneGoodsKeepsWhatWasWrittenForTheOthers() throws Exception {
        signIn();
        // Deep-copies the first goods line of the DONE order, gives the copy goodsId 2 and a new
        // name, and appends it, so the order now has two reviewable rows.
        for (JsonElement e : server.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (DONE.equals(order.get("orderNo").getAsString())) {
                JsonObject second = order.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
                second.addProperty("goodsId", 2);
                second.addProperty("name", "牛肉干");
                order.getAsJsonArray("goods").add(second);
            }
        }
        CommentGoodsListActivity activity = Robolectric.buildActivity(CommentGoodsListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentGoodsListActivity.class).putExtra("order_id", DONE)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        ((EditText) list.getChildAt(1).findViewById(R.id.edit_content)).setText("很香");
        ((EditText) list.getChildAt(0).findViewById(R.id.edit_content)).setText("年货送人很体面");
        tap(list.getChildAt(0), R.id.btn_submit);
        waitFor(() -> list.getChildCount() == 1);
        // After row 0 is submitted and removed, the remaining row must be 牛肉干 and still show "很香",
        // so its typed text survived the list update.
        assertEquals("牛肉干 很香", text(list.getChildAt(0), R.id.tv_name) + " " + text(list.getChildAt(0), R.id.edit_content));
    }
}

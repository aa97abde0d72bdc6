/*
 * Drives BindBankActivity for a member who has no card bound yet. Each submit with a missing or
 * malformed field is refused by a toast, checked in the order name, ID number, bank and card
 * number. The complete form is confirmed in a dialog, and the four fields are then checked in the
 * server's store. Next the avatar row is tested: it only asks for permission until storage writing
 * is granted, and afterwards the picker's result is fed back and the upload is checked in the
 * store, in the preferences and through the member-info API. The second test starts from the demo
 * account's bound data and files a change application through ApplyNewInfoActivity without
 * changing the bound card.
 */
package com.elnovia.shoubiao.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.member.memberInfo.ui.ApplyNewInfoActivity;
import com.elnovia.shoubiao.member.memberInfo.ui.BindBankActivity;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.util.PreferencesUtils;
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
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class BindBankActivityTest extends AccountTest {

    @Test
    public void bindsTheCheckedInfoAndUploadsThePickedAvatar() throws Exception {
        signIn(MEMBER);
        BindBankActivity activity = Robolectric.setupActivity(BindBankActivity.class);
        click(activity, R.id.btn_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_name, "李四");
        // A ten-character ID number is refused. The eighteen-character value with a trailing X at
        // the next step passes.
        type(activity, R.id.edit_id_num, "1101011990");
        click(activity, R.id.btn_submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_id_num, "11010119900101002X");
        click(activity, R.id.btn_submit);
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        // Tapping the bank field opens an AlertDialog that lists the banks to choose from.
        click(activity, R.id.edit_bank_name);
        ListView banks = dialog().getListView();
        // Clicks the row at position 2, the third bank. getView builds the row view that the click
        // listener receives.
        banks.performItemClick(banks.getAdapter().getView(2, null, banks), 2, 2);
        click(activity, R.id.btn_submit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_bank_num, "6222020000000000002");
        click(activity, R.id.btn_submit);
        // Binding asks for confirmation first, so the request is sent only after the positive
        // button is pressed.
        confirm();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = server.store.user(MEMBER);
        // The four stored fields are joined with spaces, so one assertion checks them all.
        assertEquals("李四 11010119900101002X 中国工商银行 6222020000000000002", user.get("realName").getAsString() + " "
                + user.get("idNum").getAsString() + " " + user.get("kaihuhang").getAsString() + " " + user.get("card").getAsString());

        click(activity, R.id.rl_head);
        // Without the storage permission, tapping the avatar row only shows this toast.
        assertEquals("请允许权限！", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.rl_head);
        // The second tap opens the picker for a result. The test keeps that intent so it can
        // answer it.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        // A few arbitrary bytes stand for the picked image, and the same bytes must come back from
        // the store after the upload.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, (byte) 0xff, '-', '-', '\r', '\n'};
        File file = new File(activity.getCacheDir(), "head.png");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The path and the compressed path point to the same file, so the upload reads these bytes
        // whichever path it uses.
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // putIntentResult packs the list the way the picker returns it, and receiveResult delivers
        // it to the activity as a successful result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        String url = user.get("avatar").getAsString();
        // The first stored avatar keeps its data as Base64, and decoding it must give back the
        // written bytes exactly.
        assertArrayEquals(image, Base64.getDecoder().decode(server.store.list("avatars").get(0).getAsJsonObject().get("data").getAsString()));
        assertEquals(url, PreferencesUtils.getString(activity, "head_url"));
        // blockingFirst makes the member-info call synchronously, so the avatar URL can be
        // compared right away with the stored one and the cached one.
        assertEquals(url, RetrofitClient.getInstance().getApi().getMemberInfo(MEMBER).blockingFirst().getData().get(0).getAvatar());
    }

    @Test
    public void appliesToChangeTheBoundInfo() throws Exception {
        signIn(DEMO);
        JsonObject user = server.store.user(DEMO);
        // Each pair is a preference key and the store field it is copied from, so the screen
        // starts out showing the account's bound data.
        for (String[] key : new String[][]{{"REAL_NAME", "realName"}, {"ID_NUM", "idNum"}, {"KAIHUHANG", "kaihuhang"}, {"CARD_NUM", "card"}}) {
            PreferencesUtils.putString(RuntimeEnvironment.getApplication(), key[0], user.get(key[1]).getAsString());
        }
        BindBankActivity bind = Robolectric.setupActivity(BindBankActivity.class);
        // The toolbar's right-hand button starts the screen for applying to change the bound data.
        click(bind, R.id.tv_right);
        ApplyNewInfoActivity activity = open(bind, ApplyNewInfoActivity.class);
        // The apply screen is prefilled with the card number that is currently bound.
        assertEquals("6222020000000000001", ((TextView) activity.findViewById(R.id.edit_bank_num)).getText().toString());
        // Clearing the card number makes the next submit refuse with the card-number toast.
        type(activity, R.id.edit_bank_num, "");
        click(activity, R.id.btn_submit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_bank_num, "6217000000000000009");
        click(activity, R.id.edit_bank_name);
        ListView banks = dialog().getListView();
        // Picks the bank at position 1, the one the application is expected to carry.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        click(activity, R.id.btn_submit);
        waitFor(activity::isFinishing);

        // The name is kept from the bound data, while the bank and card come from the form.
        JsonObject apply = server.store.list("infoApplications").get(0).getAsJsonObject();
        assertEquals("张三 中国建设银行 6217000000000000009", apply.get("newRealName").getAsString() + " "
                + apply.get("newKaihuhang").getAsString() + " " + apply.get("newCard").getAsString());
        // The bound card is unchanged, because filing an application does not rebind the card.
        assertEquals("6222020000000000001", user.get("card").getAsString());
    }
}

/*
 * Exercises the address book against the server store. The first test adds an address through the
 * form and region picker, makes it the default, edits it and deletes the original, checking each
 * step on both the list rows and the store's addresses array. The second test opens the list from
 * the cart order form in choose mode, picks a second address, and checks that the form shows it
 * once the form is back in front. The two helpers read and tap views in a row by its child index.
 */
package com.elnovia.shoubiao.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.ServerTest;
import com.elnovia.shoubiao.check_order.ui.CheckCartOrderActivity;
import com.elnovia.shoubiao.member.address.ui.AddAddressActivity;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest extends ServerTest {

    /**
     * This is the store's own addresses array, not a copy. Changes the server makes, such as new
     * entries, isDefault and name, are seen through it without fetching again, which is what lets
     * its size reach 2 with no reload.
     */
    private JsonArray addresses;

    @Before
    public void setUp() {
        signIn();
        addresses = server.store.list("addresses");
    }

    @Test
    public void addsSetsDefaultEditsAndDeletes() throws Exception {
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list starts with the one seeded address as the default. Rows fill in after a
        // request, so they are awaited.
        waitFor(() -> rows.getChildCount() == 1 && "默认地址".equals(text(rows, 0, R.id.text_mr)));
        assertEquals("北京市北京市朝阳区建国路1号", text(rows, 0, R.id.text_address));

        // add, with the region picker
        click(list, R.id.tv_right);
        // The add form is built from the intent the list recorded, so it gets exactly the extras
        // the list passed.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(add, R.id.btn_save);
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "李四");
        type(add, R.id.edit_phone, "13900000000");
        click(add, R.id.tv_city);
        // Pressing 确定 straight away accepts the picker's initial choice, which the field shows as
        // 北京市北京市东城区.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_city)).getText().toString());
        type(add, R.id.edit_address, "长安街2号");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);
        // The new address is appended at index 1 and is not the default.
        assertEquals(2, addresses.size());
        JsonObject added = addresses.get(1).getAsJsonObject();
        assertEquals("东城区", added.get("county").getAsString());
        assertFalse(added.get("isDefault").getAsBoolean());

        // back on the list: set the new one as default
        controller.pause().resume();
        // Pausing and resuming the list brings in the address added while it was in the
        // background; the second row appears only after that.
        waitFor(() -> rows.getChildCount() == 2);
        tap(rows, 1, R.id.text_mr);
        // Setting row 1 as the default turns row 0 back to 设为默认地址, so one address is the default
        // at a time. The JsonObject held in added sees the store's change.
        waitFor(() -> "默认地址".equals(text(rows, 1, R.id.text_mr)) && "设为默认地址".equals(text(rows, 0, R.id.text_mr)));
        assertTrue(added.get("isDefault").getAsBoolean());

        // edit it
        tap(rows, 1, R.id.text_edit);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The edit intent carries flag 1, and the form built from it comes up filled with the
        // stored name.
        assertEquals(1, edit.getIntExtra("flag", 0));
        AddAddressActivity editor = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("李四", ((TextView) editor.findViewById(R.id.edit_name)).getText().toString());
        type(editor, R.id.edit_name, "李小四");
        click(editor, R.id.btn_save);
        waitFor(editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李小四", added.get("name").getAsString());

        // delete the other one after the dialog
        controller.pause().resume();
        // After the resume, row 1 still holds the edited address under its new name, so tapping
        // delete on row 0 targets the original entry.
        waitFor(() -> "李小四".equals(text(rows, 1, R.id.text_shr)));
        tap(rows, 0, R.id.text_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows.getChildCount() == 1 && ShadowToast.showedToast("删除成功"));
        assertEquals(1, addresses.size());
        assertEquals("李小四", text(rows, 0, R.id.text_shr));
    }

    @Test
    public void theAddressChosenForAnOrderFormShowsThere() throws Exception {
        // A second, non-default address is put straight into the store before any screen loads, so
        // the list later has two rows.
        addresses.add(JsonParser.parseString("{\"id\": 2, \"uname\": \"13800000001\", \"name\": \"王五\", \"mobile\": \"13700000000\","
                + " \"province\": \"广东省\", \"city\": \"深圳市\", \"county\": \"南山区\", \"address\": \"科技园3号\", \"isDefault\": false}"));
        ActivityController<CheckCartOrderActivity> form = Robolectric.buildActivity(CheckCartOrderActivity.class).setup();
        // The form first shows the default address, 张三's.
        waitFor(() -> "张三".equals(((TextView) form.get().findViewById(R.id.tv_shr)).getText().toString()));
        click(form.get(), R.id.rl_address);
        Intent choose = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(1, choose.getIntExtra("flag", 0));
        // Pausing and stopping the form puts it in the background, as opening the list over it
        // would.
        form.pause().stop();

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, choose).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        // In this mode, tapping a row's content makes that address the default, as the text_mr
        // change awaited next shows.
        tap(rows, 1, R.id.content);
        waitFor(() -> "默认地址".equals(text(rows, 1, R.id.text_mr)));
        click(list, R.id.iv_back_toolbar);
        assertTrue(list.isFinishing());

        // Restarting and resuming the form, as on coming back from the list, is what brings 王五 and
        // 广东省深圳市南山区 onto it.
        form.restart().resume();
        waitFor(() -> "王五".equals(((TextView) form.get().findViewById(R.id.tv_shr)).getText().toString()));
        assertEquals("广东省深圳市南山区", ((TextView) form.get().findViewById(R.id.tv_address)).getText().toString());
    }

    /**
     * Child indexes follow the rows that are laid out, not adapter positions.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click so that work the click posted runs before the caller
     * asserts.
     */
    private static void tap(RecyclerView rows, int row, int id) {
        rows.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

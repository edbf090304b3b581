/*
 * Robolectric tests for delivery addresses. Each test starts logged in, fills the address forms
 * reached from the mine page's list or from checkout, and then checks the store's address records.
 * The user starts with a single address, id 7, which is the default and lies in 丰台区. Tests add,
 * edit and delete addresses and check that defaultStatu moves between them. Helpers pick a
 * district in the city-picker dialog, fetch a row of the add_rcy list and read the last stored
 * address. Store pick-up addresses are chosen in MendianActivity or BaiduActivity and handed back
 * with returnResult.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.selvolix.guocool.ui.activity.PayChoosAddressActivity;
import com.selvolix.guocool.ui.activity.baidu.BaiduActivity;
import com.selvolix.guocool.ui.activity.wode.AddNewAddressctivity;
import com.selvolix.guocool.ui.activity.wode.AddOldAddressctivity;
import com.selvolix.guocool.ui.activity.wode.BianjiAddActivity;
import com.selvolix.guocool.ui.activity.wode.MendianActivity;
import com.selvolix.guocool.ui.activity.wode.NewBianjiAddActivity;
import com.selvolix.guocool.ui.activity.wode.ReceivingAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** E4: delivery addresses, from the mine page and from checkout. */
public class AddressTest extends AppTest {

    /**
     * Runs before every test, so each one begins with the user logged in.
     */
    @Before
    public void loggedIn() {
        logIn();
    }

    private static List<Store.Address> addresses() {
        return server.store.addressesOf(USER);
    }

    private static Store.Address newest() {
        List<Store.Address> l = addresses();
        // The last entry of the user's list is taken as the address a test just added.
        return l.get(l.size() - 1);
    }

    /** Picks a district (of 北京市) in the open city picker and confirms. */
    private static void pickDistrict(String district) {
        // The picker is the most recently shown dialog; its district list is found by the tag
        // "district", not by an id.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView districts = picker.findViewWithTag("district");
        // Every row whose text equals the name is clicked; an unknown name clicks none, and the
        // confirm below still runs.
        for (int i = 0; i < districts.getAdapter().getCount(); i++) {
            if (district.equals(districts.getAdapter().getItem(i))) {
                districts.performItemClick(null, i, i);
            }
        }
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text 确定, and the first match is clicked.
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.add_rcy);
        // getChildAt counts only rows that have been laid out, so position is the index among the
        // list's current children.
        return list.getChildAt(position);
    }

    /** E4: a region address is added as the new default from the mine page's address list. */
    @Test
    public void addARegionAddressAsDefault() {
        ReceivingAddressActivity list = start(ReceivingAddressActivity.class, null);
        click(list, R.id.address_add);
        AddOldAddressctivity add = follow(list, AddOldAddressctivity.class);
        type(add, R.id.newadd_name, "李雷");
        type(add, R.id.newadd_phone, "13512345678");
        click(add, R.id.district_ralate);
        pickDistrict("朝阳区");
        type(add, R.id.address_details, "朝阳路100号");
        // moren_add marks the new address as default, and pass(600) comes before the save tap.
        click(add, R.id.moren_add);
        pass(600);
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        Store.Address a = newest();
        assertEquals("李雷", a.consigneeName);
        assertEquals("朝阳区", a.district);
        assertEquals(1, a.defaultStatu);
        // Adding a new default must clear the flag on address 7, leaving one default.
        assertEquals(0, server.store.address(7).defaultStatu);

        list = start(ReceivingAddressActivity.class, null);
        assertTrue(shown(list).contains("北京市-朝阳区-朝阳路100号"));
    }

    @Test
    public void anEmptyContactIsRefused() {
        AddOldAddressctivity add = start(AddOldAddressctivity.class, null);
        type(add, R.id.newadd_phone, "13512345678");
        type(add, R.id.address_details, "朝阳路100号");
        click(add, R.id.tv_title_right);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        // The refused save must leave the user with only the address they started with.
        assertEquals(1, addresses().size());
    }

    /** E4: an address is edited (it stays the default), another is made default, then deleted. */
    @Test
    public void editSetDefaultAndDelete() {
        // A second, non-default address, id 900 in 东城区, gives the list a row 1 to edit, make
        // default and delete.
        Store.Address other = CheckoutTest.address(900, "东城区", "东城路2号", 0);
        server.store.addresses.add(other);

        ReceivingAddressActivity list = start(ReceivingAddressActivity.class, null);
        click(row(list, 0).findViewById(R.id.address_goods_delete));
        BianjiAddActivity edit = follow(list, BianjiAddActivity.class);
        type(edit, R.id.newadd_name, "张三丰");
        // The first request the save sends must still carry district 丰台区, so changing only the
        // name keeps the rest of the address.
        assertTrue(held(edit.findViewById(R.id.tv_title_right)::performClick).get(0).contains("\"district\":\"丰台区\""));
        Store.Address seven = server.store.address(7);
        assertEquals("张三丰", seven.consigneeName);
        assertEquals("丰台区", seven.district);
        assertEquals(1, seven.defaultStatu);

        // Making row 1 the default must clear address 7's flag.
        click(row(list, 1).findViewById(R.id.address_goods_delete));
        edit = follow(list, BianjiAddActivity.class);
        click(edit, R.id.moren_add);
        click(edit, R.id.tv_title_right);
        assertEquals(1, other.defaultStatu);
        assertEquals(0, seven.defaultStatu);

        click(row(list, 1).findViewById(R.id.address_goods_delete));
        edit = follow(list, BianjiAddActivity.class);
        click(edit, R.id.del_add);
        // Deleting finishes the edit screen and removes address 900 from the store.
        assertTrue(edit.isFinishing());
        assertNull(server.store.address(900));
    }

    /** E4: a branch store (门店) of the user's company is chosen as the pick-up address. */
    @Test
    public void storePickUpAddressFromTheMinePage() {
        AddOldAddressctivity add = start(AddOldAddressctivity.class, null);
        type(add, R.id.newadd_name, "李雷");
        type(add, R.id.newadd_phone, "13512345678");
        type(add, R.id.address_details, "三楼前台自取");
        click(add, R.id.mendian_ralate);
        MendianActivity stores = follow(add, MendianActivity.class);
        RecyclerView shown = stores.findViewById(R.id.mendian_rcy);
        // The company has two branch stores; the second, id 16, is clicked and handed back to the
        // form.
        assertEquals(2, shown.getAdapter().getItemCount());
        click(shown.getChildAt(1));
        returnResult(stores, add);
        assertEquals("二号门店", text(add, R.id.mendian_type));
        click(add, R.id.tv_title_right);
        Store.Address a = newest();
        assertEquals(16, a.ljStoreId);
        assertEquals("二号门店", a.ljName);
        // companyId is stored as the string "1", taken from the logged-in user's company.
        assertEquals("1", a.companyId);
        assertEquals("三楼前台自取", a.consigneeAddress);
    }

    /** E4 from checkout (C6): the store pick-up form adds the chosen branch store; edit and delete it. */
    @Test
    public void storeAddressFromCheckout() {
        // With tuancanCode "200", checkout's add button leads to AddNewAddressctivity, the store
        // pick-up form.
        user().edit().putString("tuancanCode", "200").commit();
        PayChoosAddressActivity choose = start(PayChoosAddressActivity.class, new Intent().putExtra("stortId", "3"));
        click(choose, R.id.address_add);
        AddNewAddressctivity add = follow(choose, AddNewAddressctivity.class);
        type(add, R.id.newadd_name, "李雷");
        type(add, R.id.newadd_phone, "13512345678");
        click(add, R.id.mendian_ralate);
        BaiduActivity baidu = follow(add, BaiduActivity.class);
        click(((RecyclerView) baidu.findViewById(R.id.baidu_list)).getChildAt(0));
        returnResult(baidu, add);
        pass(600);
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        Store.Address a = newest();
        assertEquals(15, a.ljStoreId);
        assertEquals("李雷", a.consigneeName);

        choose = start(PayChoosAddressActivity.class, new Intent().putExtra("stortId", "3"));
        // Row 1 is the store address just added, after the user's first address at row 0.
        click(row(choose, 1).findViewById(R.id.address_goods_delete));
        NewBianjiAddActivity edit = follow(choose, NewBianjiAddActivity.class);
        click(edit, R.id.mendian_ralate);
        baidu = follow(edit, BaiduActivity.class);
        click(((RecyclerView) baidu.findViewById(R.id.baidu_list)).getChildAt(1));
        returnResult(baidu, edit);
        click(edit, R.id.tv_title_right);
        // a is the same record object the store holds, so its fields show the edit without another
        // lookup.
        assertEquals(16, a.ljStoreId);
        assertEquals("二号门店", a.ljName);

        click(row(choose, 1).findViewById(R.id.address_goods_delete));
        edit = follow(choose, NewBianjiAddActivity.class);
        click(edit, R.id.del_add);
        // Deleting from checkout's edit form removes that record from the user's addresses.
        assertFalse(addresses().contains(a));
    }

    /** From checkout without a company (tuancanCode 202) a region address is edited; it stays a default region address. */
    @Test
    public void regionAddressEditedFromCheckout() {
        // "202" together with companyId "0" makes the edit form hide the store choice, as the
        // isShown check below confirms.
        user().edit().putString("tuancanCode", "202").putString("companyId", "0").commit();
        PayChoosAddressActivity choose = start(PayChoosAddressActivity.class, new Intent().putExtra("stortId", "3"));
        click(row(choose, 0).findViewById(R.id.address_goods_delete));
        NewBianjiAddActivity edit = follow(choose, NewBianjiAddActivity.class);
        assertFalse(edit.findViewById(R.id.mendian_ralate).isShown());
        type(edit, R.id.newadd_name, "张三丰");
        assertTrue(held(edit.findViewById(R.id.tv_title_right)::performClick).get(0).contains("\"district\":\"丰台区\""));
        assertTrue(edit.isFinishing());
        Store.Address seven = server.store.address(7);
        assertEquals("张三丰", seven.consigneeName);
        // Saving from this form leaves the region address with no companyId and keeps it the
        // default.
        assertNull(seven.companyId);
        assertEquals(1, seven.defaultStatu);
    }
}

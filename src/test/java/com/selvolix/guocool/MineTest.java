/*
 * Drives the account screens of the mine tab through Robolectric against the test server. It
 * checks both what the screens show and what the server's store holds afterwards. Each test logs
 * in, then starts or follows activities, taps views and types text. It then reads server.store
 * directly, so the seeded user, their branch store, company, contact name, coupons and favourites
 * fix many expected values. A user object read before a change still sees it afterwards, so the
 * server edits that same object in place.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvolix.guocool.data.Untils.SDPath;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.wode.AccountInfoActivity;
import com.selvolix.guocool.ui.activity.wode.CompanyNameActivity;
import com.selvolix.guocool.ui.activity.wode.ContactActivity;
import com.selvolix.guocool.ui.activity.wode.InvoiceContentActivity;
import com.selvolix.guocool.ui.activity.wode.InvoiceInfoActivity;
import com.selvolix.guocool.ui.activity.wode.InvoiceTypeActivity;
import com.selvolix.guocool.ui.activity.wode.MondifyPhone2Activity;
import com.selvolix.guocool.ui.activity.wode.MondifyPhoneActivity;
import com.selvolix.guocool.ui.activity.wode.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1-E3, E5, E6: the mine page, the account (avatar, company, contact), the phone change, invoice info, collections. */
public class MineTest extends AppTest {

    /**
     * Differs from PHONE, so the second step really moves the account to another number; the final
     * login uses this number.
     */
    private static final String NEW_PHONE = "13700000000";

    /** E1: name, branch store, company, balance, coupon count and colleagues come from the server. */
    @Test
    public void minePageShowsTheServersClient() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        Store.User u = server.store.user(USER);
        assertEquals(u.linkman, text(home, R.id.fourth_name));
        assertEquals(u.company, text(home, R.id.fourth_company));
        // The branch store is looked up by id 15 rather than read from the user, so the test
        // relies on the seeded user belonging to store 15.
        assertEquals(server.store.mendian(15).shopName, text(home, R.id.fourth_mendian));
        // The expected text joins ￥ to the server's money value, so the screen must print the
        // balance exactly as Java's string conversion of that value does.
        assertEquals("￥" + u.money, text(home, R.id.yuenum));
        // The coupon count and the colleague sentence are literal, so they hold only while the
        // seeded user has one coupon and one colleague.
        assertEquals("1张", text(home, R.id.kajuannum));
        assertEquals("已有 1 位同事加入哦～", text(home, R.id.tongshi_join));
    }

    /** E2: an album picture, cropped, is uploaded as the avatar; the server keeps the file. */
    @Test
    public void avatarUploadStoresTheFile() throws Exception {
        logIn();
        AccountInfoActivity account = start(AccountInfoActivity.class, null);
        click(account, R.id.account_logo_ralate);
        // The avatar row opens an action sheet as a dialog, and its first entry is taken as the
        // album choice.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(((ViewGroup) sheet.findViewById(R.id.actionsheet_content)).getChildAt(0));
        ShadowActivity shadow = shadowOf(account);
        // The album pick is started for a result. The shadow answers with a content URI as if a
        // picture had been chosen, and the screen then starts a crop.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop answers with a 40×40 bitmap under the data extra.
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        // Idles so the upload runs to its end before the server's store is read.
        idle();
        Store.User u = server.store.user(USER);
        // The cropped image lands in temp.png under the SDPath folder. Its bytes must be non-empty
        // and equal the upload the server keeps under the user's new logo key.
        byte[] saved = Files.readAllBytes(new File(SDPath.getSDPath(account), "temp.png").toPath());
        assertTrue(saved.length > 0);
        assertArrayEquals(saved, server.store.uploads.get(u.logo));
    }

    /** E2: a company found by name and a new contact name are kept by the server. */
    @Test
    public void companyAndContactAreKept() {
        logIn();
        AccountInfoActivity account = start(AccountInfoActivity.class, null);
        click(account, R.id.account_name_relate);
        CompanyNameActivity company = follow(account, CompanyNameActivity.class);
        // Typing filters companies by part of the name; idle lets the search answer fill the
        // mohugongsi list.
        type(company, R.id.company_edit, "餐饮");
        idle();
        RecyclerView found = company.findViewById(R.id.mohugongsi);
        // The first match is taken, and the checks below expect it to be the seeded company with
        // id 14.
        click(found.getChildAt(0));
        pass(600);
        // The title's right button saves. The server binds the company, the screen returns
        // RESULT_OK, and the id is kept as the string "14" in the user preferences.
        click(company, R.id.tv_title_right);
        Store.User u = server.store.user(USER);
        assertEquals("某某餐饮管理有限公司", u.company);
        assertEquals(Integer.valueOf(14), u.companyId);
        assertEquals(Activity.RESULT_OK, shadowOf(company).getResultCode());
        assertEquals("14", user().getString("companyId", ""));

        pass(600);
        click(account, R.id.account_contacts_relate);
        ContactActivity contact = follow(account, ContactActivity.class);
        // The contact screen starts with the server's current contact name.
        assertEquals("张三", text(contact, R.id.contact_edit));
        type(contact, R.id.contact_edit, "王五");
        pass(600);
        click(contact, R.id.tv_title_right);
        // u was fetched before this change and still sees it, because the server updates its user
        // object in place.
        assertEquals("王五", u.linkman);
        assertTrue(contact.isFinishing());
    }

    /** E2: a company name nobody has is applied for; the server creates it and binds the user. */
    @Test
    public void applyingForAnUnknownCompanyCreatesIt() {
        logIn();
        // An empty company extra starts the screen as for a user without a company.
        CompanyNameActivity company = start(CompanyNameActivity.class, new Intent().putExtra("company", ""));
        type(company, R.id.company_edit, "无此公司");
        idle();
        // A name with no match shows the chawu_company panel, which holds the field and button
        // used to apply.
        assertTrue(company.findViewById(R.id.chawu_company).isShown());
        type(company, R.id.companyname_shuru, "新开公司");
        click(company, R.id.companyname_shenqing);
        Store.User u = server.store.user(USER);
        assertEquals("新开公司", u.company);
        // The new id is chosen by the server, so the preference is compared with it rather than
        // with a fixed number.
        assertEquals("" + u.companyId, user().getString("companyId", ""));
        // After the application the screen goes on to the home screen.
        follow(company, HomeActivity.class);
    }

    /** The back arrow returns to the account screen below, it does not open a second one. */
    @Test
    public void companyBackReturnsToTheAccount() {
        logIn();
        CompanyNameActivity company = start(CompanyNameActivity.class, new Intent().putExtra("company", ""));
        click(company, R.id.iv_title_left);
        assertTrue(company.isFinishing());
        // Nothing new is started, so finishing alone takes the user back to the screen below.
        assertNull(shadowOf(company).getNextStartedActivity());
    }

    /** E3: the current phone's code, then the new phone's code: the phone changes and logs in. */
    @Test
    public void changePhoneWithCodes() {
        logIn();
        // The first screen gets the current phone in its Phone extra and asks for that phone's
        // code.
        MondifyPhoneActivity first = start(MondifyPhoneActivity.class, new Intent().putExtra("Phone", PHONE));
        click(first, R.id.get_code_textView);
        // The code is read straight from the server's store.
        type(first, R.id.verification_code_editText, server.store.smsCode(PHONE));
        pass(600);
        click(first, R.id.reset_button);
        // A right code moves on to the second screen, where the new number is entered and gets its
        // own code.
        MondifyPhone2Activity second = follow(first, MondifyPhone2Activity.class);
        type(second, R.id.mobile_code_editText, NEW_PHONE);
        pass(600);
        click(second, R.id.get_code_textView);
        type(second, R.id.verification_code_editText, server.store.smsCode(NEW_PHONE));
        pass(600);
        click(second, R.id.reset_button);
        // Both screens close once the second code is accepted.
        assertTrue(second.isFinishing() && first.isFinishing());
        assertEquals(NEW_PHONE, server.store.user(USER).linkmanTelphone);

        // Logging in with the new number and the seeded password must reach the home screen, so
        // the server changed the login phone too.
        follow(AccountTest.login(NEW_PHONE, "123456"), HomeActivity.class);
    }

    /**
     * A code that differs from the one sent must be refused with a toast and leave the user on the
     * first screen.
     */
    @Test
    public void wrongPhoneCodeIsRefused() {
        logIn();
        MondifyPhoneActivity first = start(MondifyPhoneActivity.class, new Intent().putExtra("Phone", PHONE));
        click(first, R.id.get_code_textView);
        // Types 111111 only when the sent code happens to be 000000, so the typed code always
        // differs from the real one.
        type(first, R.id.verification_code_editText, "000000".equals(server.store.smsCode(PHONE)) ? "111111" : "000000");
        pass(600);
        click(first, R.id.reset_button);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** E5: from the mine page the invoice is changed to a VAT invoice for fruit; the server keeps it. */
    @Test
    public void invoiceInfoIsSaved() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        click(home, R.id.fourth_invoice_relate);
        InvoiceInfoActivity info = follow(home, InvoiceInfoActivity.class);
        // The invoice title starts as the seeded one.
        assertEquals("某某科技有限公司", text(info, R.id.invoice_head_up));
        pass(600);
        click(info, R.id.invoice_type_ralate);
        InvoiceTypeActivity type = follow(info, InvoiceTypeActivity.class);
        click(type, R.id.type_added_value_tax);
        // returnResult hands the choice screen's result back to the info screen, as the activity
        // stack would.
        returnResult(type, info);
        pass(600);
        click(info, R.id.invoice_content_relate);
        InvoiceContentActivity content = follow(info, InvoiceContentActivity.class);
        click(content, R.id.content_shuiguo);
        returnResult(content, info);
        type(info, R.id.invoice_imsi, "91110000000000000X");
        type(info, R.id.invoice_address, "北京市丰台区xx路8号");
        type(info, R.id.invoice_phone, "010-12345678");
        type(info, R.id.invoice_deposit, "某银行丰台支行");
        pass(600);
        click(info, R.id.iv_title_right);
        // Every field but the bank account is filled, so the save is refused with the
        // empty-account toast and the screen stays open.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(info, R.id.invoice_account, "6222000000000000");
        pass(600);
        click(info, R.id.iv_title_right);
        assertTrue(info.isFinishing());
        Store.Invoice v = server.store.user(USER).invoice;
        // The test pairs the VAT choice with invoiceType 1 and the fruit content with
        // invoiceContent 3.
        assertEquals(1, v.invoiceType);
        assertEquals(3, v.invoiceContent);
        assertEquals("91110000000000000X", v.peopleNo);
        assertEquals("6222000000000000", v.banksNo);
    }

    /** E6: the favourite stores are listed. */
    @Test
    public void collectionsListTheFavouriteStores() {
        logIn();
        MyCollectionActivity collections = start(MyCollectionActivity.class, null);
        // Shop 3 must be listed and shop 5 not, which holds only for the seeded favourites.
        assertTrue(shown(collections).contains(server.store.shop(3).name));
        assertFalse(shown(collections).contains(server.store.shop(5).name));
    }
}

/*
 * Drives the cart screens against the in-process server. Each test seeds cart lines straight into
 * the server's store, opens either the home screen's cart tab or the cart reached from a product's
 * detail page, and clicks through the rows. It then checks the screen and the server's remaining
 * lines. Rows are reached by child index, so the tall screen set by the class's qualifier keeps
 * the store rows and their lines laid out. The assertions fit 9.90 for spec 101, 5.90 for 103 and
 * 19.90 for 106, with 101 and 103 in the first store and 106 in the second.
 */
package com.selvolix.guocool;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.JudgbindActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;
import com.selvolix.guocool.ui.activity.shopping.NewShopCardActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** C1-C4: the cart grouped by store, quantities, deleting lines and settling. */
@Config(qualifiers = "h2000dp")
public class CartTest extends AppTest {

    /** Puts a line into the seeded user's cart on the server. */
    static void put(int specId, int num) {
        // Writes the line straight into the server's cart, so it must come before the screen loads
        // the cart. Product and store are read from the spec's product, so the line lands under
        // that product's store.
        Store.CartLine c = new Store.CartLine();
        c.clientId = USER;
        c.specId = specId;
        c.productId = server.store.productOfSpec(specId).id;
        c.storeId = server.store.productOfSpec(specId).storeId;
        c.num = num;
        server.store.cart.add(c);
    }

    /** The home screen on its cart tab, as the detail page's 结算 opens it. */
    static HomeActivity cart() {
        // The id extra of 1 opens the cart tab. pass(1100) then runs 1.1 s of looper time so the
        // cart's delayed work and requests finish before the rows are read.
        logIn();
        Intent intent = new Intent();
        intent.putExtra("id", 1);
        HomeActivity home = start(HomeActivity.class, intent);
        pass(1100);
        return home;
    }

    /** Store row i of the cart. */
    static View store(HomeActivity home, int i) {
        // getChildAt counts the list's laid-out children, so index i is row i only while every row
        // above it is laid out, which the h2000dp screen leaves room for.
        return ((RecyclerView) home.findViewById(R.id.rcy_shop)).getChildAt(i);
    }

    /** Line j of store row i. */
    static View line(HomeActivity home, int i, int j) {
        return ((RecyclerView) store(home, i).findViewById(R.id.shop_good)).getChildAt(j);
    }

    private static int num(int specId) {
        // A line missing from the server reads as 0, so a deleted line is checked as 0.
        Store.CartLine c = server.store.cartLine(USER, specId);
        return c == null ? 0 : c.num;
    }

    /**
     * 103 is put after 106, yet it shows under the first store beside 101, so rows group by store,
     * not by cart order. Ticking the first store gives 2 × 9.90 + 3 × 5.90 = 37.50, and choosing
     * all adds 106's 19.90 for 57.4.
     */
    @Test
    public void cartShowsLinesUnderTheirStoresWithTheirTotals() {
        put(101, 2);
        put(106, 1);
        put(103, 3);
        HomeActivity home = cart();
        assertEquals("示例一店", text(store(home, 0), R.id.title_textView));
        assertEquals("苹果", text(line(home, 0, 0), R.id.title_textView));
        assertEquals("2", text(line(home, 0, 0), R.id.text_num));
        assertEquals("香蕉", text(line(home, 0, 1), R.id.title_textView));
        assertEquals("示例二店", text(store(home, 1), R.id.title_textView));
        assertEquals("腰果", text(line(home, 1, 0), R.id.title_textView));

        click(store(home, 0).findViewById(R.id.choose_checkBox));
        pass(100);
        assertEquals("37.50", text(store(home, 0), R.id.shop_price_textView));
        click(home, R.id.all_choose_checkBox);
        assertEquals("57.4", text(home, R.id.total_price_textView));
    }

    /** The cart the detail page's cart icon opens. */
    static NewShopCardActivity detailCart() {
        // Opens product 11's detail page, follows the Intent its cart icon starts, and runs 1.1 s
        // of looper time so the cart list has loaded.
        logIn();
        GoodDetalActivity detail = start(GoodDetalActivity.class, new Intent().putExtra("productId", "11"));
        click(detail, R.id.cart_imageView);
        NewShopCardActivity cart = follow(detail, NewShopCardActivity.class);
        pass(1100);
        return cart;
    }

    /**
     * The list must hold exactly two store rows, one per store, with none repeated. Settling with
     * nothing ticked only toasts. After choosing all, checkout gets both lines and 2 × 9.90 +
     * 19.90 = 39.7.
     */
    @Test
    public void detailCartIconShowsTheCartOnceAndSettlesIt() {
        put(101, 2);
        put(106, 1);
        NewShopCardActivity cart = detailCart();
        RecyclerView stores = cart.findViewById(R.id.rcy_shop);
        assertEquals(2, stores.getAdapter().getItemCount());
        click(cart, R.id.balance_or_delete_textView);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(cart, R.id.all_choose_checkBox);
        click(cart, R.id.balance_or_delete_textView);
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(2, ((List<?>) checkout.getSerializableExtra("cartsall")).size());
        assertEquals("39.7", checkout.getStringExtra("zongjia"));
    }

    @Test
    public void detailCartDeletesTheChosenLines() {
        put(101, 2);
        put(106, 1);
        NewShopCardActivity cart = detailCart();
        // search_textView switches the screen into delete mode, where balance_or_delete_textView
        // deletes. The first delete, with nothing ticked, is cancelled in its dialog. Then 106,
        // the only line of the second store row, is ticked and confirmed, so only 106 leaves the
        // server and its store row goes with it.
        pass(600);
        click(cart, R.id.search_textView);
        click(cart, R.id.balance_or_delete_textView);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel1_textView));
        RecyclerView stores = cart.findViewById(R.id.rcy_shop);
        click(((RecyclerView) stores.getChildAt(1).findViewById(R.id.shop_good)).getChildAt(0).findViewById(R.id.choose_checkBox));
        click(cart, R.id.balance_or_delete_textView);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm1_textView));
        pass(1100);
        assertEquals(0, num(106));
        assertEquals(2, num(101));
        assertEquals(1, stores.getAdapter().getItemCount());
    }

    /**
     * 101 alone costs 9.90. Plus makes 2 and 19.8 on both the server and the screen, and minus
     * goes back to 9.9. A minus at 1 only toasts and leaves the server at 1.
     */
    @Test
    public void plusAndMinusChangeTheLineAndTheTotal() {
        put(101, 1);
        HomeActivity home = cart();
        click(home, R.id.all_choose_checkBox);
        click(line(home, 0, 0).findViewById(R.id.buttonadd));
        pass(100);
        assertEquals(2, num(101));
        assertEquals("2", text(line(home, 0, 0), R.id.text_num));
        assertEquals("19.8", text(home, R.id.total_price_textView));
        click(line(home, 0, 0).findViewById(R.id.buttonreduce));
        pass(100);
        assertEquals(1, num(101));
        assertEquals("9.9", text(home, R.id.total_price_textView));
        click(line(home, 0, 0).findViewById(R.id.buttonreduce));
        assertEquals("商品不能再少了!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, num(101));
    }

    @Test
    public void deletingChosenLinesRemovesThemFromTheServer() {
        put(101, 2);
        put(103, 1);
        put(106, 1);
        HomeActivity home = cart();
        pass(600);
        click(home, R.id.search_textView);
        pass(100);
        click(store(home, 0).findViewById(R.id.hongse_del));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a delete cancelled in another store sends nothing later
        click(line(home, 1, 0).findViewById(R.id.choose_checkBox));
        click(store(home, 1).findViewById(R.id.hongse_del));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel1_textView));
        click(line(home, 1, 0).findViewById(R.id.choose_checkBox));
        click(line(home, 0, 0).findViewById(R.id.choose_checkBox));
        // The first store's own delete acts only on that store's ticked lines: 101 goes, while 103
        // in the same store, unticked, stays. After the delete the edit toggle reads 编辑 again.
        click(store(home, 0).findViewById(R.id.hongse_del));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm1_textView));
        pass(1100);
        assertEquals(0, num(101));
        assertEquals(1, num(103));
        assertEquals(1, num(106));
        assertEquals("香蕉", text(line(home, 0, 0), R.id.title_textView));
        assertEquals("编辑", text(home, R.id.search_textView));
    }

    private static String tuancanCode() {
        // Checkout leaves a code in the User preferences, empty here when none was stored.
        // Settling all and settling one store leave different values.
        return user().getString("tuancanCode", "");
    }

    /**
     * With nothing ticked, settling toasts and starts no screen. After choosing all, both lines go
     * to JieshuanActivity with 39.7 = 2 × 9.90 + 19.90.
     */
    @Test
    public void settlingAllGoesToCheckout() {
        put(101, 2);
        put(106, 1);
        HomeActivity home = cart();
        click(home, R.id.balance_or_delete_textView);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, R.id.all_choose_checkBox);
        click(home, R.id.balance_or_delete_textView);
        Intent checkout = started(home, JieshuanActivity.class);
        assertEquals(2, ((List<?>) checkout.getSerializableExtra("cartsall")).size());
        assertEquals("39.7", checkout.getStringExtra("zongjia"));
        assertEquals("200", tuancanCode());
    }

    @Test
    public void settlingOneStoreAsksToBindFirstOrGoesToCheckout() {
        put(101, 2);
        put(106, 1);
        // The lines move to client 6 and the preferences log user 6 in on the same company and
        // store. The TAB extra of 1 is another way onto the cart tab.
        for (Store.CartLine c : server.store.cart) {
            c.clientId = 6;
        }
        logIn();
        user().edit().putString("userId", "6").commit();
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("TAB", "1"));
        pass(1100);
        click(store(home, 0).findViewById(R.id.choose_checkBox));
        click(store(home, 0).findViewById(R.id.huise_jiesuan));
        // With company 1's seeded roster, the store's settle opens JudgbindActivity carrying that
        // company. Once the roster is emptied, the same click goes to checkout with only the first
        // store's line, 19.80 = 2 × 9.90.
        Intent bind = started(home, JudgbindActivity.class);
        assertEquals("1", bind.getStringExtra("companyId"));
        assertEquals(server.store.company(1).name, bind.getStringExtra("companyName"));

        server.store.company(1).roster.clear();
        click(store(home, 0).findViewById(R.id.huise_jiesuan));
        Intent checkout = started(home, JieshuanActivity.class);
        List<?> lines = (List<?>) checkout.getSerializableExtra("cartsall");
        assertEquals(1, lines.size());
        assertEquals(101, ((GoodCardBean.DataBean) lines.get(0)).getProductAttributeId());
        assertEquals("19.80", checkout.getStringExtra("zongjia"));
        assertEquals("202", tuancanCode());
    }

    /** Settling one store sends that store's total, though another store was ticked after it. */
    @Test
    public void settlingOneStoreSendsItsOwnTotal() {
        put(101, 2);
        put(106, 1);
        // An empty roster skips the bind step, so the store's settle goes straight to checkout.
        server.store.company(1).roster.clear();
        HomeActivity home = cart();
        click(store(home, 0).findViewById(R.id.choose_checkBox));
        // The second store is ticked last, yet the total sent must still be the first store's 2 ×
        // 9.90.
        click(store(home, 1).findViewById(R.id.choose_checkBox));
        click(store(home, 0).findViewById(R.id.huise_jiesuan));
        assertEquals("19.80", started(home, JieshuanActivity.class).getStringExtra("zongjia"));
    }
}

/*
 * Runs the three ways into checkout end to end against the in-process server: the cart's settle,
 * the detail page's buy button, and the store page's BalanceActivity. Tests pick a delivery slot
 * and an address through the popups and screens, switch the wallet on or off, and submit. They
 * then read the orders and the wallet left in the server's store, where the seeded user's wallet
 * starts at 500. WeChatPay, installed as a shadow, keeps the payment request the app hands to
 * WeChat, so a test can read its prepay without leaving the app.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.PayChoosAddressActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.shopping.BalanceActivity;
import com.selvolix.guocool.ui.activity.shopping.ChooseAddressActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;
import com.selvolix.guocool.ui.activity.shopping.NewShopCardActivity;
import com.selvolix.guocool.ui.activity.shopping.OrderSuccessActivity;
import com.selvolix.guocool.ui.activity.shopping.PaycheckActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C5-C8: checkout from the cart, the detail page or the store page, paid by the wallet or handed to WeChat. */
@Config(qualifiers = "h2000dp", shadows = WeChatPay.class, instrumentedPackages = "com.tencent.mm.opensdk.modelpay")
public class CheckoutTest extends AppTest {

    /** The cart with the given lines (spec, number...) all chosen and settled: the checkout it opens. */
    static JieshuanActivity checkout(int... specAndNum) {
        // Arguments come in spec and number pairs, and an odd count reads past the end. Every line
        // is put before the cart opens, so the single load shows them all.
        for (int i = 0; i < specAndNum.length; i += 2) {
            CartTest.put(specAndNum[i], specAndNum[i + 1]);
        }
        HomeActivity home = CartTest.cart();
        click(home, R.id.all_choose_checkBox);
        click(home, R.id.balance_or_delete_textView);
        return follow(home, JieshuanActivity.class);
    }

    private static PopupWindow popup() {
        // Returns the most recent PopupWindow shown in the application, so it must be read right
        // after the click that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks delivery slot i of the first store (2: tomorrow 11:30, no fee; 3: tomorrow 17:30, fee 5, 10% off). */
    static void pickTime(Activity a, int slot) {
        RecyclerView stores = a.findViewById(R.id.balance_listView);
        click(stores.getChildAt(0).findViewById(R.id.hope_time_linear));
        RecyclerView slots = popup().getContentView().findViewById(R.id.hospital_recy);
        // The slot list is measured and laid out by hand at 480 × 1000 so its rows exist as
        // children before getChildAt(slot) picks one.
        slots.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 480, 1000);
        click(slots.getChildAt(slot));
    }

    /** Submits, leaving the orders it made: the newest first. */
    private static List<Store.Order> submit(Activity a) {
        click(a, R.id.balance_textView);
        // ordersOf includes the seeded order, so a submit that made nothing still returns a list
        // of one.
        return server.store.ordersOf(USER);
    }

    private static void noWallet(Activity a) {
        // fuli_yes is the wallet-off choice in this popup, and fuli_morenyes turns the wallet back
        // on.
        click(a, R.id.fuliyue);
        click(popup().getContentView().findViewById(R.id.fuli_yes));
    }

    /** A region address of the seeded user (a store address when ljStoreId is not 0). */
    static Store.Address address(int id, String district, String addr, int ljStoreId) {
        Store.Address a = new Store.Address();
        a.id = id;
        a.clientId = USER;
        a.consigneeName = "李四";
        a.consigneePhone = "13900000000";
        // A store address leaves province and city empty and takes company 1 and the store's shop
        // name, which the checkout shows and sends instead of a region.
        a.province = ljStoreId == 0 ? "北京市" : "";
        a.city = ljStoreId == 0 ? "北京市" : "";
        a.district = district;
        a.consigneeAddress = addr;
        a.companyId = ljStoreId == 0 ? null : "1";
        a.ljName = ljStoreId == 0 ? null : server.store.mendian(ljStoreId).shopName;
        a.ljStoreId = ljStoreId;
        return a;
    }

    /** Picks address row i on the address screen and comes back to the checkout. */
    private static void choose(JieshuanActivity a, int row) {
        pass(600);
        click(a, R.id.go_shouhuo);
        PayChoosAddressActivity choose = follow(a, PayChoosAddressActivity.class);
        click(((RecyclerView) choose.findViewById(R.id.add_rcy)).getChildAt(row));
        // The chosen row's result goes back under request code 1. onResume is then called by hand,
        // as a return to the checkout would, before its requests are waited for.
        shadowOf(a).callOnActivityResult(1, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle();
    }

    @Test
    public void walletPaysForTheChosenAddressAndTime() {
        // Address 9 goes first and address 8 last, with the seeded address between them, so row 2
        // is address 8 and row 0 is store address 9. Slot 3 turns 19.80 into 19.80 × 0.9 + 5 =
        // 22.82, which the wallet pays whole: status 2, 500 − 22.82 left, and the cart emptied.
        server.store.addresses.add(0, address(9, "", "3楼", 15));
        server.store.addresses.add(address(8, "东城区", "yy路2号", 0));
        JieshuanActivity a = checkout(101, 2);
        choose(a, 2);
        assertEquals("北京市-北京市-东城区-yy路2号", text(a, R.id.address_goods_tv));
        choose(a, 0);
        assertEquals("某门店-3楼", text(a, R.id.address_goods_tv));
        pickTime(a, 3);
        assertEquals("22.82", text(a, R.id.zhehou_price_textView));
        click(a, R.id.jianprice_type);
        assertEquals("￥22.82", text(popup().getContentView(), R.id.allprice));

        Store.Order order = submit(a).get(0);
        follow(a, OrderSuccessActivity.class);
        assertEquals(2, order.status);
        assertEquals("李四", order.consignee);
        // For a store address, the order's shipping address is the shop name alone and its shop id
        // is the address's store.
        assertEquals("某门店", order.shippingAddress);
        assertEquals(15, order.companyShopId);
        assertEquals("明天 17:30-18:30", order.sendTime);
        assertEquals(22.82, order.allMoney, 0.001);
        assertEquals(500 - 22.82, server.store.user(USER).money, 0.001);
        assertTrue(server.store.cartOf(USER).isEmpty());
    }

    @Test
    public void submitNeedsATimeAndGoesToTheDefaultAddressShown() {
        // The default shown is the seeded 丰台区 address, not address 8 at the list's head.
        // Submitting without a slot only toasts and makes no order. With slot 2, the order's
        // address is the same parts joined without dashes.
        server.store.addresses.add(0, address(8, "东城区", "yy路2号", 0));
        server.store.addresses.add(address(9, "", "3楼", 15));
        JieshuanActivity a = checkout(101, 1);
        assertEquals("北京市-北京市-丰台区-xx路1号", text(a, R.id.address_goods_tv));
        assertEquals("only the seeded order", 1, submit(a).size());
        assertEquals("请选择期望到达时间！", ShadowToast.getTextOfLatestToast());

        pickTime(a, 2);
        assertEquals("北京市北京市丰台区xx路1号", submit(a).get(0).shippingAddress);
    }

    @Test
    public void weChatGetsThePrepayOfAnUnpaidOrder() {
        // With the wallet off, all of 106's 19.90 is left to pay. The order stays unpaid at status
        // 1 with no wallet share, the checkout finishes, and the WeChat request carries a wx
        // prepay and the Sign=WXPay package. The wallet keeps 500 while the cart is still emptied.
        JieshuanActivity a = checkout(106, 1);
        pickTime(a, 2);
        noWallet(a);
        assertEquals("19.90", text(a, R.id.needprice));
        Store.Order order = submit(a).get(0);
        assertEquals(1, order.status);
        assertEquals(0, order.weixinMoney, 0.001);
        assertTrue(a.isFinishing());
        assertTrue(WeChatPay.sent.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", WeChatPay.sent.packageValue);
        assertEquals(500, server.store.user(USER).money, 0.001);
        assertTrue(server.store.cartOf(USER).isEmpty());
    }

    @Test
    public void balanceDecidesBetweenWalletAndWeChat() {
        // A balance of 10 against 19.80 leaves 9.80 for WeChat. The order records the 10 as its
        // wallet share but stays unpaid, and the wallet is drawn only when markPaid settles the
        // order.
        server.store.user(USER).money = 10;
        JieshuanActivity a = checkout(101, 2);
        pickTime(a, 2);
        assertEquals("9.80", text(a, R.id.needprice));
        Store.Order order = submit(a).get(0);
        assertEquals(1, order.status);
        assertEquals(10, order.weixinMoney, 0.001);
        assertTrue(WeChatPay.sent.prepayId.startsWith("wx"));
        assertEquals(10, server.store.user(USER).money, 0.001);
        assertTrue(server.store.markPaid(order.allOrderNo));
        assertEquals(2, order.status);
        assertEquals(0, server.store.user(USER).money, 0.001);

        // A balance of exactly 19.80 pays the whole order, so no WeChat request is made. sent is
        // cleared so the first run's request cannot count.
        WeChatPay.sent = null;
        server.store.user(USER).money = 19.8;
        a = checkout(101, 2);
        pickTime(a, 2);
        order = submit(a).get(0);
        assertEquals(2, order.status);
        assertNull(WeChatPay.sent);
        assertEquals(0, server.store.user(USER).money, 0.001);
    }

    @Test
    public void walletTurnedOffIsNotCharged() {
        // With the wallet off before the slot is picked, 101's 9.90 is left to pay and the wallet
        // is untouched.
        JieshuanActivity a = checkout(101, 1);
        noWallet(a);
        pickTime(a, 2);
        assertEquals("9.90", text(a, R.id.needprice));
        Store.Order order = submit(a).get(0);
        assertEquals(1, order.status);
        assertEquals(0, order.weixinMoney, 0.001);
        assertEquals(500, server.store.user(USER).money, 0.001);
    }

    @Test
    public void balanceShortOfTheFeeGoesWholeToTheOrder() {
        // Slot 3 makes 22.82 against a balance of 20. Turning the wallet off and back on with
        // fuli_morenyes must restore its share: 22.82 − 20 = 2.82 left to pay, and the whole 20
        // recorded on the order and drawn at markPaid.
        server.store.user(USER).money = 20;
        JieshuanActivity a = checkout(101, 2);
        pickTime(a, 3);
        noWallet(a);
        click(a, R.id.fuliyue);
        click(popup().getContentView().findViewById(R.id.fuli_morenyes));
        assertEquals("2.82", text(a, R.id.needprice));
        click(a, R.id.jianprice_type);
        assertEquals("￥2.82", text(popup().getContentView(), R.id.andneedprice));
        Store.Order order = submit(a).get(0);
        assertEquals(1, order.status);
        assertEquals(20, order.weixinMoney, 0.001);
        assertTrue(server.store.markPaid(order.allOrderNo));
        assertEquals(0, server.store.user(USER).money, 0.001);
    }

    @Test
    public void buyNowFromTheDetailPage() {
        logIn();
        // The cart's line of 103 is left alone: buying now from product 11 orders spec 101 once
        // for 9.90, and the cart still holds its one line.
        CartTest.put(103, 1);
        GoodDetalActivity detail = start(GoodDetalActivity.class, new Intent().putExtra("productId", "11"));
        click(detail, R.id.gooddetal_pay);
        JieshuanActivity a = follow(detail, JieshuanActivity.class);
        pickTime(a, 2);
        Store.Order order = submit(a).get(0);
        follow(a, OrderSuccessActivity.class);
        assertEquals(2, order.status);
        assertEquals(101, order.products.get(0).specId);
        assertEquals(1, order.products.get(0).number);
        assertEquals(500 - 9.9, server.store.user(USER).money, 0.001);
        assertEquals(1, server.store.cartOf(USER).size());
    }

    @Test
    public void orderPlacedOpensTheOrdersOrTheHomeTab() {
        logIn();
        // isSuccess 1 is a placed order. See order opens the order list, continue shopping opens
        // home on TAB 0, and each finishes the success screen.
        OrderSuccessActivity done = start(OrderSuccessActivity.class, new Intent().putExtra("isSuccess", "1"));
        pass(600);
        click(done, R.id.see_order_textView);
        follow(done, NewMyGoodsOrderActivity.class);
        assertTrue(done.isFinishing());

        done = start(OrderSuccessActivity.class, new Intent().putExtra("isSuccess", "1"));
        pass(600);
        click(done, R.id.continue_shopping_textView);
        assertEquals("0", started(done, HomeActivity.class).getStringExtra("TAB"));
        assertTrue(done.isFinishing());
    }

    /** The store page's 去结算 (ProductFragment) opens the old checkout with these extras. */
    private static BalanceActivity storeCheckout() {
        logIn();
        CartTest.put(101, 2);
        CartTest.put(106, 1);
        // Only 101 of the two lines belongs to the first store, so the page totals 2 × 9.90 + 5.0
        // freight = 24.80, with its integer and decimal parts shown in two views.
        return start(BalanceActivity.class, new Intent().putExtra("access", "1").putExtra("storeId", "3")
                .putExtra("freight", 5.0).putExtra("store_name", "示例一店"));
    }

    @Test
    public void storeCheckoutSubmitsTheOrderToTheChosenAddress() {
        // Address 8 is appended after the seeded address, so row 1 picks it. The last payment way
        // on PaycheckActivity shows as 余额支付 after onResume is called by hand. The order is paid at
        // 24.8, and 106, from the other store, stays in the cart.
        server.store.addresses.add(address(8, "东城区", "yy路2号", 0));
        BalanceActivity a = storeCheckout();
        assertEquals("24.80", text(a, R.id.total_price_textView) + text(a, R.id.price_point_textView));
        pass(600);
        click(a, R.id.address_linear);
        ChooseAddressActivity choose = follow(a, ChooseAddressActivity.class);
        ViewGroup rows = choose.findViewById(R.id.choose_address_linear);
        click(rows.getChildAt(1).findViewById(R.id.address_checkBox));
        // The address result is delivered under BalanceActivity.REQUSET, the request code the page
        // expects.
        shadowOf(a).callOnActivityResult(BalanceActivity.REQUSET, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        pass(600);
        click(a, R.id.display_balance_linear);
        RecyclerView ways = follow(a, PaycheckActivity.class).findViewById(R.id.paycheck);
        click(ways.getChildAt(ways.getChildCount() - 1));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        assertEquals("余额支付", text(a, R.id.display_balance_textView));
        pass(600);
        click(a, R.id.balance_textView);
        follow(a, OrderSuccessActivity.class);
        Store.Order order = server.store.ordersOf(USER).get(0);
        assertEquals(2, order.status);
        assertEquals("北京市东城区yy路2号", order.shippingAddress);
        assertEquals(24.8, order.allMoney, 0.001);
        assertEquals(500 - 24.8, server.store.user(USER).money, 0.001);
        assertEquals(1, server.store.cartOf(USER).size());
    }

    /** Where the device writes decimal commas, amounts still show, reach the checkout and the server. */
    @Test
    @Config(qualifiers = "+de")
    public void amountsHoldWhereTheLocaleWritesDecimalCommas() {
        BalanceActivity store = storeCheckout();
        // Under the German locale the store page still writes 24.80 with a point, and a line's
        // price is split across views as ￥, 9, .90 and x2.
        assertEquals("24.80", text(store, R.id.total_price_textView) + text(store, R.id.price_point_textView));
        ViewGroup row = store.findViewById(R.id.balance_listView);
        assertTrue(shown(row).contains("￥\n9\n.90\n x2"));

        // The totals that the home tab's store settle and the detail cart send keep the point too:
        // 19.80 and 39.7.
        HomeActivity home = CartTest.cart();
        click(CartTest.store(home, 0).findViewById(R.id.choose_checkBox));
        click(CartTest.store(home, 0).findViewById(R.id.huise_jiesuan));
        assertEquals("19.80", started(home, JieshuanActivity.class).getStringExtra("zongjia"));
        NewShopCardActivity cart = CartTest.detailCart();
        click(cart, R.id.all_choose_checkBox);
        click(cart, R.id.balance_or_delete_textView);
        assertEquals("39.7", started(cart, JieshuanActivity.class).getStringExtra("zongjia"));

        // With 10.5 in the wallet, both orders' wallet shares must add up to exactly the balance.
        server.store.user(USER).money = 10.5;
        JieshuanActivity a = checkout(101, 2);
        pickTime(a, 2);
        // the store page's lines are in the cart too: two orders share the wallet
        List<Store.Order> orders = submit(a);
        assertEquals(10.5, orders.get(0).weixinMoney + orders.get(1).weixinMoney, 0.001);
    }

    @Test
    public void tooLittleBalanceSavesTheStoreOrderUnpaid() {
        // A wallet of 10 falls short of the page's 24.80, so the balance click makes no order
        // until the dialog's confirm. The confirm saves the order unpaid at status 1, opens the
        // success screen with isSuccess 0, and leaves the wallet at 10.
        server.store.user(USER).money = 10;
        BalanceActivity a = storeCheckout();
        pass(600);
        click(a, R.id.balance_textView);
        assertEquals("only the seeded order", 1, server.store.ordersOf(USER).size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown(dialog.getWindow().getDecorView()).contains("可用余额不足，是否保存为待付款订单？"));
        click(dialog.findViewById(R.id.confirm1_textView));
        assertEquals("0", follow(a, OrderSuccessActivity.class).getIntent().getStringExtra("isSuccess"));
        assertEquals(1, server.store.ordersOf(USER).get(0).status);
        assertEquals(10, server.store.user(USER).money, 0.001);
    }
}

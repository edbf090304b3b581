/*
 * Drives the order screens under Robolectric against the in-process server that the base class
 * supplies. Each test logs in and places orders straight into server.store with place(...). It
 * then opens the order list, order detail, payment, complaint or invoice activity and checks both
 * what the screen shows and what the store holds afterwards. follow picks up the activity that the
 * previous click started, and shown gives a view tree's texts. The h2000dp qualifier gives a tall
 * screen, so more list rows are laid out at once.
 */
package com.selvolix.guocool;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.dingdan.MyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.OrderDetailActivity;
import com.selvolix.guocool.ui.activity.dingdan.PaymentActivity;
import com.selvolix.guocool.ui.activity.shopping.OrderSuccessActivity;
import com.selvolix.guocool.ui.activity.wode.FaPiaoActivity;
import com.selvolix.guocool.ui.activity.wode.FaPiaoDetailActivity;
import com.selvolix.guocool.ui.activity.wode.TouSuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1 orders by status, D3 close, D5 pay, D8 complain, D9 invoiced orders. */
@Config(qualifiers = "h2000dp")
public class OrdersTest extends OrderBase {

    /**
     * Each shortcut on the My tab opens the order list, and listed[i] names the goods that tab i
     * must show. The refund shortcut's empty string means none are shown, and the all-orders
     * shortcut shows all three. Each name is checked both ways, so a tab fails if it shows too few
     * goods or too many.
     */
    @Test
    public void eachShortcutOpensItsTabWithOnlyItsOrders() throws Exception {
        logIn();
        place(8, 101, 1);            // 苹果, unpaid
        place(1, 103, 2);            // 香蕉, paid
        ship(place(1, 104, 1));      // 菠菜, shipped
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        // shortcuts[i] pairs with listed[i]. The three orders are unpaid, paid and shipped, and
        // none of them is under refund.
        int[] shortcuts = {R.id.pre_payment, R.id.generation_delivery, R.id.substituting_goods, R.id.refund, R.id.fourth_dingdan_relate};
        String[] listed = {"苹果", "香蕉", "菠菜", "", "苹果香蕉菠菜"};
        for (int i = 0; i < shortcuts.length; i++) {
            pass(600);
            click(home, shortcuts[i]);
            String screen = shown(follow(home, NewMyGoodsOrderActivity.class));
            for (String name : new String[]{"苹果", "香蕉", "菠菜"}) {
                assertEquals(name + " in tab " + i, listed[i].contains(name), screen.contains(name));
            }
        }
    }

    /**
     * Eleven unpaid orders at ten a page: the first load shows 10 and one pull-up adds the 11th. A
     * second pull-up gets an empty page, which raises the toast and leaves the count at 11. The
     * unpaid count reads 11 while only ten rows are loaded, so that number does not come from the
     * loaded page.
     */
    @Test
    public void listsLoadTenOrdersAPageUntilAnEmptyPage() throws Exception {
        logIn();
        for (int i = 0; i < 11; i++) {
            place(8, 111, 1);
        }
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "1"));
        assertEquals("11", text(orders, R.id.payment_num_textView));
        // The list is found as the parent of the first row, so at least one row must be laid out.
        // The refresh layout in turn is the list's parent, which pullUp relies on.
        RecyclerView list = (RecyclerView) row(orders, 0).getParent();
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(list);
        assertEquals(11, list.getAdapter().getItemCount());
        pullUp(list);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and pulls it up past the refresh layout's threshold. */
    private static void pullUp(RecyclerView list) {
        pass(1100);  // the refresh or load-more before has finished
        // Scrolling to the last item first makes the drag start at the end of the content, where a
        // pull-up loads more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // All three events share one time and x = 100 and move y from 900 to 100. That is an
        // 800-pixel upward drag released at the top, sent to the refresh layout rather than to the
        // list.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
        }
        idle();
    }

    /**
     * Closing an unpaid order asks for confirmation, and confirm() returns the dialog's text.
     * Afterwards the store holds the order as status 9, the two apples are back in spec 101's
     * stock, and the row is gone from the list.
     */
    @Test
    public void closingAnUnpaidOrderClosesItAndRestocks() throws Exception {
        logIn();
        Store.Order order = place(8, 101, 2);
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "1"));
        click(row(orders, 0).findViewById(R.id.cancel_textView));
        assertTrue(confirm().contains("确定关闭当前订单？"));
        assertEquals(9, order.status);
        assertEquals(50, server.store.spec(101).stock);
        assertFalse(shown(orders).contains("苹果"));
    }

    /**
     * For each tab flag from 0 to 4, an order with a status that tab lists is placed first, so row
     * 0 exists and the list can be found through it. The store's orders are then cleared and
     * pause/resume reloads the screen. A reload that finds nothing must empty the list and show
     * the empty message, not keep the old rows.
     */
    @Test
    public void aReloadWithoutOrdersLeavesNoRowInAnyTab() throws Exception {
        logIn();
        // states[tab] is an order status that the list opened with flag tab shows.
        int[] states = {1, 1, 2, 3, 6};
        for (int tab = 0; tab < states.length; tab++) {
            place(8, 101, 1).status = states[tab];
            ActivityController<NewMyGoodsOrderActivity> orders = Robolectric.buildActivity(NewMyGoodsOrderActivity.class,
                    new Intent(context(), NewMyGoodsOrderActivity.class).putExtra("flag", "" + tab)).setup();
            pass(1100);
            RecyclerView list = (RecyclerView) row(orders.get(), 0).getParent();
            server.store.orders.clear();
            // Pausing and resuming the same controller keeps the same activity, so list still
            // refers to the view being checked.
            orders.pause().resume();
            pass(1100);
            assertEquals("tab " + tab, 0, list.getChildCount());
            assertTrue(shown(orders.get()).contains("暂无订单"));
        }
    }

    /**
     * This test passes if nothing throws. The requests are still running when the activity is
     * destroyed, and pass(1100) then lets their responses arrive with no screen left.
     */
    @Test
    public void leavingTheOrderListWhileItsTabsLoadDoesNotCrash() throws Exception {
        logIn();
        place(8, 101, 1);
        // The server answers only once the screen is gone.
        synchronized (server.store) {
            Robolectric.buildActivity(NewMyGoodsOrderActivity.class,
                    new Intent(context(), NewMyGoodsOrderActivity.class)).setup().pause().stop().destroy();
            // Confirms that the list's requests are still in flight at destroy, so the late
            // responses really are exercised.
            assertTrue(OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0);
        }
        pass(1100);
    }

    /**
     * Two apples at 9.90 make 19.80. Paying that from the 500 balance moves the order from status
     * 1 to 2 and leaves 480.2. The success screen then leads to the to-ship list.
     */
    @Test
    public void payingByBalanceMarksTheOrderPaidAndOpensItUnderToShip() throws Exception {
        logIn();
        Store.Order order = place(8, 101, 2);
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "1"));
        click(row(orders, 0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        pass(1000);
        // 200 minutes from the order time, less the second that passed, as hours:minutes:seconds
        assertTrue(text(detail, R.id.order_time_textView).startsWith("距订单关闭还剩：03:19:5"));
        click(detail, R.id.deliver_goods_textView);
        PaymentActivity pay = follow(detail, PaymentActivity.class);
        // The total is split over two views, the whole part and the decimal part, so they are
        // joined before comparing.
        assertEquals("19.80", text(pay, R.id.total_textView) + text(pay, R.id.decimal_point_textView));
        assertEquals("500", text(pay, R.id.usable_money_textView));
        pass(600);
        click(pay, R.id.payment_textView);
        assertEquals(2, order.status);
        assertEquals(480.2, server.store.user(USER).money, 0.001);
        OrderSuccessActivity success = follow(pay, OrderSuccessActivity.class);
        pass(600);
        click(success, R.id.see_order_textView);
        String toShip = shown(follow(success, NewMyGoodsOrderActivity.class));
        assertTrue(toShip, toShip.contains("苹果") && toShip.contains("等待商家发货"));
    }

    /** Where the device writes decimal commas, order amounts still show and go out with points. */
    @Test
    @Config(qualifiers = "+de")
    public void amountsHoldWhereTheLocaleWritesDecimalCommas() throws Exception {
        logIn();
        place(8, 101, 2);
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "1"));
        // The request the list's pay button sends is captured with held. It must carry
        // totalFee=19.80 with a point, though German formatting would write 19,80.
        assertTrue(held(row(orders, 0).findViewById(R.id.confirm_textView)::performClick).get(0).contains("totalFee=19.80"));
        pass(600);
        click(row(orders, 0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        // shown joins the views' texts with newlines, so price, count, fee and total each appear
        // on separate lines, and each of them must use a point.
        assertTrue(shown(detail).contains("9\n.90\n×2\n共2件商品\n配送费￥\n0\n.00\n合计￥\n19\n.80"));
        click(detail, R.id.deliver_goods_textView);
        PaymentActivity pay = follow(detail, PaymentActivity.class);
        assertEquals("19.80", text(pay, R.id.total_textView) + text(pay, R.id.decimal_point_textView));
        assertEquals("500", text(pay, R.id.usable_money_textView));

        // The older order list, opened with flag 0 and switched to its all tab, is checked the
        // same way, down to the amount its own pay button hands to the payment screen.
        MyGoodsOrderActivity old = start(MyGoodsOrderActivity.class, new Intent().putExtra("flag", "0"));
        pass(600);
        click(old, R.id.all_linear);
        assertTrue(shown(old).contains("未付款\n苹果\n[500g]\n￥\n9\n.90\nx2\n共2件商品\n  合计：\n￥\n19\n.80"));
        pass(600);
        click(old.findViewById(R.id.confirm_textView));
        pay = follow(old, PaymentActivity.class);
        assertEquals("19.80", text(pay, R.id.total_textView) + text(pay, R.id.decimal_point_textView));
    }

    /**
     * With the balance set to 10, paying 19.80 from the balance only shows the not-enough dialog.
     * Paying from the list's button goes to WeChat, which is detected by a sendReq log line.
     * Neither path changes the order, which stays at status 1, or the balance, which stays at 10.
     */
    @Test
    public void tooLittleBalanceOrWeChatLeaveTheOrderUnpaid() throws Exception {
        logIn();
        Store.Order order = place(8, 101, 2);
        server.store.user(USER).money = 10;
        PaymentActivity pay = start(PaymentActivity.class, new Intent().putExtra("orderId", "" + order.id)
                .putExtra("clientId", "" + USER).putExtra("total", "19").putExtra("decimalPoint", ".80").putExtra("isFragment", "0"));
        pass(600);
        click(pay, R.id.payment_textView);
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("可用余额不足，请先充值"));
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "1"));
        click(row(orders, 0).findViewById(R.id.confirm_textView));
        // Any log message starting with sendReq counts, and the flag is ORed, so the order of the
        // logs does not matter.
        boolean handedToWeChat = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            handedToWeChat |= log.msg.startsWith("sendReq");
        }
        assertTrue(handedToWeChat);
        assertEquals(1, order.status);
        assertEquals(10, server.store.user(USER).money, 0.001);
    }

    /**
     * A paid banana order appears in the old list's all tab, and its complaint button opens the
     * complaint screen. That screen's call button starts an activity whose data is a tel: URI.
     */
    @Test
    public void oldOrderListOpensTheComplaintScreen() throws Exception {
        logIn();
        place(1, 103, 1);
        MyGoodsOrderActivity orders = start(MyGoodsOrderActivity.class, new Intent().putExtra("flag", "0"));
        pass(600);
        click(orders, R.id.all_linear);
        assertTrue(shown(orders).contains("香蕉"));
        pass(600);
        click(orders.findViewById(R.id.tousu));
        TouSuActivity complaint = follow(orders, TouSuActivity.class);
        click(complaint, R.id.tousu_call);
        // getNextStartedActivity returns the intent the call button started, and only its data
        // string is compared.
        assertEquals("tel:400-0000000", shadowOf(complaint).getNextStartedActivity().getDataString());
    }

    /**
     * The invoice screen lists the paid cashew order with its store name and price, and the row's
     * button opens the invoice form.
     */
    @Test
    public void invoiceScreenListsTheOrdersAndOpensTheInvoiceForm() throws Exception {
        logIn();
        place(1, 106, 1);
        FaPiaoActivity invoices = start(FaPiaoActivity.class, null);
        String screen = shown(invoices);
        assertTrue(screen, screen.contains("腰果") && screen.contains("示例二店") && screen.contains("19.9"));
        click(invoices, R.id.balance_or_delete_textView);
        assertTrue(shown(follow(invoices, FaPiaoDetailActivity.class)).contains("发票信息"));
    }
}

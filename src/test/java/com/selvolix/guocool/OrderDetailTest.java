/*
 * Checks the order detail screen, its status log and child orders, cancelling a paid order, and
 * confirming receipt through to a review. Each test places and possibly ships an order through
 * OrderBase. It then opens the order list on the tab chosen by the flag extra and follows a row or
 * button into the next activity. Finally it checks the screen text or the server's order, refund
 * and review records. The 2000dp screen height gives the lists room, so the rows and texts the
 * tests read are laid out.
 */
package com.selvolix.guocool;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.dingdan.CancelOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.ChildOrderDetailActivity;
import com.selvolix.guocool.ui.activity.dingdan.EvaluationActivity;
import com.selvolix.guocool.ui.activity.dingdan.MyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.OrderDetailActivity;
import com.selvolix.guocool.ui.activity.dingdan.OrderStateActivity;
import com.selvolix.guocool.ui.activity.home.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D2 order detail, status log and child orders, D4 cancel a paid order, D6 confirm receipt and evaluate. */
@Config(qualifiers = "h2000dp")
public class OrderDetailTest extends OrderBase {

    @Test
    public void detailShowsLinesTotalAddressAndTheButtonsOfItsState() throws Exception {
        logIn();
        Store.Order order = ship(place(1, 101, 2));
        // Flag 3 opens the shipped tab, where the order just shipped is row 0.
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "3"));
        click(row(orders, 0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        String screen = shown(detail);
        for (String part : new String[]{"商家已发货", "苹果", "共2件商品", "丰台区xx路1号", "张三", "13812345678", order.allOrderNo}) {
            assertTrue(part + " in\n" + screen, screen.contains(part));
        }
        // Two of spec 101 at 9.9 each make 19.80, which the screen splits into a whole part and a
        // decimal part.
        assertEquals("19.80", text(detail, R.id.total_textView) + text(detail, R.id.decimal_point_textView));
        // A shipped order offers a refund request and a visible receipt button.
        assertEquals("申请退款", text(detail, R.id.agree_refund_textView));
        assertEquals("确认收货", text(detail, R.id.deliver_goods_textView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.deliver_goods_textView).getVisibility());

        click(detail, R.id.order_state_linear);
        String log = shown(follow(detail, OrderStateActivity.class));
        // The log must hold the creation, payment and shipping entries; the last one is the entry
        // ship wrote.
        assertTrue(log, log.contains("订单创建成功") && log.contains("订单支付成功") && log.contains("商家已发货"));
    }

    /**
     * Places no order: the first row reached from the mine tab is the seeded parent order, whose
     * child orders go to two addresses with different products.
     */
    @Test
    public void theSeededParentOrderListsItsChildOrdersFromTheMineTab() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        click(home, R.id.fourth_dingdan_relate);
        NewMyGoodsOrderActivity orders = follow(home, NewMyGoodsOrderActivity.class);
        click(row(orders, 0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.see_child_textView).getVisibility());
        pass(600);
        click(detail, R.id.see_child_textView);
        String child = shown(follow(detail, ChildOrderDetailActivity.class));
        assertTrue(child, child.contains("xx路1号A座") && child.contains("苹果") && child.contains("xx路1号B座") && child.contains("香蕉"));
    }

    @Test
    public void cancellingAPaidOrderWithAReasonRefundsTheWallet() throws Exception {
        logIn();
        Store.Order order = place(1, 101, 2);
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "2"));
        // Flag 2 opens the tab of paid orders, where the cancel button of row 0 starts the cancel
        // screen.
        click(row(orders, 0).findViewById(R.id.cancel_textView));
        CancelOrderActivity cancel = follow(orders, CancelOrderActivity.class);
        click(cancel, R.id.other_reason_linear);
        type(cancel, R.id.reason_editText, "不想要了");
        click(cancel, R.id.submit_textView);
        // The other-reason option needs at least ten written characters. The four-character reason
        // is refused by a prompt and the order stays at status 2. The seventeen-character reason
        // below is accepted once confirmed.
        assertTrue(confirm().contains("请填写不少于10个字的详细说明"));
        assertEquals(2, order.status);
        type(cancel, R.id.reason_editText, "下单时选错了商品规格，需要重新购买");
        pass(600);
        click(cancel, R.id.submit_textView);
        assertTrue(confirm().contains("确认要取消订单并申请退款？"));
        // Cancelling sets status 6 and records a refund with reason 9, the code the other-reason
        // option sends, together with the typed text.
        assertEquals(6, order.status);
        Store.Refund refund = order.refunds.get(0);
        assertEquals(9, refund.reason);
        assertEquals("下单时选错了商品规格，需要重新购买", refund.desc);
        // The 19.80 paid goes back to the wallet, taking it from 480.20 back to 500.
        assertEquals(500, server.store.user(USER).money, 0.001);
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void confirmingReceiptThenEvaluatingStoresAndShowsTheReview() throws Exception {
        logIn();
        Store.Order order = ship(place(1, 101, 2));
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "3"));
        click(row(orders, 0).findViewById(R.id.confirm_textView));
        assertTrue(confirm().contains("请确认您已收到货物并完成验货"));
        // Confirming sets status 4 and opens the evaluation screen at once.
        assertEquals(4, order.status);
        EvaluationActivity evaluation = follow(orders, EvaluationActivity.class);
        click(evaluation, R.id.confirm_textView);
        // Submitting without a rating is refused with a toast.
        assertEquals("给商家打个分吧~", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluation.findViewById(R.id.ratingBar)).setRating(4);
        type(evaluation, R.id.content_textView, "苹果很新鲜");
        pass(600);
        click(evaluation, R.id.confirm_textView);
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        // The review is stored under business 3, the store the order was placed with. It then
        // shows on that store's page when opened with isNormal 1.
        Store.Review review = server.store.reviewsOf(3).get(0);
        assertEquals(4, review.level);
        assertEquals("苹果很新鲜", review.content);
        ProductDetailActivity store = start(ProductDetailActivity.class,
                new Intent().putExtra("isNormal", 1).putExtra("businessId", 3));
        assertTrue(shown(store).contains("苹果很新鲜"));
    }

    @Test
    public void confirmingReceiptInTheOldOrderListOpensTheEvaluation() throws Exception {
        logIn();
        Store.Order order = ship(place(1, 101, 2));
        // The older list offers the same confirm button. The evaluation it starts carries the
        // order id as a string extra.
        MyGoodsOrderActivity orders = start(MyGoodsOrderActivity.class, new Intent().putExtra("flag", "3"));
        pass(600);
        click(orders.findViewById(R.id.confirm_textView));
        assertTrue(confirm().contains("请确认您已收到货物并完成验货"));
        assertEquals(4, order.status);
        assertEquals("" + order.id, started(orders, EvaluationActivity.class).getStringExtra("orderId"));
    }
}

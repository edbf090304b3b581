/*
 * Covers the wallet screens: recharge through WeChat, recharge records, redeeming stored-value
 * cards and the points mall. A recharge makes the server create a voucher and the app build a
 * WeChat PayReq, which the WeChatPay shadow catches. The server's markPaid then stands in for the
 * payment callback. The balance only rises after markPaid, and screens are restarted to read the
 * new state.
 */
package com.selvolix.guocool;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.wode.ChongzhiActivity;
import com.selvolix.guocool.ui.activity.wode.ConsumeRecordActivity;
import com.selvolix.guocool.ui.activity.wode.ExchangeRecordActivity;
import com.selvolix.guocool.ui.activity.wode.KaJuanSpakeActivity;
import com.selvolix.guocool.ui.activity.wode.MallDetailActivity;
import com.selvolix.guocool.ui.activity.wode.QianBaoActivity;
import com.selvolix.guocool.ui.activity.wode.RechangeRecordActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;
import server.WalletApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E7-E10: wallet and recharge, recharge records, coupons, points mall. */
@Config(shadows = WeChatPay.class, instrumentedPackages = "com.tencent.mm.opensdk.modelpay")
public class WalletTest extends AppTest {

    @Before
    public void loggedIn() {
        // Every case needs a logged-in user, so this runs before each one.
        logIn();
    }

    private static void assertPrepay() {
        // The request is the last PayReq built, as noted by the WeChatPay shadow.
        PayReq req = WeChatPay.sent;
        assertNotNull(req);
        assertTrue(req.appId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        // All four signed fields must be filled, because WeChat needs each of them in a valid pay
        // request.
        assertFalse(req.prepayId.isEmpty() || req.partnerId.isEmpty() || req.nonceStr.isEmpty() || req.sign.isEmpty());
    }

    /** E7: the wallet shows the balance; a chosen amount becomes a recharge paid through WeChat; unpaid it adds nothing. */
    @Test
    public void rechargeThroughWeChat() {
        Store.User u = server.store.user(USER);
        QianBaoActivity wallet = start(QianBaoActivity.class, null);
        assertEquals("￥500.0", text(wallet, R.id.yue));
        click(wallet, R.id.fourth_remain_relate);
        ConsumeRecordActivity record = follow(wallet, ConsumeRecordActivity.class);
        assertEquals("￥500.0", text(record, R.id.keyongyue));
        click(record, R.id.congzhishuming);
        // Tapping the recharge notes opens a popup that holds the amount list and the pay button.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(((RecyclerView) record.findViewById(R.id.paydescription_rcy)).getChildAt(1));
        click(record, R.id.wxpay);
        // Choosing an amount and WeChat pay creates exactly one voucher on the server for USER.
        List<String> vouchers = WalletApi.vouchers(server.store, USER);
        assertEquals(1, vouchers.size());
        assertPrepay();
        assertTrue(record.isFinishing());
        // The balance stays 500 while the voucher is unpaid.
        assertEquals(500.0, u.money, 0);

        server.store.markPaid(vouchers.get(0));
        // Option 1 adds 100 once paid: 500 + 100 = 600.
        assertEquals(600.0, u.money, 0);
        // A freshly started screen is needed to read the new balance from the server.
        assertEquals("￥600.0", text(start(ConsumeRecordActivity.class, null), R.id.keyongyue));
    }

    /** E8: a recharge from the mine page's tiles is listed as failed until paid, then as done. */
    @Test
    public void rechargeRecordsShowPaidAndUnpaid() {
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        // Option 0 on the mine page is the 50 recharge, which the record later shows as +50.00.
        click(((RecyclerView) home.findViewById(R.id.paydescription_rcy)).getChildAt(0));
        click(home, R.id.wxpay);
        String voucher = WalletApi.vouchers(server.store, USER).get(0);
        assertPrepay();
        RechangeRecordActivity records = start(RechangeRecordActivity.class, null);
        // An unpaid voucher is listed as 充值失败 until the server marks it paid.
        assertTrue(shown(records).contains("充值失败"));

        server.store.markPaid(voucher);
        records = start(RechangeRecordActivity.class, null);
        assertTrue(shown(records).contains("+50.00"));
        assertTrue(shown(records).contains("充值成功"));
    }

    /** E9: a card number is redeemed and listed; an unknown one is refused; the help opens. */
    @Test
    public void redeemACardNumber() {
        ChongzhiActivity cards = start(ChongzhiActivity.class, null);
        assertTrue(shown(cards).contains("100元储值卡"));
        type(cards, R.id.chongzhimoney, "NOSUCHCARD");
        click(cards, R.id.congzhibutton);
        // An unknown number is refused with a toast and adds no card.
        assertEquals("卡号无效", ShadowToast.getTextOfLatestToast());
        type(cards, R.id.chongzhimoney, "GC050001");
        click(cards, R.id.congzhibutton);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) cards.findViewById(R.id.chuzhika)).scrollToPosition(1);
        pass(100);
        assertTrue(shown(cards).contains("50元储值卡"));
        ChongzhiActivity again = start(ChongzhiActivity.class, null);
        // A new screen loads the user's cards again and finds both the card that was there and the
        // one just redeemed.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.chuzhika)).getAdapter().getItemCount());
        click(cards, R.id.tv_title_right);
        follow(cards, KaJuanSpakeActivity.class);
    }

    /** E10: a good is exchanged for points and recorded; a dearer one cannot be. */
    @Test
    public void exchangeAGoodForPoints() {
        Store.User u = server.store.user(USER);
        MallDetailActivity dear = start(MallDetailActivity.class, new Intent().putExtra("goodId", 2));
        // Good 2 costs more points than the user holds, so its button shows the shortfall and is
        // disabled.
        assertEquals("积分余额不足", text(dear, R.id.detial_exchange));
        assertFalse(dear.findViewById(R.id.detial_exchange).isEnabled());

        MallDetailActivity detail = start(MallDetailActivity.class, new Intent().putExtra("goodId", 1));
        assertEquals("保温杯", text(detail, R.id.detail_name));
        assertEquals("200", text(detail, R.id.detial_jifen));
        // Exchanging opens a dialog that asks for the name, phone and address before it confirms.
        click(detail, R.id.detial_exchange);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.txt_name)).setText("张三");
        ((EditText) form.findViewById(R.id.txt_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.txt_address)).setText("北京市丰台区xx路1号");
        click(form.findViewById(R.id.btn_pos));
        // Good 1 costs 200 points and 100 are left, so the user started with 300.
        assertEquals(100, u.points);

        ExchangeRecordActivity records = start(ExchangeRecordActivity.class, null);
        assertTrue(shown(records).contains("保温杯"));
        assertTrue(shown(records).contains("兑换成功，等待发货"));
    }
}

// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// wallet, recharge, WeChat prepay and coupons (api.md sections 10 and 5 WIXINZHIFU, PAY_KAJUAN).
package server;

import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class WalletApi {

    /** Merchant values of the prepay answer (no real WeChat account exists here). */
    private static final String APP_ID = "wx0000000000000000";
    private static final String MCH_ID = "1230000109";
    private static final String KEY = "guocool-stand-in-key";

    /** A recharge amount (seed "denominations"). */
    static class Denomination {
        int id;
        double money;
        String description;
    }

    /** A stored-value card that can be redeemed once (seed "couponCards"). */
    static class Card {
        String cardId;
        String name;
        String description = "";
        double price;
        int days = 365;
        boolean used;
    }

    /** A client's card (seed "coupons"); t1/t2 = valid from/to, epoch seconds. */
    static class Coupon {
        int clientId;
        String cardId;
        String name;
        String description = "";
        double price;
        double rest;
        long t1;
        long t2;
    }

    /** A credit log: a recharge, accountType 0 = pending/failed, 1 = paid. */
    static class Recharge {
        String voucherNo;
        int clientId;
        double money;
        int accountType;
        int consumeType;
        String moneyTime;
    }

    /** This area's state, reloaded from the seed on each reset. */
    static class Wallet {
        List<Denomination> denominations = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Recharge> logs = new ArrayList<>();

        Recharge log(String voucherNo) {
            return Store.find(logs, l -> l.voucherNo.equals(voucherNo));
        }
    }

    /** Each server's wallet state by its store, so that tests can read recharge numbers. */
    private static final Map<Store, Wallet> WALLETS = Collections.synchronizedMap(new WeakHashMap<Store, Wallet>());

    private WalletApi() {
    }

    /** For tests: the voucherNos of a client's recharges, oldest first (pass one to Store.markPaid). */
    public static List<String> vouchers(Store st, int clientId) {
        List<String> l = new ArrayList<>();
        synchronized (st) {
            for (Recharge r : WALLETS.get(st).logs) {
                if (r.clientId == clientId) {
                    l.add(r.voucherNo);
                }
            }
        }
        return l;
    }

    static void register(Server s) {
        final Store st = s.store;
        final Wallet w = new Wallet();
        WALLETS.put(st, w);
        st.onReset(seed -> {
            w.denominations = Store.list(seed, "denominations", new TypeToken<List<Denomination>>() { }.getType());
            w.cards = Store.list(seed, "couponCards", new TypeToken<List<Card>>() { }.getType());
            w.coupons = Store.list(seed, "coupons", new TypeToken<List<Coupon>>() { }.getType());
            w.logs = new ArrayList<>();
        });
        // WeChat pay result (a test's call): the recharge is credited.
        st.onPaid(no -> {
            Recharge l = w.log(no);
            if (l == null) {
                return false;
            }
            Store.User u = st.user(l.clientId);
            if (l.accountType == 0 && u != null) {
                l.accountType = 1;
                u.money = Api.money(u.money + l.money);
            }
            return true;
        });

        s.on("/guocool-api/money/getDenominationList", r -> {
            List<Object> data = new ArrayList<>();
            for (Denomination d : w.denominations) {
                data.add(Api.map("id", d.id, "money", d.money, "description", d.description));
            }
            return Api.ok(data);
        });

        // addCreditLog (JSON): a pending recharge; its voucherNo is then paid through pay/wxpay.
        s.on("/guocool-api/money/addCreditLog", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            int denominationId = r.integer("denominationId", 0);
            Denomination d = Store.find(w.denominations, x -> x.id == denominationId);
            if (u == null || d == null) {
                return Api.envelope(500, u == null ? "请先登录" : "请选择充值金额", Api.map("voucherNo", ""));
            }
            Recharge l = new Recharge();
            l.voucherNo = st.nextNo("V");
            l.clientId = u.id;
            l.money = d.money;
            l.consumeType = r.integer("consumeType", 0);
            l.moneyTime = Api.now();
            w.logs.add(l);
            return Api.ok(Api.map("voucherNo", l.voucherNo));
        });

        // wxpay: prepay fields for an unpaid order group (allOrderNo) or a pending recharge (voucherNo).
        // Nothing is settled here: only Store.markPaid (a test) stands for the pay result.
        s.on("/guocool-api/pay/wxpay", r -> {
            String no = r.str("orderNo");
            Recharge l = no == null ? null : w.log(no);
            List<Store.Order> os = no == null ? new ArrayList<Store.Order>() : st.ordersByAllNo(no);
            if (l == null && os.isEmpty()) {
                return Api.envelope(500, "订单不存在", Api.map());
            }
            boolean unpaid = l != null && l.accountType == 0;
            for (Store.Order o : os) {
                unpaid |= o.status == 1;
            }
            if (!unpaid) {
                return Api.envelope(500, "订单已支付", Api.map());
            }
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat Pay issues a real prepay_id from its unified-order call. This stub makes one
            // up from the current time and the first 18 hex digits of an MD5 of the number plus
            // nonce, and it never contacts WeChat, so the WeChat SDK cannot complete a payment
            // with it.
            String prepay = "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + md5(no + nonce).substring(0, 18);
            String sign = md5("appid=" + APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + MCH_ID
                    + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + KEY).toUpperCase();
            return Api.ok(Api.map("appid", APP_ID, "mch_id", MCH_ID, "prepay_id", prepay, "package", "Sign=WXPay",
                    "packageX", "Sign=WXPay", "nonce_str", nonce, "timestamp", time, "sign", sign));
        });

        // getCreditLogs: the client's credit logs of consumeType flag (0 = recharge), newest first.
        s.on("/guocool-api/money/getCreditLogs", r -> {
            int clientId = r.integer("clientId", 0);
            Integer flag = r.integer("flag");
            List<Object> data = new ArrayList<>();
            for (int i = w.logs.size() - 1; i >= 0; i--) {
                Recharge l = w.logs.get(i);
                if (l.clientId == clientId && (flag == null || l.consumeType == flag)) {
                    data.add(Api.map("voucherNo", l.voucherNo, "moneyTime", l.moneyTime, "money", l.money,
                            "accountType", l.accountType, "consumeType", l.consumeType));
                }
            }
            return Api.ok(data);
        });

        // Cards list: POST form clientId, or GET .../{clientId}.
        s.on("/guocool-api/coupons/queryCouponsList", r -> Api.ok(coupons(w, r.integer("clientId", 0), false)));
        s.prefix("/guocool-api/coupons/queryCouponsList", r -> Api.ok(coupons(w, Req.toInt(r.tail) == null ? 0 : Req.toInt(r.tail), false)));

        // addCreditCoupons: redeem an unused card of the pool; success is msg "成功".
        s.on("/guocool-api/coupons/addCreditCoupons", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            String cardId = r.str("cardId");
            if (u == null) {
                return Api.fail("请先登录");
            }
            if (cardId == null) {
                return Api.fail("请输入卡号");
            }
            Card c = Store.find(w.cards, x -> x.cardId.equalsIgnoreCase(cardId));
            if (c == null) {
                return Api.fail("卡号无效");
            }
            if (c.used) {
                return Api.fail("该卡已被使用");
            }
            c.used = true;
            Coupon k = new Coupon();
            k.clientId = u.id;
            k.cardId = c.cardId;
            k.name = c.name;
            k.description = c.description == null ? "" : c.description;
            k.price = c.price;
            k.rest = c.price;
            k.t1 = System.currentTimeMillis() / 1000;
            k.t2 = k.t1 + c.days * 86400L;
            w.coupons.add(k);
            return Api.ok(null);
        });

        // PAY_KAJUAN: the client's cards for checkout; flag = usable now (money left, in date).
        s.on("/guocool-api/coupons/queryAvailableCoupons", r -> Api.ok(coupons(w, r.integer("clientId", 0), true)));
    }

    private static List<Object> coupons(Wallet w, int clientId, boolean checkout) {
        long now = System.currentTimeMillis() / 1000;
        List<Object> data = new ArrayList<>();
        for (Coupon k : w.coupons) {
            if (k.clientId != clientId) {
                continue;
            }
            boolean usable = k.rest > 0 && k.t1 <= now && now <= k.t2;
            data.add(checkout
                    ? Api.map("cardId", k.cardId, "name", k.name, "price", k.rest, "flag", usable, "description", k.description,
                    "rest", k.rest, "t1", k.t1, "t2", k.t2)
                    : Api.map("cardId", k.cardId, "name", k.name, "description", k.description, "price", k.price,
                    "rest", k.rest, "t1", k.t1, "t2", k.t2));
        }
        return data;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// settlement, order creation, orders, refunds and reviews (api.md sections 5, 6, 7).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrderApi {

    /** Orders per page of myOrder.shtml. */
    private static final int PAGE = 10;

    /** A delivery time slot (seed key "sendTimes"), offered today and tomorrow. */
    static class Slot {
        String sendTime;
        double distributionFee;
        /** factor on the goods' price (0.9 = 10% off), 0 = none; category 109 is never discounted */
        double discount;
    }

    /** One checked order line: the spec, its product and the number. */
    private static class Line {
        Store.Spec spec;
        Store.Product product;
        int number;
    }

    private OrderApi() {
    }

    static void register(Server s) {
        final Store st = s.store;
        final List<Slot> slots = new ArrayList<>();
        st.onReset(seed -> {
            slots.clear();
            slots.addAll(Store.list(seed, "sendTimes", new TypeToken<List<Slot>>() { }.getType()));
        });
        // WeChat pay result (a test's call): the wallet part is taken now, the orders become paid.
        st.onPaid(no -> {
            List<Store.Order> os = st.ordersByAllNo(no);
            if (os.isEmpty()) {
                return false;
            }
            double wallet = 0;
            for (Store.Order o : os) {
                wallet += o.status == 1 ? o.weixinMoney : 0;
            }
            Store.User u = st.user(os.get(0).clientId);
            if (u.money + 0.001 < wallet) {
                throw new IllegalStateException("余额不足");
            }
            u.money = Api.money(u.money - wallet);
            for (Store.Order o : os) {
                if (o.status == 1) {
                    o.status = 2;
                    st.log(o, 3, "微信支付成功");
                }
            }
            return true;
        });

        // ---- settlement (new API) ----

        s.on("/guocool/api/order/getSendTime", r -> {
            Store.Shop shop = st.shop(r.integer("storeId", 0));
            if (shop == null || slots.isEmpty()) {
                return Api.ok(null);
            }
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            List<Object> data = new ArrayList<>();
            for (int day = 0; day < 2; day++) {
                for (Slot t : slots) {
                    boolean flag = shop.operatingStatus == 1 && (day > 0 || t.sendTime.compareTo(now) > 0);
                    data.add(Api.map("day", day, "description", day == 0 ? "今天" : "明天", "sendTime", t.sendTime,
                            "storeId", shop.id, "flag", flag, "distributionFee", t.distributionFee, "discount", t.discount));
                }
            }
            return Api.ok(data);
        });

        // commitOrder: one order per store under one allOrderNo. payupMode 1 = wallet pays all (now);
        // 3 = wallet part weixinMoney + WeChat, 8 = WeChat only: both unpaid until the pay result.
        s.on("/guocool/api/order/commitOrder", r -> {
            JsonElement body = r.json();
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null || body == null || !body.isJsonObject()) {
                return Api.envelope(500, "请先登录", new ArrayList<>());
            }
            JsonElement items = body.getAsJsonObject().get("gkOrderProductList");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                return Api.envelope(500, "请选择商品", new ArrayList<>());
            }
            List<Object> check = new ArrayList<>();
            List<Line> lines = new ArrayList<>();
            String firstBad = null;
            for (JsonElement e : items.getAsJsonArray()) {
                Line l = line(st, Req.integer(e, "productPriceId"), Req.integer(e, "number"));
                String bad = problem(l);
                String name = l.product != null ? l.product.name : Req.str(e, "productName");
                check.add(Api.map("productName", name, "flag", bad == null, "msg", bad == null ? "" : bad));
                firstBad = firstBad == null ? bad : firstBad;
                lines.add(l);
            }
            if (firstBad != null) {
                return Api.envelope(500, firstBad, check);
            }
            JsonElement dist = body.getAsJsonObject().get("distribution");
            Slot slot = null;
            String sendTime = "";
            int slotStore = 0;
            if (dist != null && dist.isJsonObject()) {
                String time = Req.str(dist, "sendTime");
                String day = Req.str(dist, "description");
                slot = Store.find(slots, t -> t.sendTime.equals(time));
                slotStore = Req.integer(dist, "storeId", 0);
                sendTime = (day == null ? "" : day + " ") + nz(time);
            }
            int mode = r.integer("payupMode", 8);
            String allNo = st.nextNo("A");
            List<Store.Order> made = new ArrayList<>();
            double total = 0;
            for (Map.Entry<Integer, List<Line>> g : byStore(lines).entrySet()) {
                boolean slotted = slot != null && g.getKey() == slotStore;
                double discount = slotted && slot.discount > 0 && slot.discount < 1 ? slot.discount : 1;
                Store.Order o = newOrder(st, u, g.getKey(), allNo, g.getValue(), discount, slotted ? slot.distributionFee : 0);
                o.sendTime = sendTime;
                o.payUpMode = mode;
                o.shippingAddress = r.str("shippingAddress", "");
                o.consignee = r.str("consignee", "");
                o.telephone = r.str("telephone", "");
                o.companyShopId = r.integer("companyShopId", 0);
                made.add(o);
                total += o.allMoney;
            }
            total = Api.money(total);
            double wallet = mode == 1 ? total : mode == 3 ? Math.max(0, Math.min(total, r.dbl("weixinMoney", 0))) : 0;
            if (u.money + 0.001 < wallet) {
                return Api.envelope(500, "余额不足",
                        Collections.singletonList(Api.map("productName", lines.get(0).product.name, "flag", true, "msg", "余额不足")));
            }
            double left = wallet;
            for (int i = 0; i < made.size(); i++) {
                Store.Order o = made.get(i);
                o.weixinMoney = i == made.size() - 1 ? Api.money(left) : Api.money(wallet * o.allMoney / total);
                left -= o.weixinMoney;
                place(st, o, mode == 1);
            }
            if (mode == 1) {
                u.money = Api.money(u.money - total);
            }
            return Api.ok(Api.map("allOrderNo", allNo));
        });

        // ---- old checkout (section 5.1) ----

        s.on("/guocool/appClient/cartIndexStatement.shtml", r -> {
            List<Object> out = new ArrayList<>();
            int storeId = r.integer("storeId", 0);
            for (Store.CartLine c : st.cartOf(r.integer("clientId", 0))) {
                Store.Product p = st.product(c.productId);
                Store.Spec spec = st.spec(c.specId);
                if (c.storeId == storeId && p != null && spec != null) {
                    out.add(Api.map("product_id", p.id, "product_price_id", spec.id, "productName", p.name,
                            "attribute", spec.attribute, "price", spec.price, "number", c.num,
                            "category_id", p.categoryId, "smallpicture", st.img(p.picture)));
                }
            }
            return out;
        });

        s.on("/guocool/appClient/orderStatement.shtml", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null) {
                return Api.map("client", payUser(null), "address", Api.map("address_id", 0), "invoice", null);
            }
            Store.Address def = st.defaultAddress(u.id);
            return Api.map("client", payUser(u), "address", def == null ? Api.map("address_id", 0) : takeAddress(def),
                    "invoice", AddressApi.invoiceJson(u));
        });

        s.on("/guocool/appClient/checkAddress.shtml", r -> {
            Store.Shop shop = st.shop(r.integer("storeId", 0));
            List<Object> usable = new ArrayList<>();
            List<Object> unusable = new ArrayList<>();
            for (Store.Address a : st.addressesOf(r.integer("clientId", 0))) {
                (AddressApi.deliverable(st, a, shop) ? usable : unusable).add(takeAddress(a));
            }
            return Api.map("usableAddress", usable, "unUsableAddress", unusable);
        });

        // orderSumbit: payType 1 = balance (all or nothing: "余额不足"), 2 = monthly; orders are paid.
        s.on("/guocool/appClient/orderSumbit.shtml", r -> oldSubmit(st, r, true));
        // orderSumbitSave: the same orders saved unpaid.
        s.on("/guocool/appClient/orderSumbitSave.shtml", r -> oldSubmit(st, r, false));

        // ---- orders ----

        s.on("/guocool/appClient/myOrder.shtml", r -> {
            int flag = r.integer("flag", 0);
            List<Object> all = new ArrayList<>();
            for (Store.Order o : st.ordersOf(r.integer("clientId", 0))) {
                boolean in = flag == 0 || (flag == 4 ? o.status == 6 || !o.refunds.isEmpty() : o.status == flag);
                if (in) {
                    all.add(orderJson(st, o, false));
                }
            }
            int page = r.pageId();
            return Api.map("orders", Api.page(all, page, PAGE), "pager", Api.pager(page, Api.pageCount(all.size(), PAGE)));
        });

        s.on("/guocool/appClient/orderStatusNumber.shtml", r -> {
            int[] n = new int[7];
            for (Store.Order o : st.ordersOf(r.integer("clientId", 0))) {
                if (o.status >= 1 && o.status <= 6) {
                    n[o.status]++;
                }
            }
            return Api.map("nomoney", n[1], "nosend", n[2], "send", n[3], "refund", n[6]);
        });

        s.on("/guocool/appClient/buttonNumber.shtml", r -> {
            int clientId = r.integer("clientId", 0);
            int carts = 0;
            for (Store.CartLine c : st.cartOf(clientId)) {
                carts += c.num;
            }
            int orders = 0;
            for (Store.Order o : st.ordersOf(clientId)) {
                orders += o.status >= 1 && o.status <= 3 ? 1 : 0;
            }
            return Api.map("carts", carts, "orders", orders, "days", AccountApi.days(st.user(clientId)));
        });

        // orderDetail: order.status here is the latest OrderLog state (1..9).
        s.on("/guocool/appClient/orderDetail.shtml", r -> {
            Store.Order o = st.order(r.integer("orderId", 0));
            List<Store.Order> placed = st.ordersByAllNo(r.str("allOrderNo"));
            o = o == null && !placed.isEmpty() ? placed.get(0) : o;
            if (o == null) {
                return Api.map("order", null, "orderDetail", new ArrayList<>(), "orderLog", null, "refund", new ArrayList<>());
            }
            List<Object> refunds = new ArrayList<>();
            for (Store.Refund f : o.refunds) {
                refunds.add(refundJson(st, f));
            }
            Map<String, Object> order = orderJson(st, o, true);
            return Api.map("order", order, "orderDetail", order.get("orderProducts"),
                    "orderLog", o.logs.isEmpty() ? null : logJson(o.logs.get(o.logs.size() - 1)), "refund", refunds);
        });

        s.on("/guocool/appClient/orderStatusAll.shtml", r -> {
            List<Object> out = new ArrayList<>();
            Store.Order o = st.order(r.integer("orderId", 0));
            if (o != null) {
                for (Store.OrderLog l : o.logs) {
                    out.add(logJson(l));
                }
            }
            return out;
        });

        // childOrderDetail: each child order's (or, with none, the order's own) delivery address with its goods.
        s.on("/guocool/appClient/childOrderDetail.shtml", r -> {
            List<Object> out = new ArrayList<>();
            Store.Order parent = st.order(r.integer("orderId", 0));
            List<Store.Order> children = parent == null ? new ArrayList<Store.Order>()
                    : parent.children.isEmpty() ? Collections.singletonList(parent) : parent.children;
            for (Store.Order o : children) {
                List<Object> goods = new ArrayList<>();
                for (Store.OrderProduct p : o.products) {
                    goods.add(Api.map("goods_name", p.name, "goods_attribute_name", p.attribute, "goods_amount", p.number));
                }
                out.add(Api.map("address_detail", o.shippingAddress, "address_floor", null, "goods", goods));
            }
            return out;
        });

        // closeOrder: flag 1 closes unpaid orders; flag 2 cancels paid, unshipped ones and refunds them
        // to the wallet at once (月结 orders had nothing taken).
        s.on("/guocool/appClient/closeOrder.shtml", r -> {
            List<Store.Order> os = orders(st, r);
            if (os.isEmpty()) {
                return Api.failure("订单不存在");
            }
            int flag = r.integer("flag", 1);
            for (Store.Order o : os) {
                if (o.status != (flag == 2 ? 2 : 1)) {
                    return Api.failure(flag == 2 ? "订单当前状态不能取消" : "订单当前状态不能关闭");
                }
            }
            JsonElement reason = r.jsonParam("reason");
            for (Store.Order o : os) {
                restock(st, o);
                if (flag == 2) {
                    Store.Refund f = refund(st, o, o.allMoney, 3, 2, reason, "用户取消订单，申请退款");
                    f.realMoney = o.allMoney;
                    Store.User u = st.user(o.clientId);
                    if (o.payUpMode != 2 && u != null) {
                        u.money = Api.money(u.money + f.money);
                    }
                    st.log(o, 7, "已退款至余额");
                } else {
                    o.status = 9;
                    st.log(o, 9, "用户取消订单");
                }
            }
            return Api.success();
        });

        s.on("/guocool/appClient/sureProduct.shtml", r -> {
            List<Store.Order> os = orders(st, r);
            if (os.isEmpty()) {
                return Api.failure("订单不存在");
            }
            for (Store.Order o : os) {
                if (o.status != 3) {
                    return Api.failure("订单当前状态不能确认收货");
                }
            }
            for (Store.Order o : os) {
                o.status = 4;
                st.log(o, 8, "用户确认收货");
            }
            return Api.success();
        });

        s.on("/guocool/appClient/orderPayButton.shtml", r -> payUser(st.user(r.integer("clientId", 0))));

        // orderPay: pays an unpaid order, payType 1 from the balance ("余额不足"), 2 monthly.
        s.on("/guocool/appClient/orderPay.shtml", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            Store.Order o = st.order(r.integer("orderId", 0));
            if (u == null || o == null || o.clientId != u.id) {
                return Api.failure("订单不存在");
            }
            if (o.status != 1) {
                return Api.failure("订单当前状态不能付款");
            }
            if (r.integer("payType", 1) == 2) {
                if (u.whether != 1) {
                    return Api.failure("未开通月结支付");
                }
                o.payUpMode = 2;
                o.weixinMoney = 0;
            } else {
                if (u.money + 0.001 < o.allMoney) {
                    return Api.failure("余额不足");
                }
                u.money = Api.money(u.money - o.allMoney);
                o.payUpMode = 1;
                o.weixinMoney = o.allMoney;
            }
            o.status = 2;
            st.log(o, 3, o.payUpMode == 2 ? "月结支付成功" : "余额支付成功");
            return Api.success();
        });

        // ---- refunds, reviews ----

        // refundOrderMoney: what may still be refunded (paid less refunds not refused).
        s.on("/guocool/appClient/refundOrderMoney.shtml", r -> {
            List<Store.Order> os = orders(st, r);
            if (os.isEmpty()) {
                return Api.map("order_allMoney", 0.0);
            }
            Map<String, Object> m = orderJson(st, os.get(0), false);
            m.put("order_allMoney", refundable(os.get(0)));
            return m;
        });

        // refundOrderSave (multipart): refund = {order_id, refund_money, refund_reason, refund_desc...},
        // files myfiles; the refund waits for the store (state 1).
        s.on("/guocool/appClient/refundOrderSave.shtml", r -> {
            JsonElement refund = r.jsonParam("refund");
            Store.Order o = st.order(Req.integer(refund, "order_id", 0));
            if (o == null) {
                return Api.failure("订单不存在");
            }
            if (o.status < 2 || o.status > 4) {
                return Api.failure("订单当前状态不能申请退款");
            }
            Double money = Req.dbl(refund, "refund_money");
            if (money == null || money <= 0) {
                return Api.failure("请填写退款金额");
            }
            if (money > refundable(o) + 0.001) {
                return Api.failure("退款金额不得超过订单金额");
            }
            Store.Refund f = refund(st, o, Api.money(money), 1, 1, refund, "用户申请退款");
            for (Req.Upload up : r.files("myfiles")) {
                f.pictures.add(st.saveUpload(up.bytes, up.filename));
            }
            return Api.success();
        });

        // review: one review per completed order; it joins the store's reviews and star.
        s.on("/guocool/appClient/review.shtml", r -> {
            Store.Order o = st.order(r.integer("orderId", 0));
            JsonElement rv = r.jsonParam("review");
            if (o == null) {
                return Api.failure("订单不存在");
            }
            if (o.status != 4) {
                return Api.failure("订单未完成，不能评价");
            }
            if (Store.find(st.reviews, v -> v.orderId == o.id) != null) {
                return Api.failure("该订单已评价");
            }
            Integer level = Req.integer(rv, "level");
            Store.Review w = new Store.Review();
            w.id = st.nextId();
            w.storeId = o.storeId;
            w.clientId = o.clientId;
            w.orderId = o.id;
            w.level = Math.max(1, Math.min(5, level == null ? 5 : level));
            w.content = nz(Req.str(rv, "content"));
            w.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            st.reviews.add(w);
            return Api.success();
        });
    }

    // ---- creation ----

    private static Line line(Store st, Integer specId, Integer number) {
        Line l = new Line();
        l.spec = specId == null ? null : st.spec(specId);
        l.product = specId == null ? null : st.productOfSpec(specId);
        l.number = number == null ? 0 : number;
        return l;
    }

    /** Why a line cannot be ordered, or null. */
    private static String problem(Line l) {
        if (l.spec == null || l.product == null) {
            return "商品已下架";
        }
        if (l.number <= 0) {
            return "商品数量有误";
        }
        return l.spec.stock < l.number || l.product.isSellout == 1 ? "库存不足" : null;
    }

    private static Map<Integer, List<Line>> byStore(List<Line> lines) {
        Map<Integer, List<Line>> m = new LinkedHashMap<>();
        for (Line l : lines) {
            if (!m.containsKey(l.product.storeId)) {
                m.put(l.product.storeId, new ArrayList<Line>());
            }
            m.get(l.product.storeId).add(l);
        }
        return m;
    }

    /** An order of one store (not yet placed): prices from the catalogue, discount (fraction) on all but category 109. */
    private static Store.Order newOrder(Store st, Store.User u, int storeId, String allNo, List<Line> lines, double discount, double fee) {
        Store.Order o = new Store.Order();
        o.id = st.nextId();
        o.orderNo = "O" + o.id;
        o.allOrderNo = allNo;
        o.clientId = u.id;
        o.storeId = storeId;
        o.orderTime = Api.now();
        double amount = 0;
        double goods = 0;
        for (Line l : lines) {
            Store.OrderProduct p = new Store.OrderProduct();
            p.productId = l.product.id;
            p.specId = l.spec.id;
            p.name = l.product.name;
            p.attribute = l.spec.attribute;
            p.price = l.spec.price;
            p.number = l.number;
            p.categoryId = l.product.categoryId;
            p.picture = l.product.picture;
            o.products.add(p);
            amount += p.price * p.number;
            goods += p.price * p.number * (p.categoryId == 109 ? 1 : discount);
        }
        o.categoryId = o.products.get(0).categoryId;
        o.amount = Api.money(amount);
        o.fee = Api.money(fee);
        o.discount = Math.round(discount * 1000) / 10.0;
        o.allMoney = Api.money(goods + fee);
        return o;
    }

    /** Adds the order: stock and sales move, the ordered number leaves the cart, the logs start. */
    private static void place(Store st, Store.Order o, boolean paid) {
        for (Store.OrderProduct p : o.products) {
            Store.Spec spec = st.spec(p.specId);
            spec.stock -= p.number;
            st.product(p.productId).sales += p.number;
            CartApi.takeFromCart(st, o.clientId, p.specId, p.number);
        }
        o.status = paid ? 2 : 1;
        st.orders.add(o);
        st.log(o, 1, "订单创建成功");
        if (paid) {
            st.log(o, 3, o.payUpMode == 2 ? "月结支付成功" : "余额支付成功");
        }
    }

    /** Adds a refund (Refund state and type; reason and desc from the request's JSON why) and puts the order in 退款中. */
    private static Store.Refund refund(Store st, Store.Order o, double money, int state, int type, JsonElement why, String log) {
        Store.Refund f = new Store.Refund();
        f.id = st.nextId();
        f.orderId = o.id;
        f.money = money;
        f.time = Api.now();
        f.state = state;
        f.type = type;
        f.reason = Req.integer(why, "refund_reason", 9);
        f.desc = nz(Req.str(why, "refund_desc"));
        f.replyId = o.clientId;
        o.refunds.add(f);
        o.status = 6;
        st.log(o, 5, log);
        return f;
    }

    private static void restock(Store st, Store.Order o) {
        for (Store.OrderProduct p : o.products) {
            Store.Spec spec = st.spec(p.specId);
            if (spec != null) {
                spec.stock += p.number;
            }
        }
    }

    /** The old checkout: order = [Order] one per store and category; priced from the catalogue plus the store's freight. */
    private static Object oldSubmit(Store st, Req r, boolean pay) {
        Store.User u = st.user(r.integer("clientId", 0));
        JsonElement given = r.jsonParam("order");
        if (u == null) {
            return Api.failure("请先登录");
        }
        if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) {
            return Api.failure("请选择商品");
        }
        int payType = r.integer("payType", 1);
        String allNo = st.nextNo("A");
        List<Store.Order> made = new ArrayList<>();
        double total = 0;
        for (JsonElement e : given.getAsJsonArray()) {
            List<Line> lines = new ArrayList<>();
            JsonElement ps = e.isJsonObject() ? e.getAsJsonObject().get("orderProducts") : null;
            for (JsonElement pe : ps != null && ps.isJsonArray() ? ps.getAsJsonArray() : new JsonArray()) {
                Line l = line(st, Req.integer(pe, "product_price_id"), Req.integer(pe, "number"));
                String bad = problem(l);
                if (bad != null) {
                    return Api.failure((l.product != null ? l.product.name : "商品") + bad);
                }
                lines.add(l);
            }
            if (lines.isEmpty()) {
                return Api.failure("请选择商品");
            }
            Store.Shop shop = st.shop(lines.get(0).product.storeId);
            Store.Order o = newOrder(st, u, lines.get(0).product.storeId, allNo, lines, 1, shop == null ? 0 : shop.freight);
            o.sendTime = nz(Req.str(e, "send_time"));
            o.shippingAddress = nz(Req.str(e, "shipping_address"));
            o.consignee = nz(Req.str(e, "consignee"));
            o.telephone = nz(Req.str(e, "telephone"));
            o.invoiceId = Req.integer(e, "invoice_id");
            o.payUpMode = pay ? payType : Req.integer(e, "payUp_mode", 1);
            made.add(o);
            total += o.allMoney;
        }
        total = Api.money(total);
        if (pay && payType == 2 && u.whether != 1) {
            return Api.failure("未开通月结支付");
        }
        if (pay && payType != 2 && u.money + 0.001 < total) {
            return Api.failure("余额不足");
        }
        for (Store.Order o : made) {
            o.weixinMoney = pay && payType != 2 ? o.allMoney : 0;
            place(st, o, pay);
        }
        if (pay && payType != 2) {
            u.money = Api.money(u.money - total);
        }
        return Api.success();
    }

    // ---- look-ups and JSON ----

    /** The orders a request names: orderId, or orderList=[{order_id...}] (ids repeat per product). */
    private static List<Store.Order> orders(Store st, Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (r.integer("orderId") != null) {
            ids.add(r.integer("orderId"));
        }
        JsonElement l = r.jsonParam("orderList");
        if (l != null && l.isJsonArray()) {
            for (JsonElement e : l.getAsJsonArray()) {
                if (Req.integer(e, "order_id") != null) {
                    ids.add(Req.integer(e, "order_id"));
                }
            }
        }
        List<Store.Order> out = new ArrayList<>();
        for (int id : ids) {
            if (st.order(id) != null) {
                out.add(st.order(id));
            }
        }
        return out;
    }

    private static double refundable(Store.Order o) {
        double left = o.status == 1 || o.status == 9 ? 0 : o.allMoney;
        for (Store.Refund f : o.refunds) {
            left -= f.state == 2 ? 0 : f.money;
        }
        return Api.money(Math.max(0, left));
    }

    /** User of orderPayButton / orderStatement: whether and money as Strings. */
    private static Map<String, Object> payUser(Store.User u) {
        return Api.map("linkman", u == null ? "" : u.linkman, "linkman_telphone", u == null ? "" : u.linkmanTelphone,
                "whether", u == null ? "0" : String.valueOf(u.whether), "money", String.format(Locale.ROOT, "%.2f", u == null ? 0 : u.money));
    }

    private static Map<String, Object> takeAddress(Store.Address a) {
        boolean mendian = a.companyId != null;
        return Api.map("address_id", a.id, "province", nz(a.province), "city", mendian ? nz(a.ljName) : nz(a.city),
                "street", mendian ? "" : nz(a.district), "detailed_address", nz(a.consigneeAddress));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The app's Order; status is the list code, or (detail) the latest OrderLog state. */
    static Map<String, Object> orderJson(Store st, Store.Order o, boolean detail) {
        Store.Shop shop = st.shop(o.storeId);
        Store.User u = st.user(o.clientId);
        Store.Refund last = o.refunds.isEmpty() ? null : o.refunds.get(o.refunds.size() - 1);
        List<Object> products = new ArrayList<>();
        for (Store.OrderProduct p : o.products) {
            products.add(Api.map("order_id", o.id, "product_id", p.productId, "product_price_id", String.valueOf(p.specId),
                    "product_name", p.name, "name", p.name, "product_attribute", p.attribute, "attribute", p.attribute,
                    "product_price", p.price, "product_value", p.price, "number", p.number, "category_id", p.categoryId,
                    "business_id", o.clientId, "smallpicture", st.img(p.picture), "smallpictureUrl", st.img(p.picture)));
        }
        int status = detail && !o.logs.isEmpty() ? o.logs.get(o.logs.size() - 1).state : o.status;
        return Api.map("order_id", o.id, "order_no", o.orderNo, "allorderNo", o.allOrderNo, "client_id", o.clientId,
                "store_id", o.storeId, "storeName", shop == null ? "" : shop.name, "storeLogo", st.img(shop == null ? "" : shop.logo),
                "status", status, "operating_status", shop == null ? 1 : shop.operatingStatus, "order_type", o.orderType,
                "order_time", o.orderTime, "send_time", o.sendTime, "delivery_time", o.sendTime, "operating_time", o.orderTime,
                "category_id", o.categoryId, "order_amount", o.amount, "order_prom_amount", Api.money(o.amount + o.fee - o.allMoney),
                "fee", o.fee, "order_allMoney", o.allMoney, "weixin_money", o.weixinMoney, "enterprise_money", 0.0,
                "discount", o.discount / 100, "payUp_mode", o.payUpMode, "shipping_address", nz(o.shippingAddress),
                "consignee", nz(o.consignee), "telephone", nz(o.telephone), "remind_times", o.remindTimes,
                "invoice_id", o.invoiceId == null ? null : String.valueOf(o.invoiceId),
                "client_company", u == null ? "" : u.company, "refund", last == null ? null : refundJson(st, last),
                "refundState", last != null && last.state == 3 ? 1 : 0, "cancelState", 0, "confirmState", 0,
                "orderProducts", products);
    }

    private static Map<String, Object> refundJson(Store st, Store.Refund f) {
        List<Object> pics = new ArrayList<>();
        for (String p : f.pictures) {
            pics.add(Api.map("photoUrl", st.img(p), "photo_url", st.img(p), "business_id", f.id, "business_type", 3, "product_price_id", 0));
        }
        return Api.map("id", f.id, "order_id", f.orderId, "refund_money", f.money, "real_refund_money", f.realMoney,
                "reply_refund_time", f.time, "state", f.state, "refund_reason", f.reason, "refund_type", f.type,
                "refund_desc", f.desc, "refuse_refund_desc", f.refuseDesc, "reply_id", f.replyId, "pictures", pics);
    }

    private static Map<String, Object> logJson(Store.OrderLog l) {
        return Api.map("id", l.id, "order_id", l.orderId, "order_state", l.state, "order_flow_time", l.time, "opration_desc", l.desc);
    }
}

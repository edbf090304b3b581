// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// cart (api.md section 4): lines keyed (clientId, productAttributeId), shared with the old cart calls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartApi {

    private CartApi() {
    }

    static void register(Server s) {
        final Store st = s.store;

        // ADD_SHOP: productNum is a delta (+1 / -1 / "1"); the answer holds the line's new total.
        s.on("/guocool-api/card/saveCards", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null) {
                return Api.fail("请先登录");
            }
            int specId = r.integer("productAttributeId", 0);
            Store.Spec spec = st.spec(specId);
            Store.Product p = st.productOfSpec(specId);
            if (spec == null || p == null) {
                return Api.fail("商品不存在");
            }
            int delta = r.integer("productNum", 1);
            Store.CartLine line = st.cartLine(u.id, specId);
            int num = (line == null ? 0 : line.num) + delta;
            if (delta > 0 && (num > spec.stock || p.isSellout == 1)) {
                return Api.fail("库存不足");
            }
            line = setNum(st, u.id, p, specId, num);
            return Api.ok(line == null ? null : line(st, line));
        });

        // LIEBIAO_SHOP (a): POST clientId -> flat list of lines.
        s.on("/guocool-api/card/queryCardsList", r -> {
            List<Object> data = new ArrayList<>();
            for (Store.CartLine c : st.cartOf(r.integer("clientId", 0))) {
                if (st.spec(c.specId) != null) {
                    data.add(line(st, c));
                }
            }
            return Api.ok(data);
        });

        // LIEBIAO_SHOP (b): GET .../{clientId} -> bare array of store groups.
        s.prefix("/guocool-api/card/queryCardsList", r -> {
            Map<Integer, List<Object>> groups = new LinkedHashMap<>();
            for (Store.CartLine c : st.cartOf(Req.toInt(r.tail) == null ? 0 : Req.toInt(r.tail))) {
                Store.Product p = st.product(c.productId);
                Store.Spec spec = st.spec(c.specId);
                if (p == null || spec == null) {
                    continue;
                }
                if (!groups.containsKey(c.storeId)) {
                    groups.put(c.storeId, new ArrayList<>());
                }
                groups.get(c.storeId).add(Api.map("pid", String.valueOf(p.id), "name", p.name, "pic", st.img(p.picture),
                        "isDelete", "0", "g_info", Api.map("sp", spec.attribute, "sp_id", String.valueOf(spec.id),
                                "p", spec.price, "num", c.num, "z_id", c.zoneId, "cards_type", new ArrayList<>())));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
                out.add(Api.map("store_id", g.getKey(), "goods", g.getValue()));
            }
            return out;
        });

        // LIEBIAO_SHOP_DELE: ?clientId + JSON [{storeId, productAttributeId, productId}]; entries already
        // gone are ignored (callers resend earlier ones), as are "[pid, sp_id, z_id]" strings' absent lines.
        s.on("/guocool-api/card/deleteCardsByUid", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null) {
                return Api.fail("请先登录");
            }
            JsonElement body = r.json();
            if (body == null || !body.isJsonArray()) {
                return Api.fail("请选择商品");
            }
            for (JsonElement e : body.getAsJsonArray()) {
                Integer specId = null;
                if (e.isJsonObject()) {
                    specId = Req.integer(e, "productAttributeId");
                } else if (e.isJsonPrimitive()) {
                    JsonElement a = Req.parse(e.getAsString());
                    if (a != null && a.isJsonArray() && ((JsonArray) a).size() > 1) {
                        specId = Req.toInt(((JsonArray) a).get(1));
                    }
                }
                Store.CartLine c = specId == null ? null : st.cartLine(u.id, specId);
                if (c != null) {
                    st.cart.remove(c);
                }
            }
            return Api.ok(null);
        });

        // SHOP_SETTLEMENT: 200 + null = bound to a company (group meal); 200 + company = on a roster, bind
        // first; 202 = normal delivery.
        s.on("/guocool/api/order/cartSettlement", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null) {
                return Api.fail("请先登录");
            }
            if (u.companyId != null) {
                return Api.ok(null);
            }
            Store.Company c = AccountApi.rosterCompany(st, u);
            return c == null ? Api.envelope(202, "成功", null) : Api.ok(Api.map("companyId", c.id, "companyName", c.name));
        });
    }

    /** A cart line as the app's GoodCardBean.DataBean. */
    static Map<String, Object> line(Store st, Store.CartLine c) {
        Store.Product p = st.product(c.productId);
        Store.Spec spec = st.spec(c.specId);
        Store.Shop shop = st.shop(c.storeId);
        return Api.map("productId", p.id, "productName", p.name, "productAttributeId", spec.id,
                "productAttribute", spec.attribute, "productPrice", spec.price, "productNum", c.num,
                "storeId", c.storeId, "storeName", shop == null ? "" : shop.name, "categoryId", p.categoryId,
                "smallpictureUrl", st.img(p.picture), "deliveredCost", shop == null ? null : shop.deliveredCost,
                "a", spec.stock >= c.num && p.isSellout == 0);
    }

    /** Sets the client's line of a spec of p to num: a new line if there is none, no line at 0 or below. */
    static Store.CartLine setNum(Store st, int clientId, Store.Product p, int specId, int num) {
        Store.CartLine line = st.cartLine(clientId, specId);
        if (num <= 0) {
            if (line != null) {
                st.cart.remove(line);
            }
            return null;
        }
        if (line == null) {
            line = new Store.CartLine();
            line.clientId = clientId;
            line.productId = p.id;
            line.specId = specId;
            line.storeId = p.storeId;
            st.cart.add(line);
        }
        line.num = num;
        return line;
    }

    /** Takes n of a spec off the client's cart line (the line goes at 0). */
    static void takeFromCart(Store st, int clientId, int specId, int n) {
        for (Iterator<Store.CartLine> it = st.cart.iterator(); it.hasNext(); ) {
            Store.CartLine c = it.next();
            if (c.clientId == clientId && c.specId == specId) {
                c.num -= n;
                if (c.num <= 0) {
                    it.remove();
                }
            }
        }
    }
}

// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// points mall (api.md section 11): good detail, exchange for points, exchange records.
package server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallApi {

    /** A points-mall good (PointShop). */
    static class PointGood {
        int goods_id;
        String goods_name;
        int goods_points;
        String goods_desc = "";
        int goods_state = 1;
        String picture = "gift.png";
    }

    /** An exchange (PointShoppingExchange / MyRecord); state 0 未处理, 1 已处理. */
    static class Record {
        int record_id;
        int client_id;
        int goods_id;
        String exchange_time;
        String contacts;
        String contact_way;
        String recipient_address;
        int exchange_points;
        int state;
    }

    /** The mall's own state (seed key pointGoods; records start empty). */
    static class State {
        List<PointGood> goods = new ArrayList<>();
        List<Record> records = new ArrayList<>();

        PointGood good(int id) {
            return Store.find(goods, g -> g.goods_id == id);
        }
    }

    private MallApi() {
    }

    static void register(final Server s) {
        final Store st = s.store;
        final State mall = new State();
        st.onReset(seed -> {
            mall.goods = Store.list(seed, "pointGoods", new TypeToken<List<PointGood>>() { }.getType());
            mall.records = new ArrayList<>();
        });

        s.on("/guocool/appClient/myPointShoppingDetail.shtml", r -> {
            Store.User u = AccountApi.user(st, r);
            PointGood g = mall.good(r.integer("goodId", 0));
            return Api.map("good", g == null ? null : good(st, g), "point", u == null ? 0 : u.points);
        });

        s.on("/guocool/appClient/myPointShoppingExchange.shtml", r -> {
            JsonElement e = r.jsonParam("exchange");
            Integer clientId = Req.integer(e, "client_id");
            Integer goodsId = Req.integer(e, "goods_id");
            Store.User u = clientId == null ? null : st.user(clientId);
            PointGood g = goodsId == null ? null : mall.good(goodsId);
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (g == null || g.goods_state != 1) {
                return Api.failure("商品不存在");
            }
            if (u.points < g.goods_points) {
                return Api.failure("积分余额不足");
            }
            u.points -= g.goods_points;
            Record rec = new Record();
            rec.record_id = st.nextId();
            rec.client_id = u.id;
            rec.goods_id = g.goods_id;
            rec.exchange_time = Api.now();
            rec.contacts = Req.str(e, "contacts");
            rec.contact_way = Req.str(e, "contact_way");
            rec.recipient_address = Req.str(e, "recipient_address");
            rec.exchange_points = g.goods_points;
            mall.records.add(rec);
            return Api.success();
        });

        s.on("/guocool/appClient/myRecord.shtml", r -> {
            int clientId = r.integer("clientId", 0);
            List<Object> list = new ArrayList<>();
            for (int i = mall.records.size() - 1; i >= 0; i--) {
                Record rec = mall.records.get(i);
                if (rec.client_id == clientId) {
                    PointGood g = mall.good(rec.goods_id);
                    String pic = st.img(g == null ? "gift.png" : g.picture);
                    list.add(Api.map("record_id", rec.record_id, "client_id", rec.client_id, "goods_id", rec.goods_id,
                            "name", g == null ? "" : g.goods_name, "smallphoto", pic, "smallpicture", pic,
                            "exchange_points", rec.exchange_points, "exchange_time", rec.exchange_time,
                            "contacts", rec.contacts, "contact_way", rec.contact_way,
                            "recipient_address", rec.recipient_address, "company", "", "courier_number", "",
                            "state", rec.state));
                }
            }
            return list;
        });
    }

    private static Map<String, Object> good(Store st, PointGood g) {
        return Api.map("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_points", g.goods_points,
                "goods_desc", g.goods_desc, "goods_state", g.goods_state, "goodsBigphotoUrl", st.img(g.picture),
                "goodsSmallphotoUrl", st.img(g.picture));
    }
}

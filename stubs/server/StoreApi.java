// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// product detail and stores, old API (api.md section 3): detail, star index, store info and goods,
// the store page's cart buttons, reviews, store lists and favourite stores.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreApi {

    private static final int PAGE = 10;

    private StoreApi() {
    }

    static void register(final Server s) {
        final Store st = s.store;

        s.on("/guocool/appClient/productDetail.shtml", r -> {
            Store.Product p = st.product(r.integer("productId", 0));
            if (p == null) {
                return Api.map("product", null, "store", null, "attributes", new ArrayList<Object>(),
                        "pictures", new ArrayList<Object>());
            }
            Store.Shop shop = st.shop(p.storeId);
            Store.Spec first = p.specs.get(0);
            Map<String, Object> product = Api.map("product_id", p.id, "name", p.name, "description", p.description,
                    "number", 0, "category_id", p.categoryId, "store_id", p.storeId, "sales", p.sales,
                    "smallpictureUrl", st.img(p.picture), "smallpicture", st.img(p.picture),
                    "product_value", first.price, "product_price_id", String.valueOf(first.id),
                    "attribute", first.attribute, "isManyType", p.specs.size() > 1 ? 1 : 2, "status", 1);
            List<Object> attributes = new ArrayList<>();
            for (Store.Spec sp : p.specs) {
                attributes.add(Api.map("product_price_id", sp.id, "product_id", p.id, "attribute", sp.attribute,
                        "price", sp.price, "m_price", sp.mprice, "num", null));
            }
            List<Object> pictures = new ArrayList<>();
            for (String pic : p.pictures.isEmpty() ? java.util.Collections.singletonList(p.picture) : p.pictures) {
                pictures.add(Api.map("photoUrl", st.img(pic), "business_id", p.id, "business_type", 1,
                        "product_price_id", first.id));
            }
            Map<String, Object> store = null;
            if (shop != null) {
                StringBuilder labels = new StringBuilder();
                for (String img : shop.labelImages) {
                    labels.append(labels.length() == 0 ? "" : ";").append(st.img(img));
                }
                store = Api.map("store_id", shop.id, "store_name", shop.name, "store_abstract", shop.intro,
                        "storeLogo", st.img(shop.logo), "store_logo", st.img(shop.logo),
                        "store_label", labels.toString(), "category", shop.categoryId,
                        "delivered_cost", shop.deliveredCost, "latitude", (int) shop.lat, "longitude", (int) shop.lng,
                        "freight", (int) shop.freight, "distance", 0, "star", star(st, shop),
                        "operatingStatus", shop.operatingStatus, "operating_status", shop.operatingStatus,
                        "operating_time", shop.openTime, "head_portrait", shop.closeTime,
                        "store_telephone", shop.telephone, "store_province", shop.province, "store_city", shop.city,
                        "store_area", shop.area, "store_address", shop.address, "total_sales", sales(st, shop),
                        "self_support", shop.selfSupport, "recommend", shop.recommend);
            }
            return Api.map("product", product, "store", store, "attributes", attributes, "pictures", pictures);
        });

        s.on("/guocool-api/product/queryProductByStarV", r -> {
            Store.Product p = st.product(r.integer("productId", 0));
            if (p == null) {
                return Api.fail("商品不存在");
            }
            return Api.ok(Api.map("starV", new Gson().toJson(p.starV)));
        });

        s.on("/guocool/appClient/storeInfo.shtml", r -> {
            Store.Shop shop = st.shop(r.integer("storeId", 0));
            if (shop == null) {
                return Api.map("store", null, "pictures", new ArrayList<Object>());
            }
            List<Object> pictures = new ArrayList<>();
            for (String pic : shop.pictures) {
                pictures.add(Api.map("photoUrl", st.img(pic), "business_id", shop.id, "business_type", 2,
                        "product_price_id", 0));
            }
            return Api.map("store", storeInfo(st, shop, r.dbl("lat", 0), r.dbl("lng", 0)), "pictures", pictures);
        });

        s.on("/guocool/appClient/addCollect.shtml", r -> {
            Store.User u = AccountApi.user(st, r);
            Integer storeId = r.integer("storeId");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (storeId == null || st.shop(storeId) == null) {
                return Api.failure("店铺不存在");
            }
            if (u.collects.contains(storeId)) {
                return Api.failure("已收藏");
            }
            u.collects.add(storeId);
            return Api.success();
        });

        s.on("/guocool/appClient/closeCollect.shtml", r -> {
            Store.User u = AccountApi.user(st, r);
            Integer storeId = r.integer("storeId");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (storeId == null || !u.collects.remove(storeId)) {
                return Api.failure("未收藏该店铺");
            }
            return Api.success();
        });

        s.on("/guocool/appClient/reviewList.shtml", r -> {
            List<Store.Review> all = st.reviewsOf(r.integer("storeId", 0));
            int five = 0;
            for (Store.Review v : all) {
                if (v.level == 5) {
                    five++;
                }
            }
            int pageId = r.pageId();
            List<Object> review = new ArrayList<>();
            for (Store.Review v : Api.page(all, pageId, PAGE)) {
                Store.User u = st.user(v.clientId);
                review.add(Api.map("clientName", masked(u), "clientLogo", u == null ? "" : st.img(u.logo),
                        "date", v.date, "content", v.content, "level", v.level));
            }
            return Api.map("fiveCount", five, "reviewCount", all.size(), "review", review,
                    "pagerModel", Api.pager(pageId, Api.pageCount(all.size(), PAGE)));
        });

        // the store's goods by category; account and price stay 0: the app adds myCartNumber's counts to them
        // (isManyType: 1 several specifications, 2 one, which the store page gives +/- buttons)
        s.on("/guocool/appClient/productList.shtml", r -> {
            int storeId = r.integer("storeId", 0);
            int clientId = r.integer("clientId", 0);
            Store.User u = st.user(clientId);
            Map<Integer, List<Object>> byCategory = new LinkedHashMap<>();
            for (Store.Product p : st.products) {
                if (p.storeId != storeId) {
                    continue;
                }
                Store.Spec first = p.specs.get(0);
                Store.CartLine line = st.cartLine(clientId, first.id);
                List<Object> l = byCategory.get(p.categoryId);
                if (l == null) {
                    l = new ArrayList<>();
                    byCategory.put(p.categoryId, l);
                }
                l.add(Api.map("product_id", p.id, "product_price_id", first.id, "name", p.name,
                        "product_value", first.price, "count", line == null ? 0 : line.num,
                        "isManyType", p.specs.size() > 1 ? 1 : 2, "smallpictureUrl", st.img(p.picture)));
            }
            List<Object> products = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> e : byCategory.entrySet()) {
                Store.Category c = st.category(e.getKey());
                products.add(Api.map("name", c == null ? "其他" : c.name, "store_id", storeId, "isSelect", 0,
                        "products", e.getValue()));
            }
            int collect = u != null && u.collects.contains(storeId) ? 1 : 0;
            return Api.map("collect", collect, "account", 0, "price", 0, "products", products);
        });

        s.on("/guocool/appClient/myCartNumber.shtml", r -> {
            int storeId = r.integer("storeId", 0);
            int number = 0;
            double price = 0;
            for (Store.CartLine c : st.cartOf(r.integer("clientId", 0))) {
                Store.Spec sp = st.spec(c.specId);
                if (c.storeId == storeId && sp != null) {
                    number += c.num;
                    price += c.num * sp.price;
                }
            }
            return Api.map("number", number, "price", Api.money(price));
        });

        s.on("/guocool/appClient/addCart.shtml", r -> cartStep(st, r.jsonParam("cart"), 1));
        s.on("/guocool/appClient/minusCart.shtml", r -> cartStep(st, r.jsonParam("cart"), -1));

        s.on("/guocool/appClient/categoryBusniess.shtml", r -> {
            int categoryId = r.integer("categoryId", 0);
            final double lat = r.dbl("lat", 0);
            final double lng = r.dbl("lng", 0);
            List<Store.Shop> shops = new ArrayList<>();
            List<Integer> ids = st.categoryAndChildren(categoryId);
            for (Store.Shop shop : st.shops) {
                boolean in = categoryId == 0 || ids.contains(shop.categoryId);
                for (Store.Product p : st.products) {
                    in = in || (p.storeId == shop.id && (ids.contains(p.categoryId) || p.zones.contains(categoryId)));
                }
                if (in) {
                    shops.add(shop);
                }
            }
            String type = r.str("type", "1");
            if ("2".equals(type)) {
                shops.sort(Comparator.comparingDouble(x -> distance(x, lat, lng)));
            } else if ("3".equals(type)) {
                shops.sort(Comparator.comparingDouble((Store.Shop x) -> star(st, x)).reversed());
            } else if ("4".equals(type)) {
                shops.sort(Comparator.comparingInt((Store.Shop x) -> x.recommend + x.selfSupport).reversed());
            } else {
                shops.sort(Comparator.comparingInt((Store.Shop x) -> sales(st, x)).reversed());
            }
            int pageId = r.pageId();
            List<Object> list = new ArrayList<>();
            for (Store.Shop shop : Api.page(shops, pageId, PAGE)) {
                list.add(storeInfo(st, shop, lat, lng));
            }
            return Api.map("businessList", list, "pageModel", Api.pager(pageId, Api.pageCount(shops.size(), PAGE)));
        });

        s.on("/guocool/appClient/myCollect.shtml", r -> {
            Store.User u = AccountApi.user(st, r);
            List<Integer> ids = new ArrayList<>();
            if (u != null) {
                for (int i = u.collects.size() - 1; i >= 0; i--) {
                    ids.add(u.collects.get(i));
                }
            }
            int pageId = r.pageId();
            List<Object> list = new ArrayList<>();
            for (int id : Api.page(ids, pageId, PAGE)) {
                Store.Shop shop = st.shop(id);
                if (shop != null) {
                    list.add(storeInfo(st, shop, r.dbl("lat", 0), r.dbl("lng", 0)));
                }
            }
            return Api.map("store", list, "pager", Api.pager(pageId, Api.pageCount(ids.size(), PAGE)));
        });
    }

    /** +1/-1 on the product's default-spec line of the client's cart (the cart saveCards fills). */
    private static Object cartStep(Store st, JsonElement cart, int step) {
        Integer clientId = Req.integer(cart, "client_id");
        Integer productId = Req.integer(cart, "product_id");
        Store.Product p = productId == null ? null : st.product(productId);
        if (clientId == null || st.user(clientId) == null) {
            return Api.failure("用户不存在");
        }
        if (p == null) {
            return Api.failure("商品不存在");
        }
        Store.Spec sp = p.specs.get(0);
        Store.CartLine line = st.cartLine(clientId, sp.id);
        if (step < 0 && line == null) {
            return Api.failure("购物车中没有该商品");
        }
        int num = (line == null ? 0 : line.num) + step;
        if (step > 0 && num > sp.stock) {
            return Api.failure("库存不足");
        }
        CartApi.setNum(st, clientId, p, sp.id, num);
        return Api.success();
    }

    /** StoreInfo (BusinessList / SearchProduct); distance in metres from (lat, lng), 0 when unknown. */
    static Map<String, Object> storeInfo(Store st, Store.Shop shop, double lat, double lng) {
        return Api.map("store_id", shop.id, "store_name", shop.name, "storeLogo", st.img(shop.logo),
                "self_support", shop.selfSupport, "total_sales", sales(st, shop), "delivered_cost", shop.deliveredCost,
                "freight", shop.freight, "distance", distance(shop, lat, lng), "star", star(st, shop),
                "operatingStatus", shop.operatingStatus, "recommend", shop.recommend, "store_label", shop.labels,
                "store_telephone", shop.telephone, "store_province", shop.province, "store_city", shop.city,
                "store_area", shop.area, "store_address", shop.address, "store_abstract", shop.intro,
                "operating_time", shop.openTime, "head_portrait", shop.closeTime);
    }

    private static double distance(Store.Shop shop, double lat, double lng) {
        return lat == 0 && lng == 0 ? 0 : Math.round(AccountApi.metres(lat, lng, shop.lat, shop.lng));
    }

    /** The store's total sales: the sales of its products. */
    private static int sales(Store st, Store.Shop shop) {
        int n = 0;
        for (Store.Product p : st.products) {
            n += p.storeId == shop.id ? p.sales : 0;
        }
        return n;
    }

    /** The store's rating: the mean review level (one decimal), else its seeded star. */
    static double star(Store st, Store.Shop shop) {
        List<Store.Review> l = st.reviewsOf(shop.id);
        if (l.isEmpty()) {
            return shop.star;
        }
        double sum = 0;
        for (Store.Review v : l) {
            sum += v.level;
        }
        return Math.round(sum / l.size() * 10) / 10.0;
    }

    /** A reviewer's name with all but the first character hidden (张*). */
    private static String masked(Store.User u) {
        String n = u == null ? "" : (u.linkman == null || u.linkman.isEmpty() ? u.phone : u.linkman);
        if (n == null || n.isEmpty()) {
            return "匿名";
        }
        StringBuilder b = new StringBuilder(n.substring(0, 1));
        for (int i = 1; i < Math.min(n.length(), 4); i++) {
            b.append('*');
        }
        return n.length() == 1 ? n + "*" : b.toString();
    }
}

// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// home page and catalogue (api.md section 2): banners, categories, product lists, zones, search.
package server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CatalogApi {

    /** A home banner; its id is a category id. */
    static class Banner {
        int id;
        String picture;
    }

    /** A custom category group (left tree of the categories tab, icon lists). */
    static class CustomCategory {
        int id;
        String iconName;
        List<Integer> categoryIds = new ArrayList<>();
    }

    /** The catalogue's own state (from the seed keys banners, customCategories, flashSale). */
    static class State {
        List<Banner> banners = new ArrayList<>();
        List<CustomCategory> custom = new ArrayList<>();
        int flashProductId;
        long flashEnd;
    }

    /** Each server's catalogue state by its store, so that tests can move the flash sale. */
    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<Store, State>());

    private CatalogApi() {
    }

    /** For tests: the flash sale now ends at that time (epoch milliseconds). */
    public static void flashSaleEnds(Store st, long endMillis) {
        synchronized (st) {
            STATES.get(st).flashEnd = endMillis;
        }
    }

    static void register(final Server s) {
        final Store st = s.store;
        final State cat = new State();
        STATES.put(st, cat);
        st.onReset(seed -> {
            cat.banners = Store.list(seed, "banners", new TypeToken<List<Banner>>() { }.getType());
            cat.custom = Store.list(seed, "customCategories", new TypeToken<List<CustomCategory>>() { }.getType());
            JsonElement f = seed.get("flashSale");
            cat.flashProductId = f == null ? 0 : Req.integer(f, "productId");
            cat.flashEnd = System.currentTimeMillis() + (f == null ? 0 : Req.integer(f, "endMinutes")) * 60000L;
        });

        s.on("/guocool-api/index/imageList", r -> {
            List<Object> data = new ArrayList<>();
            for (Banner b : cat.banners) {
                data.add(Api.map("id", b.id, "imageUrl", st.img(b.picture)));
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/index/queryProductByNews", r -> {
            List<Object> data = new ArrayList<>();
            for (Store.Product p : st.products) {
                if (p.news) {
                    data.add(card(st, p));
                }
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/index/queryProductByTime", r -> {
            Store.Product p = st.product(cat.flashProductId);
            if (p == null) {
                return Api.fail("暂无限时抢购");
            }
            List<Object> specs = new ArrayList<>();
            for (Store.Spec sp : p.specs) {
                specs.add(Api.map("price", sp.price, "mprice", sp.mprice));
            }
            return Api.ok(Api.map("productId", p.id, "name", p.name, "smallpictureUrl", st.img(p.picture),
                    "endTime", Api.time(cat.flashEnd), "specificationsBean", specs));
        });

        s.on("/guocool-api/index/getAllNums", r -> {
            double spent = 0;
            for (Store.Order o : st.orders) {
                if (o.status >= 2 && o.status <= 4) {
                    spent += o.allMoney;
                }
            }
            int people = st.users.size();
            return Api.ok(Api.map("personNums", people, "avgMoney", Api.money(people == 0 ? 0 : spent / people)));
        });

        s.on("/guocool-api/category/queryByCategoryList", r -> {
            List<Object> data = new ArrayList<>();
            for (Store.Category c : st.categories) {
                if (c.parentId == 0) {
                    data.add(Api.map("categoryId", c.id, "name", c.name));
                }
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/category/queryByCusCategoryList", r -> {
            List<Object> data = new ArrayList<>();
            for (CustomCategory g : cat.custom) {
                List<Object> list = new ArrayList<>();
                for (int id : g.categoryIds) {
                    Store.Category c = st.category(id);
                    if (c != null) {
                        list.add(Api.map("categoryId", c.id, "name", c.name, "picture", st.img(c.picture)));
                    }
                }
                data.add(Api.map("iconName", g.iconName, "categoryList", list));
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/category/queryCategoryList", r -> {
            Integer id = r.integer("customCategoryId");
            List<Object> data = new ArrayList<>();
            for (CustomCategory g : cat.custom) {
                if (id != null && g.id == id) {
                    for (int cid : g.categoryIds) {
                        Store.Category c = st.category(cid);
                        if (c != null) {
                            data.add(Api.map("categoryId", c.id, "name", c.name));
                        }
                    }
                }
            }
            return Api.ok(data);
        });

        Api.Handler byCategory = r -> Api.ok(cards(st, sorted(
                inCategory(st, r.integer("categoryId", 0), r.integer("companyShopId", 0)),
                r.integer("flag", 0), r.integer("sort", 0))));
        s.on("/guocool-api/product/queryProductByCId", byCategory);
        s.on("/guocool-api/product/queryProductByIndexCId", byCategory);

        // POST with form: a category's cards, paged; GET without parameters: every product as a bare ShouYeBean array
        s.on("/guocool-api/product/queryProductByTypeList", r -> {
            if ("GET".equals(r.method)) {
                List<Object> list = new ArrayList<>();
                for (Store.Product p : st.products) {
                    Store.Spec sp = p.specs.get(0);
                    list.add(Api.map("product_id", p.id, "name", p.name, "smallpicture", st.img(p.picture),
                            "m_price", sp.mprice, "sp_n", sp.attribute, "sp_v", sp.price, "sp_id", sp.id));
                }
                return list;
            }
            List<Store.Product> l = inCategory(st, r.integer("categoryId", 0), r.integer("companyShopId", 0));
            return Api.ok(cards(st, Api.page(l, r.integer("pageNum", 1), r.integer("pageSize", 100))));
        });

        s.prefix("/api/zone_page/goods", r -> {
            Integer zone = Req.toInt(r.tail);
            List<Store.Product> l = new ArrayList<>();
            for (Store.Product p : st.products) {
                if (zone != null && p.zones.contains(zone)) {
                    l.add(p);
                }
            }
            return Api.ok(cards(st, l));
        });

        s.on("/guocool-api/product/queryProductListByStoreId", r -> {
            Integer storeId = r.integer("storeId");
            List<Store.Product> l = new ArrayList<>();
            for (Store.Product p : st.products) {
                if (storeId != null && p.storeId == storeId) {
                    l.add(p);
                }
            }
            return Api.ok(cards(st, l));
        });

        // search by name or description (SearchActivity), within the chosen branch store if any
        s.on("/guocool-api/product/queryProductList", r -> {
            String name = r.str("name");
            int mendian = r.integer("companyShopId", 0);
            List<Store.Product> l = new ArrayList<>();
            for (Store.Product p : st.products) {
                if (name != null && (p.name.contains(name) || p.description.contains(name)) && serves(st, p, mendian)) {
                    l.add(p);
                }
            }
            return Api.ok(cards(st, l));
        });
    }

    /** Products of a category (and those below it, and those listed in it as a zone) that the branch store gets. */
    static List<Store.Product> inCategory(Store st, int categoryId, int mendianId) {
        List<Integer> ids = st.categoryAndChildren(categoryId);
        List<Store.Product> l = new ArrayList<>();
        for (Store.Product p : st.products) {
            if ((ids.contains(p.categoryId) || p.zones.contains(categoryId)) && serves(st, p, mendianId)) {
                l.add(p);
            }
        }
        return l;
    }

    /** True if the product's store delivers to that branch store (0 = none chosen). */
    static boolean serves(Store st, Store.Product p, int mendianId) {
        if (mendianId == 0) {
            return true;
        }
        Store.Shop shop = st.shop(p.storeId);
        return shop != null && shop.mendianIds.contains(mendianId);
    }

    /** flag 0 综合 (id), 1 销量, 2 价格; sort 0 ascending, 1 descending. */
    static List<Store.Product> sorted(List<Store.Product> l, int flag, int sort) {
        Comparator<Store.Product> c;
        if (flag == 1) {
            c = Comparator.comparingInt(p -> p.sales);
        } else if (flag == 2) {
            c = Comparator.comparingDouble(p -> p.specs.get(0).price);
        } else {
            c = Comparator.comparingInt(p -> p.id);
        }
        l.sort(sort == 1 ? c.reversed() : c);
        return l;
    }

    static List<Object> cards(Store st, List<Store.Product> l) {
        List<Object> data = new ArrayList<>();
        for (Store.Product p : l) {
            data.add(card(st, p));
        }
        return data;
    }

    /** The product card (QuaryProductBean.DataBean = Fenlei_showBean.DataBean). */
    static Map<String, Object> card(Store st, Store.Product p) {
        List<Object> specs = new ArrayList<>();
        for (Store.Spec sp : p.specs) {
            specs.add(Api.map("productPriceId", sp.id, "productId", p.id, "attribute", sp.attribute,
                    "price", sp.price, "mprice", sp.mprice));
        }
        int stock = st.stock(p);
        return Api.map("productId", p.id, "name", p.name, "description", p.description,
                "smallpictureUrl", st.img(p.picture), "smallpicture", st.img(p.picture), "storeId", p.storeId,
                "categoryId", p.categoryId, "isSellout", p.isSellout == 1 || stock == 0 ? 1 : 0, "stocknum", stock,
                "specificationsList", specs);
    }
}

// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// the one in-memory state shared by all endpoint areas, loaded from seed.json (classpath /server/seed.json).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class Store {

    // ---- entities (seed.json uses these field names) ----

    /** A client (app user). Identity in requests = clientId = id. */
    public static class User {
        public int id;
        /** login name (= the phone at registration) */
        public String phone;
        public String password;
        public String linkman = "";
        public String linkmanTelphone = "";
        /** company name ("" = none) and id (null = not bound) */
        public String company = "";
        public Integer companyId;
        /** avatar file under /static/ ("" = none) */
        public String logo = "";
        public double money;
        /** 1 = may pay monthly (月结) */
        public int whether;
        public int points;
        public String createTime = "";
        public Invoice invoice;
        /** favourite stores (seller ids) */
        public List<Integer> collects = new ArrayList<>();
    }

    /** A client's invoice profile (id 0 = none yet). */
    public static class Invoice {
        public int id;
        public String invoiceTitle = "";
        public int invoiceType;
        public int invoiceContent = 1;
        public String peopleNo = "";
        public String address = "";
        public String telphone = "";
        public String banks = "";
        public String banksNo = "";
    }

    /** A company that clients are bound to; roster = phones of its staff not yet bound. */
    public static class Company {
        public int id;
        public String name;
        public String province = "";
        public String city = "";
        public String district = "";
        public List<String> roster = new ArrayList<>();
    }

    /** A company's branch store (门店), where company orders are picked up. */
    public static class Mendian {
        public int id;
        public int companyId;
        public String shopName;
        public String shopAddress = "";
        public double lat;
        public double lng;
    }

    /** A seller store (商家, store_id). */
    public static class Shop {
        public int id;
        public String name;
        /** logo file under /static/ */
        public String logo = "store.png";
        public int selfSupport;
        public double deliveredCost;
        public double freight;
        public double lat;
        public double lng;
        public double star = 5;
        public int operatingStatus = 1;
        public int recommend;
        /** comma-separated text tags */
        public String labels = "";
        /** store-intro image files */
        public List<String> labelImages = new ArrayList<>();
        public List<String> pictures = new ArrayList<>();
        public String telephone = "";
        public String province = "";
        public String city = "";
        public String area = "";
        public String address = "";
        public String intro = "";
        public String openTime = "09:00";
        public String closeTime = "21:00";
        public int categoryId;
        /** branch stores (门店) it delivers to */
        public List<Integer> mendianIds = new ArrayList<>();
    }

    /** A category; parentId 0 = top level, -1 = a special list not shown among the top level. */
    public static class Category {
        public int id;
        public String name;
        public int parentId;
        public String picture = "category.png";
    }

    /** A product's specification (product_price_id). */
    public static class Spec {
        public int id;
        public String attribute;
        public double price;
        public double mprice;
        public int stock;
    }

    public static class Product {
        public int id;
        public String name;
        public String description = "";
        public int storeId;
        public int categoryId;
        /** further category/zone ids it is listed under (banner 94, -107, zones...) */
        public List<Integer> zones = new ArrayList<>();
        public String picture = "goods.png";
        public List<String> pictures = new ArrayList<>();
        public int sales;
        public int isSellout;
        /** in the new-customer list (新人福利) */
        public boolean news;
        public Map<String, Integer> starV = new LinkedHashMap<>();
        public List<Spec> specs = new ArrayList<>();
    }

    /** A cart line, keyed (clientId, specId). */
    public static class CartLine {
        public int clientId;
        public int productId;
        public int specId;
        public int storeId;
        public int num;
        public int zoneId;
    }

    public static class Address {
        public int id;
        public int clientId;
        public String consigneeName = "";
        public String consigneePhone = "";
        public String province = "";
        public String city = "";
        public String district = "";
        public String consigneeAddress = "";
        /** null = region address; else the company of a 门店 address */
        public String companyId;
        public String ljName;
        public int ljStoreId;
        public int defaultStatu;
    }

    public static class OrderProduct {
        public int productId;
        public int specId;
        public String name;
        public String attribute;
        public double price;
        public int number;
        public int categoryId;
        public String picture = "goods.png";
    }

    /** A state change of an order: 1 创建成功, 2 支付失败, 3 支付成功, 4 已发货, 5 退款申请中, 6 拒绝退款, 7 同意退款, 8 已完成, 9 已关闭. */
    public static class OrderLog {
        public int id;
        public int orderId;
        public int state;
        public String time;
        public String desc = "";
    }

    /** Refund state: 1 申请中, 2 拒绝, 3 同意. */
    public static class Refund {
        public int id;
        public int orderId;
        public double money;
        public double realMoney;
        public String time;
        public int state = 1;
        public int reason;
        public int type;
        public String desc = "";
        public String refuseDesc;
        public int replyId;
        /** picture files under /static/ */
        public List<String> pictures = new ArrayList<>();
    }

    /** One store's order; orders placed together share allOrderNo. status: 1 待付款, 2 待发货, 3 待收货, 4 完成, 6 退款中 (9 closed). */
    public static class Order {
        public int id;
        public String orderNo;
        public String allOrderNo;
        public int clientId;
        public int storeId;
        public int status = 1;
        public int orderType = 1;
        public String orderTime;
        public String sendTime = "";
        public int categoryId;
        public double amount;
        public double fee;
        public double allMoney;
        /** the part paid from the wallet */
        public double weixinMoney;
        public double discount = 100;
        public int payUpMode = 1;
        public String shippingAddress = "";
        public String consignee = "";
        public String telephone = "";
        public int remindTimes;
        public Integer invoiceId;
        public int companyShopId;
        public List<OrderProduct> products = new ArrayList<>();
        public List<OrderLog> logs = new ArrayList<>();
        public List<Refund> refunds = new ArrayList<>();
        /** a parent order's (order type 2) child orders, each with its own address and goods */
        public List<Order> children = new ArrayList<>();
    }

    /** A store review (from review.shtml). */
    public static class Review {
        public int id;
        public int storeId;
        public int clientId;
        public int orderId;
        public int level;
        public String content = "";
        public String date;
    }

    // ---- state ----

    /** "http://127.0.0.1:PORT/", set by Server. */
    public String baseUrl = "http://127.0.0.1:8080/";

    public List<User> users = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Mendian> mendians = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    /** SMS codes by phone + "#" + purpose */
    public Map<String, String> smsCodes = new HashMap<>();
    /** the last code issued per phone */
    public Map<String, String> lastSms = new HashMap<>();
    /** uploaded files by name (served under /static/NAME) */
    public Map<String, byte[]> uploads = new HashMap<>();

    private int counter;
    private final Random random = new Random();
    private final List<Consumer<JsonObject>> resetHooks = new ArrayList<>();
    private final List<Predicate<String>> paidHooks = new ArrayList<>();

    private static final Gson GSON = new Gson();

    /** State back to the seed; then each area's reset hook runs with the seed. */
    public synchronized void reset() {
        JsonObject s;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            s = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /server/seed.json", e);
        }
        users = list(s, "users", new TypeToken<List<User>>() { }.getType());
        companies = list(s, "companies", new TypeToken<List<Company>>() { }.getType());
        mendians = list(s, "mendians", new TypeToken<List<Mendian>>() { }.getType());
        shops = list(s, "shops", new TypeToken<List<Shop>>() { }.getType());
        categories = list(s, "categories", new TypeToken<List<Category>>() { }.getType());
        products = list(s, "products", new TypeToken<List<Product>>() { }.getType());
        cart = list(s, "cart", new TypeToken<List<CartLine>>() { }.getType());
        addresses = list(s, "addresses", new TypeToken<List<Address>>() { }.getType());
        orders = list(s, "orders", new TypeToken<List<Order>>() { }.getType());
        reviews = list(s, "reviews", new TypeToken<List<Review>>() { }.getType());
        smsCodes = new HashMap<>();
        lastSms = new HashMap<>();
        uploads = new HashMap<>();
        counter = 1000;
        for (Consumer<JsonObject> hook : resetHooks) {
            hook.accept(s);
        }
    }

    /** The seed's list under key ([] when absent); areas load their own keys with it. */
    static <T> List<T> list(JsonObject s, String key, Type type) {
        JsonElement e = s.get(key);
        List<T> l = e == null ? null : GSON.<List<T>>fromJson(e, type);
        return l == null ? new ArrayList<T>() : l;
    }

    /** An area's own state: the hook runs with the seed on every reset (the first one at start). */
    public synchronized void onReset(Consumer<JsonObject> hook) {
        resetHooks.add(hook);
    }

    /** An area that can settle a payment by its number (order allOrderNo, recharge voucherNo) adds a hook. */
    public synchronized void onPaid(Predicate<String> hook) {
        paidHooks.add(hook);
    }

    /** A test's stand-in for the WeChat pay result: marks the order/recharge with that number paid. */
    public synchronized boolean markPaid(String no) {
        for (Predicate<String> hook : paidHooks) {
            if (hook.test(no)) {
                return true;
            }
        }
        return false;
    }

    /** A new id (above every seed id). */
    public synchronized int nextId() {
        return ++counter;
    }

    /** A new order/voucher number: the prefix, the time (yyyyMMddHHmmss) and a new id. */
    public synchronized String nextNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId();
    }

    /** Absolute URL of an image file served under /static/ ("" for none). */
    public String img(String file) {
        return file == null || file.isEmpty() ? "" : baseUrl + "static/" + file;
    }

    /** Keeps an uploaded file; answers its name under /static/. */
    public synchronized String saveUpload(byte[] bytes, String filename) {
        String ext = filename != null && filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = "upload/" + nextId() + ext;
        uploads.put(name, bytes);
        return name;
    }

    // ---- SMS codes (no real SMS: the code is kept here and read by tests) ----

    /** Issues a new 6-digit code for (phone, purpose) and answers it. */
    public synchronized String issueSms(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "#" + purpose, code);
        lastSms.put(phone, code);
        return code;
    }

    /** True if code is the one issued for (phone, purpose); a matched code is used up. */
    public synchronized boolean checkSms(String phone, String purpose, String code) {
        String k = phone + "#" + purpose;
        if (code == null || !code.equals(smsCodes.get(k))) {
            return false;
        }
        smsCodes.remove(k);
        return true;
    }

    /** The last code issued for a phone (any purpose), or null. */
    public synchronized String smsCode(String phone) {
        return lastSms.get(phone);
    }

    // ---- look-ups ----

    /** The first element that passes, or null. */
    static <T> T find(List<T> l, Predicate<T> p) {
        for (T t : l) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    /** The elements that pass, in order. */
    static <T> List<T> all(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    public synchronized User user(int id) {
        return find(users, u -> u.id == id);
    }

    /** The user whose login name or contact phone is this phone, or null. */
    public synchronized User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        User u = find(users, x -> phone.equals(x.phone));
        return u != null ? u : find(users, x -> phone.equals(x.linkmanTelphone));
    }

    public synchronized Company company(int id) {
        return find(companies, c -> c.id == id);
    }

    public synchronized Mendian mendian(int id) {
        return find(mendians, m -> m.id == id);
    }

    public synchronized Shop shop(int id) {
        return find(shops, s -> s.id == id);
    }

    public synchronized Category category(int id) {
        return find(categories, c -> c.id == id);
    }

    /** The category and all below it. */
    public synchronized List<Integer> categoryAndChildren(int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (Category c : categories) {
                if (c.parentId == ids.get(i) && c.parentId != 0 && !ids.contains(c.id)) {
                    ids.add(c.id);
                }
            }
        }
        return ids;
    }

    public synchronized Product product(int id) {
        return find(products, p -> p.id == id);
    }

    /** The product that has the spec (product_price_id), or null. */
    public synchronized Product productOfSpec(int specId) {
        return find(products, p -> find(p.specs, s -> s.id == specId) != null);
    }

    public synchronized Spec spec(int specId) {
        Product p = productOfSpec(specId);
        return p == null ? null : find(p.specs, s -> s.id == specId);
    }

    /** Sum of the stock of a product's specs. */
    public synchronized int stock(Product p) {
        int n = 0;
        for (Spec s : p.specs) {
            n += s.stock;
        }
        return n;
    }

    public synchronized List<CartLine> cartOf(int clientId) {
        return all(cart, c -> c.clientId == clientId);
    }

    public synchronized CartLine cartLine(int clientId, int specId) {
        return find(cart, c -> c.clientId == clientId && c.specId == specId);
    }

    public synchronized List<Address> addressesOf(int clientId) {
        return all(addresses, a -> a.clientId == clientId);
    }

    /** The client's default address, else the first, or null. */
    public synchronized Address defaultAddress(int clientId) {
        List<Address> l = addressesOf(clientId);
        Address a = find(l, x -> x.defaultStatu == 1);
        return a != null || l.isEmpty() ? a : l.get(0);
    }

    public synchronized Address address(int id) {
        return find(addresses, a -> a.id == id);
    }

    public synchronized Order order(int id) {
        return find(orders, o -> o.id == id);
    }

    /** A client's orders, newest first. */
    public synchronized List<Order> ordersOf(int clientId) {
        List<Order> l = all(orders, o -> o.clientId == clientId);
        Collections.reverse(l);
        return l;
    }

    /** The orders placed together under one allOrderNo. */
    public synchronized List<Order> ordersByAllNo(String allOrderNo) {
        return all(orders, o -> o.allOrderNo != null && o.allOrderNo.equals(allOrderNo));
    }

    /** Appends a state log to an order (OrderLog state codes) and answers it. */
    public synchronized OrderLog log(Order o, int state, String desc) {
        OrderLog l = new OrderLog();
        l.id = nextId();
        l.orderId = o.id;
        l.state = state;
        l.time = Api.now();
        l.desc = desc == null ? "" : desc;
        o.logs.add(l);
        return l;
    }

    /** A store's reviews, newest first. */
    public synchronized List<Review> reviewsOf(int storeId) {
        List<Review> l = all(reviews, v -> v.storeId == storeId);
        Collections.reverse(l);
        return l;
    }
}

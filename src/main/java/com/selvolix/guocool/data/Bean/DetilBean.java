/*
 * Holds one product record, the store record, a list of picture entries and a list of attribute
 * entries, each defined as a nested static class made only of fields with plain getters and
 * setters. No method computes, checks or converts anything, so every value comes out exactly as it
 * was set. Object and list fields stay null and numeric fields stay zero until their setter runs.
 * List getters hand back the stored list itself, not a copy. No call order is required between any
 * of the setters or getters.
 */
package com.selvolix.guocool.data.Bean;

import java.util.List;

public class DetilBean {

    /**
     * Stays null until setProduct is called, so a chained read such as getProduct().getName()
     * throws NullPointerException on a bean whose product was never set.
     */
    private ProductBean product;
    /**
     * Same null rule as product: nothing assigns a default store.
     */
    private StoreBean store;
    /**
     * Null until setAttributes runs; a null list and an empty list are different states, and
     * nothing here turns one into the other.
     */
    private List<AttributesBean> attributes;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    /**
     * Declared below the store accessors, but field position has no effect in Java; like the other
     * lists it is null until set.
     */
    private List<PicturesBean> pictures;

    /**
     * Returns the held list itself, so adding or removing entries through the returned list
     * changes this bean's pictures too.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * Same sharing rule as getPictures: the returned list is the stored instance.
     */
    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }

    /**
     * Flat product record of ints, doubles and strings; the int and double fields default to 0, so
     * a value that was never set reads the same as a real 0.
     */
    public static class ProductBean {

        private int product_id;
        /**
         * Times are kept as plain text and never parsed here, so their format is whatever the
         * setter was given.
         */
        private String create_time;
        private String update_time;
        private int store_id;
        private int category_id;
        private String name;
        private int number;
        /**
         * Held as a binary double, so sums can carry rounding error; for example 0.1 + 0.2 gives
         * 0.30000000000000004, and totals built from this value may need rounding before display.
         */
        private double product_value;
        private int status;
        private int sales;
        private int type_id;
        private String description;
        private int recommend_goods;
        /**
         * Kept as a String even though category_id is an int; comparing the two needs a conversion
         * by the caller.
         */
        private String smallCategoryId;
        /**
         * An int, not a boolean, and any int value is accepted because the setter does no range
         * check.
         */
        private int isManyType;
        /**
         * A String here, while PicturesBean and AttributesBean hold product_price_id as an int;
         * matching them needs a conversion such as Integer.parseInt("12") giving 12, which throws
         * NumberFormatException on null or non-digit text.
         */
        private String product_price_id;
        private int cartId;
        private String categoryName;

        /**
         * smallpictureUrl and smallpicture are two separate fields; setting one leaves the other
         * unchanged.
         */
        private String smallpictureUrl;
        private String smallpicture;
        private String attribute;

        public String getSmallpicture() {
            return smallpicture;
        }

        public void setSmallpicture(String smallpicture) {
            this.smallpicture = smallpicture;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRecommend_goods() {
            return recommend_goods;
        }

        public void setRecommend_goods(int recommend_goods) {
            this.recommend_goods = recommend_goods;
        }

        public int getIsManyType() {
            return isManyType;
        }

        public void setIsManyType(int isManyType) {
            this.isManyType = isManyType;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        /**
         * This single attribute string lives on the product and is separate from DetilBean's
         * attributes list; no code here keeps the two in step.
         */
        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getSmallCategoryId() {
            return smallCategoryId;
        }

        public void setSmallCategoryId(String smallCategoryId) {
            this.smallCategoryId = smallCategoryId;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns the raw double with no rounding or currency formatting applied.
         */
        public double getProduct_value() {
            return product_value;
        }

        public void setProduct_value(double product_value) {
            this.product_value = product_value;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getProduct_price_id() {
            return product_price_id;
        }

        public void setProduct_price_id(String product_price_id) {
            this.product_price_id = product_price_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSmallpictureUrl() {
            return smallpictureUrl;
        }

        public void setSmallpictureUrl(String smallpictureUrl) {
            this.smallpictureUrl = smallpictureUrl;
        }

        /**
         * The List<?> type means elements come out as Object, so the caller must cast them, and a
         * cast to the wrong type throws ClassCastException at the point of use.
         */
        public List<?> getProductPics() {
            return productPics;
        }

        /**
         * Accepts a list of any element type, because the wildcard puts no constraint on what is
         * stored.
         */
        public void setProductPics(List<?> productPics) {
            this.productPics = productPics;
        }

        /**
         * Declared after its accessors; it is null until setProductPics runs.
         */
        private List<?> productPics;
        /**
         * Same wildcard typing as productPics, so entries must be cast when read.
         */
        private List<?> specifications;

        public List<?> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<?> specifications) {
            this.specifications = specifications;
        }
    }

    /**
     * Store record with many parallel fields: several values appear twice under different names or
     * types, such as store_logo and storeLogo, or refundAmount and refundAmount_str, and each copy
     * is stored and read on its own.
     */
    public static class StoreBean {

        private int store_id;
        private String store_name;
        private String store_logo;
        private int creater;
        private String store_city;
        private String store_area;
        private String store_province;
        private String store_telephone;
        private String store_address;
        private String create_time;
        private String update_time;
        /**
         * latitude and longitude are ints, so fractional coordinates cannot be held; casting 31.23
         * to int stores 31.
         */
        private int latitude;
        private int longitude;
        private int updater;
        private String store_label;
        private int category;
        private String operating_time;
        private String store_abstract;
        private int refund_order;
        /**
         * The int refundAmount and the String refundAmount_str are independent; setting one never
         * updates the other.
         */
        private int refundAmount;
        private int total_sales;
        private int self_support;
        /**
         * recommended and recommend are two separate int fields, each with its own accessors.
         */
        private int recommended;
        private int recommend;
        private String head_portrait;
        /**
         * totalVolume, commission_income and commission_rate each have a String twin ending in
         * _str, and no code derives either twin from the other.
         */
        private int totalVolume;
        private int todayMoney;
        private int commission_income;
        private int commission_rate;
        private String totalVolume_str;
        private String refundAmount_str;
        private String commission_income_str;
        private String commission_rate_str;
        /**
         * score is an int while star is a double; they are stored separately and neither is
         * computed from the other.
         */
        private int score;
        private String typeName;
        private int distance;
        private int category_id;
        private int operating_status;
        private int parent_id;
        private String order_time_start;
        private String order_time_end;
        /**
         * latitude1 and longitude1 are ints separate from latitude and longitude; values written
         * to one pair never reach the other.
         */
        private int longitude1;
        private int latitude1;
        private int dispatch_range;
        /**
         * freight is an int while delivered_cost is a double, so amounts with a fraction can only
         * go in delivered_cost.
         */
        private int freight;
        private double delivered_cost;
        private int freight_types;
        private String selectp;
        private int alidOrderNumber;
        private String selectc;
        /**
         * storeLogo is separate from store_logo, and each has its own getter and setter.
         */
        private String storeLogo;
        /**
         * operatingStatus is separate from operating_status; reading one after setting the other
         * returns that field's own value, 0 if never set.
         */
        private int operatingStatus;
        private double star;
        /**
         * A wildcard list like ProductBean's productPics, so elements are read as Object and need
         * a cast.
         */
        private List<?> smallCategorylist;

        public int getAlidOrderNumber() {
            return alidOrderNumber;
        }

        public void setAlidOrderNumber(int alidOrderNumber) {
            this.alidOrderNumber = alidOrderNumber;
        }

        public String getSelectp() {
            return selectp;
        }

        public void setSelectp(String selectp) {
            this.selectp = selectp;
        }

        public int getOperatingStatus() {
            return operatingStatus;
        }

        public void setOperatingStatus(int operatingStatus) {
            this.operatingStatus = operatingStatus;
        }

        public double getDelivered_cost() {
            return delivered_cost;
        }

        public void setDelivered_cost(double delivered_cost) {
            this.delivered_cost = delivered_cost;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getCreater() {
            return creater;
        }

        public void setCreater(int creater) {
            this.creater = creater;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public int getTodayMoney() {
            return todayMoney;
        }

        public void setTodayMoney(int todayMoney) {
            this.todayMoney = todayMoney;
        }

        public int getLatitude1() {
            return latitude1;
        }

        public void setLatitude1(int latitude1) {
            this.latitude1 = latitude1;
        }

        public int getRefund_order() {
            return refund_order;
        }

        public void setRefund_order(int refund_order) {
            this.refund_order = refund_order;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getSelectc() {
            return selectc;
        }

        public void setSelectc(String selectc) {
            this.selectc = selectc;
        }

        /**
         * Declared in the middle of the accessors, which does not change how it behaves; it is
         * null until setUserName runs.
         */
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the int longitude, not longitude1.
         */
        public int getLongitude() {
            return longitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getFreight_types() {
            return freight_types;
        }

        public void setFreight_types(int freight_types) {
            this.freight_types = freight_types;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public int getTotal_sales() {
            return total_sales;
        }

        public void setTotal_sales(int total_sales) {
            this.total_sales = total_sales;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getDispatch_range() {
            return dispatch_range;
        }

        public void setDispatch_range(int dispatch_range) {
            this.dispatch_range = dispatch_range;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStore_telephone() {
            return store_telephone;
        }

        public void setStore_telephone(String store_telephone) {
            this.store_telephone = store_telephone;
        }

        public int getOperating_status() {
            return operating_status;
        }

        public void setOperating_status(int operating_status) {
            this.operating_status = operating_status;
        }

        public int getLongitude1() {
            return longitude1;
        }

        public void setLongitude1(int longitude1) {
            this.longitude1 = longitude1;
        }

        /**
         * Returns the int latitude, not latitude1.
         */
        public int getLatitude() {
            return latitude;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public String getOperating_time() {
            return operating_time;
        }

        public void setOperating_time(String operating_time) {
            this.operating_time = operating_time;
        }

        public String getStore_city() {
            return store_city;
        }

        public void setStore_city(String store_city) {
            this.store_city = store_city;
        }

        public int getRecommended() {
            return recommended;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
        }

        public String getOrder_time_end() {
            return order_time_end;
        }

        public void setOrder_time_end(String order_time_end) {
            this.order_time_end = order_time_end;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(int totalVolume) {
            this.totalVolume = totalVolume;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getStore_area() {
            return store_area;
        }

        public void setStore_area(String store_area) {
            this.store_area = store_area;
        }

        /**
         * The _str getters return text that is kept apart from the matching int fields, so the two
         * can disagree if only one was set.
         */
        public String getCommission_income_str() {
            return commission_income_str;
        }

        public void setCommission_income_str(String commission_income_str) {
            this.commission_income_str = commission_income_str;
        }

        public String getCommission_rate_str() {
            return commission_rate_str;
        }

        public void setCommission_rate_str(String commission_rate_str) {
            this.commission_rate_str = commission_rate_str;
        }

        public String getRefundAmount_str() {
            return refundAmount_str;
        }

        public void setRefundAmount_str(String refundAmount_str) {
            this.refundAmount_str = refundAmount_str;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public int getUpdater() {
            return updater;
        }

        public void setUpdater(int updater) {
            this.updater = updater;
        }

        public String getStore_label() {
            return store_label;
        }

        public void setStore_label(String store_label) {
            this.store_label = store_label;
        }

        public int getCommission_income() {
            return commission_income;
        }

        public void setCommission_income(int commission_income) {
            this.commission_income = commission_income;
        }

        public int getSelf_support() {
            return self_support;
        }

        public void setSelf_support(int self_support) {
            this.self_support = self_support;
        }

        public String getStore_abstract() {
            return store_abstract;
        }

        public void setStore_abstract(String store_abstract) {
            this.store_abstract = store_abstract;
        }

        /**
         * Returns the double star as stored; score is a separate int.
         */
        public double getStar() {
            return star;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public int getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(int commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getTotalVolume_str() {
            return totalVolume_str;
        }

        public void setTotalVolume_str(String totalVolume_str) {
            this.totalVolume_str = totalVolume_str;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getOrder_time_start() {
            return order_time_start;
        }

        public void setOrder_time_start(String order_time_start) {
            this.order_time_start = order_time_start;
        }

        public String getStore_province() {
            return store_province;
        }

        public void setStore_province(String store_province) {
            this.store_province = store_province;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this store record.
         */
        public List<?> getSmallCategorylist() {
            return smallCategorylist;
        }

        public void setSmallCategorylist(List<?> smallCategorylist) {
            this.smallCategorylist = smallCategorylist;
        }
    }

    /**
     * Picture entry in which photoUrl and photo_url are two separate fields with separate
     * accessors; a reader must pick the one that was actually set.
     */
    public static class PicturesBean {

        private int business_id;
        private int business_type;
        private String photoUrl;

        private String photo_url;

        public String getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url;
        }

        /**
         * An int here, unlike the String product_price_id in ProductBean.
         */
        public int getProduct_price_id() {
            return product_price_id;
        }

        public void setProduct_price_id(int product_price_id) {
            this.product_price_id = product_price_id;
        }

        /**
         * Declared after its accessors; as an int it reads 0 until set.
         */
        private int product_price_id;

        public int getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(int business_id) {
            this.business_id = business_id;
        }

        public int getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(int business_type) {
            this.business_type = business_type;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }

    /**
     * One attribute entry holding an attribute text, two prices, a flag and an optional count.
     */
    public static class AttributesBean {

        private int product_price_id;
        private int product_id;
        private String attribute;
        private double price;
        /**
         * Reached through getMprice and setMprice, whose names differ from the field name m_price.
         */
        private double m_price;
        /**
         * Any string is accepted; no values are checked or compared here.
         */
        private String flag;
        /**
         * A boxed Integer, so it can be null: getNum returns null until set, and assigning that
         * result to an int unboxes it and throws NullPointerException.
         */
        private Integer num;

        /**
         * Returns m_price, which is kept apart from price; neither is computed from the other.
         */
        public double getMprice() {
            return m_price;
        }

        public void setMprice(double m_price) {
            this.m_price = m_price;
        }

        /**
         * Callers that need an int must check for null first, for example writing num == null ? 0
         * : num.
         */
        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_price_id() {
            return product_price_id;
        }

        public void setProduct_price_id(int product_price_id) {
            this.product_price_id = product_price_id;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }
    }
}

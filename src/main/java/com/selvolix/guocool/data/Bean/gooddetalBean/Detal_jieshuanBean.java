/*
 * Holds one serializable record of product, price, delivery cost, quantity, store and category
 * values, each exposed through a plain getter and setter with no checks or derived values between
 * them. Goodscheck starts false, DefalutNumber starts at 1.0, and enabled and a start true, so a
 * new instance already carries those values before any setter runs. Every other field starts at
 * zero, false or null. Nothing here validates input, so negative prices, zero counts or null names
 * are stored as given.
 */
package com.selvolix.guocool.data.Bean.gooddetalBean;

import java.io.Serializable;

public class Detal_jieshuanBean implements Serializable {

    private boolean Goodscheck = false;
    /**
     * A double rather than an int like productNum, so fractional values fit; a setter call with 0
     * overwrites the 1.0 start.
     */
    private double DefalutNumber = 1d;
    private int productId;
    private String productName;
    private int productAttributeId;
    private String productAttribute;
    private double productPrice;
    /**
     * Boxed Double, unlike productPrice, so it stays null until set; unboxing it into a double
     * while null throws NullPointerException.
     */
    private Double deliveredCost;
    private boolean enabled = true;
    private boolean a = true;

    private int productNum;
    /**
     * Typed Object, so any value can be stored and readers must cast it; the same holds for
     * gkStoreInfo.
     */
    private Object smallpictureUrl;
    private int storeId;
    private String storeName;

    private Object gkStoreInfo;
    private int categoryId;
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductAttributeId() {
        return productAttributeId;
    }

    public void setProductAttributeId(int productAttributeId) {
        this.productAttributeId = productAttributeId;
    }

    public String getProductAttribute() {
        return productAttribute;
    }

    public void setProductAttribute(String productAttribute) {
        this.productAttribute = productAttribute;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public Double getDeliveredCost() {
        return deliveredCost;
    }

    public void setDeliveredCost(Double deliveredCost) {
        this.deliveredCost = deliveredCost;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isA() {
        return a;
    }

    /**
     * Returns the same field as isA, so code using either accessor naming convention reads one
     * value.
     */
    public boolean getA() {
        return a;
    }

    public void setA(boolean a) {
        this.a = a;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public Object getSmallpictureUrl() {
        return smallpictureUrl;
    }

    public void setSmallpictureUrl(Object smallpictureUrl) {
        this.smallpictureUrl = smallpictureUrl;
    }



    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Object getGkStoreInfo() {
        return gkStoreInfo;
    }

    public void setGkStoreInfo(Object gkStoreInfo) {
        this.gkStoreInfo = gkStoreInfo;
    }

    public boolean isGoodscheck() {
        return Goodscheck;
    }

    /**
     * The field name is capitalised and the parameter is not, so the bare assignment targets the
     * field without this.
     */
    public void setGoodscheck(boolean goodscheck) {
        Goodscheck = goodscheck;
    }

    public double getDefalutNumber() {
        return DefalutNumber;
    }

    public void setDefalutNumber(double defalutNumber) {
        DefalutNumber = defalutNumber;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}

package com.selvolix.guocool.data.Bean;

import java.io.Serializable;

/**
 * An order line that is both read and built in code: most fields have both a getter and a setter.
 * It is Serializable, so a whole line can travel inside a Cart. Wrapper types on the ids, price
 * and number let absent values read as null.
 */
public class OrderProduct implements Serializable {

    private Integer order_id;
    /**
     * product_id is a primitive int, unlike order_id and category_id, so it reads 0 rather than
     * null when unset.
     */
    private int product_id;
    /**
     * The price id is a String here but an int in GkProduct and in the Fenlei_showBean
     * specifications. Copying it across needs a conversion, for example
     * String.valueOf(productPriceId).
     */
    private String product_price_id;
    private String product_name;
    private String product_attribute;
    /**
     * product_price is a Double, so assigning a missing price to a double throws
     * NullPointerException on unboxing. product_value, by contrast, is a primitive double and
     * reads 0.0.
     */
    private Double product_price;
    private Integer number;
    private Integer category_id;
    /**
     * business_id has a setter but no getter, so it can be written here but cannot be read back
     * through this class.
     */
    private Integer business_id;
    /**
     * smallpicture has only a getter, while smallpictureUrl can also be set.
     */
    private String smallpicture;
    private String smallpictureUrl;
    /**
     * name and attribute sit beside product_name and product_attribute. Nothing here copies one
     * pair into the other, so setting one pair leaves the other unchanged.
     */
    private String name;
    private String attribute;
    private double product_value;

    public Integer getOrder_id() {
        return order_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_price_id() {
        return product_price_id;
    }

    public void setProduct_price_id(String product_price_id) {
        this.product_price_id = product_price_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_attribute() {
        return product_attribute;
    }

    public void setProduct_attribute(String product_attribute) {
        this.product_attribute = product_attribute;
    }

    public Double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(Double product_price) {
        this.product_price = product_price;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setBusiness_id(Integer business_id) {
        this.business_id = business_id;
    }

    public String getSmallpicture() {
        return smallpicture;
    }

    public String getSmallpictureUrl() {
        return smallpictureUrl;
    }

    public void setSmallpictureUrl(String smallpictureUrl) {
        this.smallpictureUrl = smallpictureUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public double getProduct_value() {
        return product_value;
    }

    public void setProduct_value(double product_value) {
        this.product_value = product_value;
    }
}

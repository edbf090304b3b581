/*
 * A product line with its id, price id, name, attribute, price, quantity, category and picture,
 * exposed only through getters.
 */
package com.selvolix.guocool.data.Bean;

public class BalanceProduct {

    /**
     * The numeric fields use wrapper types, so an absent value reads as null rather than 0.
     * Unboxing getPrice() or getNumber() into a primitive then throws NullPointerException.
     */
    private Integer product_id;
    private String product_price_id;
    private String productName;
    private String attribute;
    private Double price;
    private Integer number;
    private Integer category_id;
    private String smallpicture;

    public Integer getProduct_id() {
        return product_id;
    }

    public String getProduct_price_id() {
        return product_price_id;
    }

    public String getProductName() {
        return productName;
    }

    public String getAttribute() {
        return attribute;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public String getSmallpicture() {
        return smallpicture;
    }
}

package com.selvolix.guocool.data.Bean;

public class GkProduct {

    private int product_id;
    private int product_price_id;
    private String name;
    private float product_value;
    private int count;
    private int isManyType;
    private String smallpictureUrl;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getProduct_value() {
        return product_value;
    }

    public void setProduct_value(float product_value) {
        this.product_value = product_value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsManyType() {
        return isManyType;
    }

    public void setIsManyType(int isManyType) {
        this.isManyType = isManyType;
    }

    public String getSmallpictureUrl() {
        return smallpictureUrl;
    }

    public void setSmallpictureUrl(String smallpictureUrl) {
        this.smallpictureUrl = smallpictureUrl;
    }
}

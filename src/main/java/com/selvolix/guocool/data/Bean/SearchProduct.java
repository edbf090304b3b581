package com.selvolix.guocool.data.Bean;

/**
 * A store entry in search or collection results, read only through getters.
 */
public class SearchProduct {

    private int store_id;
    private String store_name;
    private String storeLogo;
    /**
     * operatingStatus is a String here but an int in BusinessList, so comparing values across the
     * two types needs a conversion.
     */
    private String operatingStatus;
    private int self_support;
    private int recommend;
    private int total_sales;
    private float star;
    private double distance;
    /**
     * freight is a nullable Double, while distance and delivered_cost are primitive doubles. Only
     * freight can tell an absent value apart from 0.0, and unboxing a null freight into a double
     * throws NullPointerException.
     */
    private Double freight;
    private double delivered_cost;
    private String store_label;

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public int getSelf_support() {
        return self_support;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getTotal_sales() {
        return total_sales;
    }

    public float getStar() {
        return star;
    }

    public double getDistance() {
        return distance;
    }

    public Double getFreight() {
        return freight;
    }

    public double getDelivered_cost() {
        return delivered_cost;
    }

    public String getStore_label() {
        return store_label;
    }
}

/*
 * A read-only store record: identity, logo, status flags, sales, rating, distance, costs, contact,
 * location and opening details. Only getters exist, so unset numbers read 0 and unset strings read
 * null.
 */
package com.selvolix.guocool.data.Bean;

public class BusinessList {

    private int store_id;
    private String store_name;
    private String storeLogo;
    /**
     * operatingStatus, self_support and recommend are int codes. SearchProduct holds
     * operatingStatus as a String, so the two types cannot share that value without conversion.
     */
    private int operatingStatus;
    private int self_support;
    private int recommend;
    private int total_sales;
    /**
     * star is a float, while distance, freight and delivered_cost are doubles. All are primitives,
     * so a missing value cannot be told apart from 0.
     */
    private float star;
    private double distance;
    private double freight;
    private double delivered_cost;
    private String store_label;
    private String store_telephone;
    /**
     * Province, city, area and address are separate strings, and no method here joins them into
     * one line.
     */
    private String store_province;
    private String store_city;
    private String store_area;
    private String store_address;
    private String store_abstract;
    private String operating_time;
    private String head_portrait;

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public int getOperatingStatus() {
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

    public double getFreight() {
        return freight;
    }

    public double getDelivered_cost() {
        return delivered_cost;
    }

    public String getStore_label() {
        return store_label;
    }

    public String getStore_telephone() {
        return store_telephone;
    }

    public String getStore_province() {
        return store_province;
    }

    public String getStore_city() {
        return store_city;
    }

    public String getStore_area() {
        return store_area;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_abstract() {
        return store_abstract;
    }

    public String getOperating_time() {
        return operating_time;
    }

    public String getHead_portrait() {
        return head_portrait;
    }
}

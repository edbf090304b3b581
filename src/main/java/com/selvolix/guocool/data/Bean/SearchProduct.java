package com.selvolix.guocool.data.Bean;

public class SearchProduct {

    private int store_id;
    private String store_name;
    private String storeLogo;
    private String operatingStatus;
    private int self_support;
    private int recommend;
    private int total_sales;
    private float star;
    private double distance;
    private Double freight;
    private double delivered_cost;
    private String store_label;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public int getSelf_support() {
        return self_support;
    }

    public void setSelf_support(int self_support) {
        this.self_support = self_support;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(int total_sales) {
        this.total_sales = total_sales;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Double getFreight() {
        return freight;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public double getDelivered_cost() {
        return delivered_cost;
    }

    public void setDelivered_cost(double delivered_cost) {
        this.delivered_cost = delivered_cost;
    }

    public String getStore_label() {
        return store_label;
    }

    public void setStore_label(String store_label) {
        this.store_label = store_label;
    }
}

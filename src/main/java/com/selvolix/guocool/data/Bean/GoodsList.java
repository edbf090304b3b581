package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A goods summary for one store: collect flag, account, price, freight, store name and product
 * groups.
 */
public class GoodsList {

    /**
     * collect has only a getter, while freight and store_name have only setters. Those two can be
     * written here but cannot be read back through this class.
     */
    private int collect;
    private int account;
    private float price;
    private double freight;
    private String store_name;
    private List<Products> products;

    public int getCollect() {
        return collect;
    }

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<Products> getProducts() {
        return products;
    }
}

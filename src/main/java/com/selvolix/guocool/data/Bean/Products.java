package com.selvolix.guocool.data.Bean;

import java.util.List;

public class Products {

    private String name;
    private int store_id;
    private int isSelect;
    private List<GkProduct> products;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public List<GkProduct> getProducts() {
        return products;
    }

    public void setProducts(List<GkProduct> products) {
        this.products = products;
    }
}

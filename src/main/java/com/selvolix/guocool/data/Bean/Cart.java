package com.selvolix.guocool.data.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A mutable store cart: store id, name, freight and product list, each with a setter. Because it
 * implements Serializable, every field it holds must be serializable too; OrderProduct is. Wrapper
 * types mean store_id and freight can be null.
 */
public class Cart implements Serializable {

    private Integer store_id;
    private String store_name;
    private Double freight;
    private List<OrderProduct> products;

    public Integer getStore_id() {
        return store_id;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public Double getFreight() {
        return freight;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public List<OrderProduct> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProduct> products) {
        this.products = products;
    }
}

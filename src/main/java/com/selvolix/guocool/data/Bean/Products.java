package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A named group of GkProduct lines for one store. isSelect can be set but cannot be read back
 * through this class.
 */
public class Products {

    private String name;
    private int store_id;
    private int isSelect;
    private List<GkProduct> products;

    public String getName() {
        return name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public List<GkProduct> getProducts() {
        return products;
    }
}

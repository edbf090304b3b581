package com.selvolix.guocool.data.Bean;

/**
 * One goods line of a child order: name, attribute name and amount. The amount is a primitive int,
 * so it reads 0 when unset.
 */
public class ChildGoods {

    private String goods_name;
    private String goods_attribute_name;
    private int goods_amount;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_attribute_name() {
        return goods_attribute_name;
    }

    public int getGoods_amount() {
        return goods_amount;
    }
}

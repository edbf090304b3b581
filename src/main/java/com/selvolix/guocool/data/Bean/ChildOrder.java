package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * The delivery detail and floor of a child order, plus its ChildGoods lines. getGoods returns
 * null, not an empty list, when the list is absent.
 */
public class ChildOrder {

    private String address_detail;
    private String address_floor;
    private List<ChildGoods> goods;

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_floor() {
        return address_floor;
    }

    public List<ChildGoods> getGoods() {
        return goods;
    }
}

package com.selvolix.guocool.data.Bean;

import java.util.List;

public class ChildOrder {

    private String address_detail;
    private String address_floor;
    private List<ChildGoods> goods;

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAddress_floor() {
        return address_floor;
    }

    public void setAddress_floor(String address_floor) {
        this.address_floor = address_floor;
    }

    public List<ChildGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<ChildGoods> goods) {
        this.goods = goods;
    }
}

package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * One page of orders plus a Pager with the page id and the page count.
 */
public class GoodsOrderResult {

    private List<Order> orders;
    private Pager pager;

    public List<Order> getOrders() {
        return orders;
    }

    public Pager getPager() {
        return pager;
    }
}

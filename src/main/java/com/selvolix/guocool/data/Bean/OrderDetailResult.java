package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * One order with its product lines, a single log record and a list of refunds. Each getter returns
 * null when that part is absent.
 */
public class OrderDetailResult {

    private Order order;
    private List<OrderProduct> orderDetail;
    private OrderLog orderLog;
    private List<Refund> refund;

    public Order getOrder() {
        return order;
    }

    public List<OrderProduct> getOrderDetail() {
        return orderDetail;
    }

    public OrderLog getOrderLog() {
        return orderLog;
    }

    public List<Refund> getRefund() {
        return refund;
    }
}

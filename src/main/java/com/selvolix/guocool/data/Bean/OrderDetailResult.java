package com.selvolix.guocool.data.Bean;

import java.util.List;

public class OrderDetailResult {

    private Order order;
    private List<OrderProduct> orderDetail;
    private OrderLog orderLog;
    private List<Refund> refund;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public List<OrderProduct> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderProduct> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderLog getOrderLog() {
        return orderLog;
    }

    public void setOrderLog(OrderLog orderLog) {
        this.orderLog = orderLog;
    }

    public List<Refund> getRefund() {
        return refund;
    }

    public void setRefund(List<Refund> refund) {
        this.refund = refund;
    }
}

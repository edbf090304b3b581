/*
 * Records one step in an order's history as a serializable bean: the order it belongs to, a state
 * code, a flow time string and an operation description, each behind a plain getter and setter.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;

public class OrderLog implements Serializable{
    private Integer id;//ID
    private String opration_desc;
    private String order_flow_time;
    private Integer order_id;//订单号
    /**
     * Integer, so an entry without a state reads null rather than 0, which the codes listed here
     * use for a cancelled order.
     */
    private Integer order_state;// 0 已取消 , 1 待付款, 2 待确认, 3 已分拣 , 4 已发货, 5 已拒收 ,6已签收,7待退款，8:已退款（退款完成），9,取消申请
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrder_state() {
        return order_state;
    }

    public void setOrder_state(Integer order_state) {
        this.order_state = order_state;
    }

    public String getOrder_flow_time() {
        return order_flow_time;
    }

    public void setOrder_flow_time(String order_flow_time) {
        this.order_flow_time = order_flow_time;
    }

    public String getOpration_desc() {
        return opration_desc;
    }

    public void setOpration_desc(String opration_desc) {
        this.opration_desc = opration_desc;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }
}

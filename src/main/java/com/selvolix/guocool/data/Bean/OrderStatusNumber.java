/*
 * Holds four order counts as a serializable bean, read and written through plain accessors, with
 * no totals or checks between the counts.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;

public class OrderStatusNumber implements Serializable{
    //nosend指的是待发货，status=2   nomoney指的是待付款，status=1  refund退款urder_state字段为6，7，
    private Integer nosend;
    private Integer send;//派件单

    public Integer getNosend() {
        return nosend;
    }

    public void setNosend(Integer nosend) {
        this.nosend = nosend;
    }

    public Integer getSend() {
        return send;
    }

    public void setSend(Integer send) {
        this.send = send;
    }

    /**
     * Declared after the first accessors; like nosend and send, these Integer counts stay null,
     * not 0, until set.
     */
    private Integer nomoney;
    private Integer refund;

    public Integer getNomoney() {
        return nomoney;
    }

    public void setNomoney(Integer nomoney) {
        this.nomoney = nomoney;
    }

    public Integer getRefund() {
        return refund;
    }

    public void setRefund(Integer refund) {
        this.refund = refund;
    }
}

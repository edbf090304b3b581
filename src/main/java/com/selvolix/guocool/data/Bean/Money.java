/*
 * Holds one money record as plain fields with getters and setters: amount, client, description,
 * time, creator and type codes. Every field is a wrapper or String type, so each getter returns
 * null until its setter runs.
 */
package com.selvolix.guocool.data.Bean;

/**
 * Description: 资金明细
 */
public class Money {

    private Integer client_id;
    /**
     * Double, not double: writing double d = getMoney() unboxes and throws NullPointerException
     * when money was never set, so check for null first.
     */
    private Double money;
    private String description;
    /**
     * money_time is a String, so no date parsing or validation happens here.
     */
    private String money_time;
    private String creater;
    /**
     * consume_type and account_type are Integers with no range checks; null means unset.
     */
    private Integer consume_type;
    private String voucher_no;
    private String charge_way;
    private Integer account_type;

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Integer getClient_id() {
        return client_id;
    }

    public void setClient_id(Integer client_id) {
        this.client_id = client_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMoney_time() {
        return money_time;
    }

    public void setMoney_time(String money_time) {
        this.money_time = money_time;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Integer getConsume_type() {
        return consume_type;
    }

    public void setConsume_type(Integer consume_type) {
        this.consume_type = consume_type;
    }

    public String getVoucher_no() {
        return voucher_no;
    }

    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    public String getCharge_way() {
        return charge_way;
    }

    public void setCharge_way(String charge_way) {
        this.charge_way = charge_way;
    }

    /**
     * Returns an Integer that may be null; comparing it with == against another Integer compares
     * references, so equals or an unboxed int comparison after a null check is needed.
     */
    public Integer getAccount_type() {
        return account_type;
    }

    public void setAccount_type(Integer account_type) {
        this.account_type = account_type;
    }
}

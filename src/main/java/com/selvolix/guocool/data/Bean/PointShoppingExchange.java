/*
 * Holds one points-exchange record as a mutable bean. Its fields run from the client and goods
 * ids, through the contact details, to the logistics company, courier number and processing state,
 * with a plain getter and setter for each. Every numeric field is an Integer, so any of them reads
 * null until set, and strings are kept exactly as given. Unlike MyRecord, it carries record_id but
 * no product name or picture fields.
 */
package com.selvolix.guocool.data.Bean;

public class PointShoppingExchange {

    /**
     * Is null for a record not yet given a key; unboxing it into an int in that state throws
     * NullPointerException.
     */
    private Integer record_id;//主键ID
    private Integer client_id;//用户id
    private Integer goods_id;//商品ID
    private String exchange_time;//兑换时间
    private String contacts;//联系人
    private String contact_way;//联系人方式
    private String recipient_address;//收货人地址
    private String company;//物流公司信息
    private String courier_number;//快递单号
    private Integer state;//1 已处理 0 未处理
    /**
     * No check ties this value to any goods_points amount; whatever the caller sets, including
     * null, is returned.
     */
    private Integer exchange_points;//兑换积分

    public Integer getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Integer record_id) {
        this.record_id = record_id;
    }

    public Integer getClient_id() {
        return client_id;
    }

    public void setClient_id(Integer client_id) {
        this.client_id = client_id;
    }

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public String getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(String exchange_time) {
        this.exchange_time = exchange_time;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContact_way() {
        return contact_way;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

    public String getRecipient_address() {
        return recipient_address;
    }

    public void setRecipient_address(String recipient_address) {
        this.recipient_address = recipient_address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCourier_number() {
        return courier_number;
    }

    public void setCourier_number(String courier_number) {
        this.courier_number = courier_number;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getExchange_points() {
        return exchange_points;
    }

    public void setExchange_points(Integer exchange_points) {
        this.exchange_points = exchange_points;
    }
}

/*
 * Holds one points-exchange record as a mutable bean. Each private field is read and written
 * through its own getter and setter, with no checks, conversion or derived values. Ids, state and
 * points are Integer, so an unset value stays null. Times, contact details, logistics data and
 * picture locations are plain strings stored as given. It has the client_id, goods_id,
 * exchange_time, contact, address, courier, state and exchange_points fields of
 * PointShoppingExchange, adds smallphoto, name and smallpicture, and has no record_id.
 */
package com.selvolix.guocool.data.Bean;

public class MyRecord {

    /**
     * Has no comment of its own; it is stored and returned unchanged next to smallpicture, and
     * nothing here relates the two values.
     */
    private String smallphoto;
    private Integer client_id;//用户id
    private Integer goods_id;//商品ID
    private String exchange_time;//兑换时间
    private String contacts;//联系人
    private String contact_way;//联系人方式
    private String recipient_address;//收货人地址
    private String company;//物流公司信息
    private String courier_number;//快递单号
    /**
     * Integer rather than int, so a record whose state was never set reports null, not 0 (the
     * unprocessed code); unboxing a null state into an int throws NullPointerException.
     */
    private Integer state;//1 已处理 0 未处理
    private Integer exchange_points;//兑换积分
    private String name;//商品名称
    private String smallpicture;//商品图片

    public String getSmallphoto() {
        return smallphoto;
    }

    public void setSmallphoto(String smallphoto) {
        this.smallphoto = smallphoto;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallpicture() {
        return smallpicture;
    }

    public void setSmallpicture(String smallpicture) {
        this.smallpicture = smallpicture;
    }
}

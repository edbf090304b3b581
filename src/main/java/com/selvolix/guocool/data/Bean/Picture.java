/*
 * Describes one image attached to a product, store or other business record as a serializable bean
 * with plain accessors; a Refund holds a list of these.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;

public class Picture implements Serializable{
    private String photo_url;//图片地址
    private Integer product_price_id;//多价格商品的价格主键，对应数据库的产品价格ID，如果是非多价格商品请忽略此字段。

    private Integer business_id;//业务主键，当business_type=1时，对应的是产品(或售后订单)表的产品(或者售后订单)主键，当business_type=2时，对应的是门店表的门店主键
    private Integer business_type;//业务类型，1：产品相关图片 2：门店相关图片 ，3拍照上传的商品图片
    /**
     * A second URL field beside photo_url; the two are stored independently and nothing here
     * copies one into the other, so readers must pick the one their data source fills.
     */
    private String photoUrl;

    public Integer getProduct_price_id() {
        return product_price_id;
    }

    public void setProduct_price_id(Integer product_price_id) {
        this.product_price_id = product_price_id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public Integer getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(Integer business_id) {
        this.business_id = business_id;
    }

    public Integer getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(Integer business_type) {
        this.business_type = business_type;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}

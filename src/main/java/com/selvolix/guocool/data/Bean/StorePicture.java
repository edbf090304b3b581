/*
 * Holds a subset of Picture's fields (business_id, business_type, photoUrl and product_price_id)
 * as a plain mutable bean; it is not Serializable and shares no supertype with Picture.
 */
package com.selvolix.guocool.data.Bean;

public class StorePicture {
    private Integer business_id;
    private Integer business_type;
    /**
     * There is no photo_url field here, so only the photoUrl variant of Picture's two URL fields
     * can be carried.
     */
    private String photoUrl;
    private Integer product_price_id;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Integer getProduct_price_id() {
        return product_price_id;
    }

    public void setProduct_price_id(Integer product_price_id) {
        this.product_price_id = product_price_id;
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
}

/*
 * Holds one product entry with an id, a name, a picture and the values m_price, sp_n, sp_v and
 * sp_id, as a mutable bean whose fields are all read and written through plain accessors.
 */
package com.selvolix.guocool.data.Bean;

public class ShouYeBean {

    /**
     * The numeric fields here are primitives, so an unset product_id or sp_id reads 0 and an unset
     * m_price or sp_v reads 0.0, never null.
     */
    private int product_id;
    private String name;
    private String smallpicture;
    private double m_price ;
    private String sp_n;
    private double sp_v ;
    private int sp_id;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public double getM_price() {
        return m_price;
    }

    public void setM_price(double m_price) {
        this.m_price = m_price;
    }

    public String getSp_n() {
        return sp_n;
    }

    public void setSp_n(String sp_n) {
        this.sp_n = sp_n;
    }

    public double getSp_v() {
        return sp_v;
    }

    public void setSp_v(double sp_v) {
        this.sp_v = sp_v;
    }

    public int getSp_id() {
        return sp_id;
    }

    public void setSp_id(int sp_id) {
        this.sp_id = sp_id;
    }
}

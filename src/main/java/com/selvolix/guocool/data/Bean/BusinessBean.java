/*
 * A mutable per-store group for a cart screen: store id and name, two goods lists of different
 * types, a discounted price, a display mode and two boolean states. Every field has a setter, so
 * callers build and update the object in place.
 */
package com.selvolix.guocool.data.Bean;

import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;
import java.util.List;

public class BusinessBean {

    private int storeId;
    private String storeName;
    private List<GoodCardBean.DataBean> goods;
    /**
     * goodss holds Detal_jieshuanBean items. GoodCardBean.DataBean extends that type, so entries
     * of goods can also be placed here.
     */
    private List<Detal_jieshuanBean> goodss;
    /**
     * Reads 0.0 until setZekouprice is called.
     */
    private double zekouprice;
    /**
     * An int mode with no range check. It defaults to 0.
     */
    private int isdelorshow;
    /** true: the next tap on the store's box totals its goods; false: it clears the total. */
    private boolean aa = true;
    /**
     * Defaults to false; unlike aa, it has no initializer.
     */
    private boolean bussineecheck;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<GoodCardBean.DataBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodCardBean.DataBean> goods) {
        this.goods = goods;
    }

    public List<Detal_jieshuanBean> getGoodss() {
        return goodss;
    }

    public void setGoodss(List<Detal_jieshuanBean> goodss) {
        this.goodss = goodss;
    }

    public double getZekouprice() {
        return zekouprice;
    }

    public void setZekouprice(double zekouprice) {
        this.zekouprice = zekouprice;
    }

    public int getIsdelorshow() {
        return isdelorshow;
    }

    public void setIsdelorshow(int isdelorshow) {
        this.isdelorshow = isdelorshow;
    }

    public boolean isAa() {
        return aa;
    }

    public void setAa(boolean aa) {
        this.aa = aa;
    }

    public boolean isBussineecheck() {
        return bussineecheck;
    }

    public void setBussineecheck(boolean bussineecheck) {
        this.bussineecheck = bussineecheck;
    }
}

/*
 * Carries a list of PointShop items and a point value as a Serializable bean, with plain getters
 * and setters.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 积分商城相关
 */
public class IntegralMallResult implements Serializable {
    private List<PointShop> good;
    /**
     * point is a String here, so any arithmetic on it needs parsing first, and it is null until
     * set.
     */
    private String point;

    public List<PointShop> getGood() {
        return good;
    }

    public void setGood(List<PointShop> good) {
        this.good = good;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}

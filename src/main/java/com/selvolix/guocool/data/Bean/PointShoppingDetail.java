package com.selvolix.guocool.data.Bean;

/**
 * A PointShop item together with an int point count.
 */
public class PointShoppingDetail {

    private PointShop good;
    private int point;

    public PointShop getGood() {
        return good;
    }

    public int getPoint() {
        return point;
    }
}

package com.selvolix.guocool.data.Bean;

public class PointShoppingDetail {

    private PointShop good;
    private int point;

    public PointShop getGood() {
        return good;
    }

    public void setGood(PointShop good) {
        this.good = good;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}

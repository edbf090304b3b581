package com.selvolix.guocool.data.Bean;

/**
 * Three counts (carts, orders and days) held as primitive ints, so each reads 0 when unset.
 */
public class ButtonNumber {

    private int carts;
    private int orders;
    private int days;

    public int getCarts() {
        return carts;
    }

    public int getOrders() {
        return orders;
    }

    public int getDays() {
        return days;
    }
}

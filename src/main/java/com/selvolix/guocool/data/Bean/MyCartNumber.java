package com.selvolix.guocool.data.Bean;

/**
 * An item count and a price, both primitives that read 0 when unset.
 */
public class MyCartNumber {

    private int number;
    private double price;

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }
}

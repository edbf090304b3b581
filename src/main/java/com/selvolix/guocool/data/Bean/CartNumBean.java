package com.selvolix.guocool.data.Bean;

/**
 * A single int count under data. It reads 0 when the field is unset.
 */
public class CartNumBean {

    private int data;

    public int getData() {
        return data;
    }
}

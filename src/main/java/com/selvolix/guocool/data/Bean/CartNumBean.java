package com.selvolix.guocool.data.Bean;

public class CartNumBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

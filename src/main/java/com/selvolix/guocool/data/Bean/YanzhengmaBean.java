package com.selvolix.guocool.data.Bean;

/**
 * A base reply made of an int code and a text message.
 */
public class YanzhengmaBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

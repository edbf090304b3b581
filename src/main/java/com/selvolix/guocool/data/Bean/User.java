package com.selvolix.guocool.data.Bean;

/**
 * A client's contact name, phone, money and whether fields, all strings. money stays text, so a
 * caller must parse it before doing any arithmetic.
 */
public class User {

    private String linkman;
    private String linkman_telphone;
    private String money;
    private String whether;

    public String getLinkman() {
        return linkman;
    }

    public String getLinkman_telphone() {
        return linkman_telphone;
    }

    public String getMoney() {
        return money;
    }

    public String getWhether() {
        return whether;
    }
}

package com.selvolix.guocool.data.Bean;

public class User {

    private String linkman;
    private String linkman_telphone;
    private String money;
    private String whether;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman_telphone() {
        return linkman_telphone;
    }

    public void setLinkman_telphone(String linkman_telphone) {
        this.linkman_telphone = linkman_telphone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }
}

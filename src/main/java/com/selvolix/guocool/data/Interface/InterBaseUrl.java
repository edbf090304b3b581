package com.selvolix.guocool.data.Interface;

public class InterBaseUrl {

    public static String NEW_XIANSHANG = "http://203.0.113.10:22602/";
    public static String NEW_XIANSHANG_TWO = "http://192.168.0.107:22603/";
    public static String OLD_XIANSHANG = "http://www.shop.example/guocool/";
    public static String OLD_XIANSHANG_TWO = "http://192.168.0.107:8080/";
}

/*
 * Base address prefixes read once at class initialization: NEW_XIANSHANG uses the guocool.server
 * property as is, OLD_XIANSHANG appends guocool/, both with fixed fallbacks.
 */
package com.selvolix.guocool.data.Interface;

public class InterBaseUrl {

    public static String NEW_XIANSHANG = System.getProperty("guocool.server", "http://203.0.113.10:22602/");
    public static String NEW_XIANSHANG_TWO = "http://192.168.0.107:22603/";
    public static String OLD_XIANSHANG = System.getProperty("guocool.server") == null ? "http://www.shop.example/guocool/" : System.getProperty("guocool.server") + "guocool/";
    public static String OLD_XIANSHANG_TWO = "http://192.168.0.107:8080/";
}

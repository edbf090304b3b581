package com.selvolix.guocool.data.Bean;

/**
 * Holds no fields of its own; it serves only as the home of the nested DataBean.
 */
public class MoneyList {

    /** A money record: the fields of Money. */
    public static class DataBean extends Money {
    }
}

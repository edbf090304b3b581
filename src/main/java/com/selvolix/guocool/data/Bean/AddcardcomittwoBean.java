/*
 * Wraps a single data object whose only value is an order number string, read as
 * getData().getAllOrderNo().
 */
package com.selvolix.guocool.data.Bean;

public class AddcardcomittwoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String allOrderNo;

        public String getAllOrderNo() {
            return allOrderNo;
        }
    }
}

/*
 * Holds a list of per-product results, each with a product name, a boolean flag and a message.
 * There are no setters, so these values can only be read through this class.
 */
package com.selvolix.guocool.data.Bean;

import java.util.List;

public class AddcardcomitBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String productName;
        private boolean flag;
        private String msg;

        public String getProductName() {
            return productName;
        }

        public boolean isFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }
    }
}

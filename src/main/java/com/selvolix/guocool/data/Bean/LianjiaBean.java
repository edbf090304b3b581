package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * Two nested levels are both named data. getData() returns a Data whose own getData() returns the
 * list of shops, so callers read getData().getData() and must null-check both steps.
 */
public class LianjiaBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String shopName;

            public int getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}

package com.selvolix.guocool.data.Bean;

/**
 * Wraps one data object holding a single string, starV, read as getData().getStarV().
 */
public class XinXuanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String starV;

        public String getStarV() {
            return starV;
        }
    }
}

package com.selvolix.guocool.data.Bean;

/**
 * Holds no fields; it serves only as the home of DataBean, a pair of icon name and icon URL.
 */
public class Show_IconBean {

    public static class DataBean {

        private String iconName;
        private String iconUrl;

        public String getIconName() {
            return iconName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}

package com.selvolix.guocool.data.Bean;

public class Show_IconBean {

    public static class DataBean {

        private String iconName;
        private String iconUrl;

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}

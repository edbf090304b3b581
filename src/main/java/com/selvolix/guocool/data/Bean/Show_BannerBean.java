package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of banner entries, each with an int id and an image URL string. The list is null when
 * absent.
 */
public class Show_BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}

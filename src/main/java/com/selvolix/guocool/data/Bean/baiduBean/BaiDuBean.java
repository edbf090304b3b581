/*
 * Holds a list of shop entries, each with an id, a name, an address and a numeric distance. No
 * field has a setter, so the values can be filled only by reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.baiduBean;

import java.util.List;

public class BaiDuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String shopName;
        private String shopAddress;
        private double distance;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public double getDistance() {
            return distance;
        }
    }
}

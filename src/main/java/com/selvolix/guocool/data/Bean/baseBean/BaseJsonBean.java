/*
 * Holds a reply made of a message text and one data object for a product entry: ids, a name, a
 * picture URL, an end time, a list of price pairs, a person count and an average amount. No field
 * has a setter, so an instance can be filled only by reflection, as GsonUtils.json2bean does.
 * Unfilled objects read back as null and unfilled numbers as 0.
 */
package com.selvolix.guocool.data.Bean.baseBean;

import java.util.List;

public class BaseJsonBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int productId;
        private String name;
        private String smallpictureUrl;
        /**
         * The end time stays as text; nothing here parses or checks it.
         */
        private String endTime;
        /**
         * Each entry carries a price and an mprice; this class keeps no rule tying the two
         * together.
         */
        private List<SpecificationsBeanBean> specificationsBean;
        private int personNums;
        private double avgMoney;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getSmallpictureUrl() {
            return smallpictureUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<SpecificationsBeanBean> getSpecificationsBean() {
            return specificationsBean;
        }

        public int getPersonNums() {
            return personNums;
        }

        public double getAvgMoney() {
            return avgMoney;
        }

        public static class SpecificationsBeanBean {

            private double price;
            private double mprice;

            public double getPrice() {
                return price;
            }

            public double getMprice() {
                return mprice;
            }
        }
    }
}

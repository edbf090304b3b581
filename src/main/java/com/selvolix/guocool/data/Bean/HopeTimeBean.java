package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of delivery-time options, each tied to a store by its storeId.
 */
public class HopeTimeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * day is an int and sendTime is a free-form string. Nothing here parses sendTime or
         * relates it to day.
         */
        private int day;
        private String description;
        private String sendTime;
        private int storeId;
        /**
         * flag is a primitive boolean that is false when unset. distributionFee and discount are
         * doubles that read 0.0 when unset, so a missing fee looks the same as a zero fee.
         */
        private boolean flag;
        private double distributionFee;
        private double discount;

        public int getDay() {
            return day;
        }

        public String getDescription() {
            return description;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getStoreId() {
            return storeId;
        }

        public boolean isFlag() {
            return flag;
        }

        public double getDistributionFee() {
            return distributionFee;
        }

        public double getDiscount() {
            return discount;
        }
    }
}

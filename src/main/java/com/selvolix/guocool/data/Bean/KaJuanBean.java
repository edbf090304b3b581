package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of cards, each with a name, description, price, remaining amount, and two long values, t1
 * and t2.
 */
public class KaJuanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String description;
        /**
         * name and price have setters, but description and rest do not. price and rest are
         * primitive doubles that read 0.0 when unset.
         */
        private double price;
        private double rest;
        /**
         * t1 and t2 are read-only longs, and nothing here interprets them.
         */
        private long t1;
        private long t2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getRest() {
            return rest;
        }

        public long getT1() {
            return t1;
        }

        public long getT2() {
            return t2;
        }
    }
}

package com.selvolix.guocool.data.Bean.baseBean;

import java.util.List;

public class BaseJsonBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int productId;
        private String name;
        private String smallpictureUrl;
        private String endTime;
        private List<SpecificationsBeanBean> specificationsBean;
        private int personNums;
        private double avgMoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSmallpictureUrl() {
            return smallpictureUrl;
        }

        public void setSmallpictureUrl(String smallpictureUrl) {
            this.smallpictureUrl = smallpictureUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<SpecificationsBeanBean> getSpecificationsBean() {
            return specificationsBean;
        }

        public void setSpecificationsBean(List<SpecificationsBeanBean> specificationsBean) {
            this.specificationsBean = specificationsBean;
        }

        public int getPersonNums() {
            return personNums;
        }

        public void setPersonNums(int personNums) {
            this.personNums = personNums;
        }

        public double getAvgMoney() {
            return avgMoney;
        }

        public void setAvgMoney(double avgMoney) {
            this.avgMoney = avgMoney;
        }

        public static class SpecificationsBeanBean {

            private double price;
            private double mprice;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getMprice() {
                return mprice;
            }

            public void setMprice(double mprice) {
                this.mprice = mprice;
            }
        }
    }
}

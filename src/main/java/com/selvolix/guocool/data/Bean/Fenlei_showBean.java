package com.selvolix.guocool.data.Bean;

import java.util.List;

public class Fenlei_showBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int productId;
        private String name;
        private String description;
        private String smallpictureUrl;
        private String smallpicture;
        private int storeId;
        private int categoryId;
        private int isSellout;
        private int stocknum;
        private List<SpecificationsListBean> specificationsList;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSmallpictureUrl() {
            return smallpictureUrl;
        }

        public void setSmallpictureUrl(String smallpictureUrl) {
            this.smallpictureUrl = smallpictureUrl;
        }

        public String getSmallpicture() {
            return smallpicture;
        }

        public void setSmallpicture(String smallpicture) {
            this.smallpicture = smallpicture;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getIsSellout() {
            return isSellout;
        }

        public void setIsSellout(int isSellout) {
            this.isSellout = isSellout;
        }

        public int getStocknum() {
            return stocknum;
        }

        public void setStocknum(int stocknum) {
            this.stocknum = stocknum;
        }

        public List<SpecificationsListBean> getSpecificationsList() {
            return specificationsList;
        }

        public void setSpecificationsList(List<SpecificationsListBean> specificationsList) {
            this.specificationsList = specificationsList;
        }

        public static class SpecificationsListBean {

            private int productPriceId;
            private int productId;
            private String attribute;
            private double price;
            private double mprice;

            public int getProductPriceId() {
                return productPriceId;
            }

            public void setProductPriceId(int productPriceId) {
                this.productPriceId = productPriceId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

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

package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of products shown in a category. Each product has ids, texts, two picture fields, stock
 * data and a list of priced specifications, all exposed only through getters.
 */
public class Fenlei_showBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int productId;
        private String name;
        private String description;
        private String smallpictureUrl;
        /**
         * Both smallpictureUrl and smallpicture are kept, and nothing here derives one from the
         * other.
         */
        private String smallpicture;
        private int storeId;
        private int categoryId;
        /**
         * isSellout and stocknum are separate ints that nothing here ties together. A product can
         * therefore read as sold out while stocknum is above 0, or the reverse.
         */
        private int isSellout;
        private int stocknum;
        /**
         * Null when absent, so callers must check it before calling specificationsList.get(0).
         */
        private List<SpecificationsListBean> specificationsList;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getSmallpictureUrl() {
            return smallpictureUrl;
        }

        public String getSmallpicture() {
            return smallpicture;
        }

        public int getStoreId() {
            return storeId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getIsSellout() {
            return isSellout;
        }

        public int getStocknum() {
            return stocknum;
        }

        public List<SpecificationsListBean> getSpecificationsList() {
            return specificationsList;
        }

        /**
         * One priced variant of the product. It holds its own price id, the id of the product it
         * belongs to, an attribute label, and two primitive doubles, price and mprice, which read
         * 0.0 when unset.
         */
        public static class SpecificationsListBean {

            private int productPriceId;
            private int productId;
            private String attribute;
            private double price;
            private double mprice;

            public int getProductPriceId() {
                return productPriceId;
            }

            public int getProductId() {
                return productId;
            }

            public String getAttribute() {
                return attribute;
            }

            public double getPrice() {
                return price;
            }

            public double getMprice() {
                return mprice;
            }
        }
    }
}

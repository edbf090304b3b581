package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A reply code plus a list of saved addresses. Each address has consignee, region, street address,
 * company and linked-store fields.
 */
public class Show_addBean {

    /**
     * code is a primitive int, so it reads 0 when unset.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String consigneeName;
        private String consigneePhone;
        private String province;
        private String city;
        private String district;
        private String consigneeAddress;
        /**
         * companyId is held as a String, while ljStoreId is an int.
         */
        private String companyId;
        private String ljName;
        private int ljStoreId;
        /**
         * defaultStatu is an int code rather than a boolean, and flag is a separate boolean. They
         * read 0 and false respectively when unset.
         */
        private int defaultStatu;
        private boolean flag;

        public int getId() {
            return id;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getLjName() {
            return ljName;
        }

        public int getLjStoreId() {
            return ljStoreId;
        }

        public int getDefaultStatu() {
            return defaultStatu;
        }

        /**
         * Named getFlag, unlike the isFlag getters in HopeTimeBean and AddcardcomitBean, so
         * callers must use getFlag() here.
         */
        public boolean getFlag() {
            return flag;
        }
    }
}

package com.selvolix.guocool.data.Bean;

import java.util.List;

public class Show_addBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String consigneeName;
        private String consigneePhone;
        private String province;
        private String city;
        private String district;
        private String consigneeAddress;
        private String companyId;
        private String ljName;
        private int ljStoreId;
        private int defaultStatu;
        private boolean flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getLjName() {
            return ljName;
        }

        public void setLjName(String ljName) {
            this.ljName = ljName;
        }

        public int getLjStoreId() {
            return ljStoreId;
        }

        public void setLjStoreId(int ljStoreId) {
            this.ljStoreId = ljStoreId;
        }

        public int getDefaultStatu() {
            return defaultStatu;
        }

        public void setDefaultStatu(int defaultStatu) {
            this.defaultStatu = defaultStatu;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

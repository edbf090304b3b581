package com.selvolix.guocool.data.Bean;

public class AddcardcomittwoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String allOrderNo;

        public String getAllOrderNo() {
            return allOrderNo;
        }

        public void setAllOrderNo(String allOrderNo) {
            this.allOrderNo = allOrderNo;
        }
    }
}

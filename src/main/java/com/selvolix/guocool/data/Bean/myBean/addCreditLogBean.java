/*
 * Holds a reply with an int code, a message and one data object carrying a company id, a company
 * name and a voucher number, all as text. No field has a setter, so the values can be filled only
 * by reflection.
 */
package com.selvolix.guocool.data.Bean.myBean;

public class addCreditLogBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String companyId;
        private String companyName;
        private String voucherNo;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getVoucherNo() {
            return voucherNo;
        }
    }
}

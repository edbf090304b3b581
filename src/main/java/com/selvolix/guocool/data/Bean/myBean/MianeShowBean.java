/*
 * Holds a list of money records, each with an id, a name, an amount, a description, a time text,
 * an int account type and a flag. Only flag has a setter; the other values can be filled only by
 * reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.myBean;

import java.util.List;

public class MianeShowBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private double money;
        private String description;
        private String moneyTime;
        /**
         * A plain int code; this class gives its values no meaning.
         */
        private int accountType;
        private boolean flag;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public String getDescription() {
            return description;
        }

        public String getMoneyTime() {
            return moneyTime;
        }

        public int getAccountType() {
            return accountType;
        }

        /**
         * Read through isFlag here, unlike the address beans, which use getFlag.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

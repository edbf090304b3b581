/*
 * Holds a list of city entries, each a name plus a flag. Flag is the only field with a setter, so
 * the other values can be filled only by reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.addressBean;

import java.util.List;

public class CityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String city;
        /**
         * Nothing in this class reads flag; it is mutable state that callers set and read.
         */
        private boolean flag;

        public String getCity() {
            return city;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

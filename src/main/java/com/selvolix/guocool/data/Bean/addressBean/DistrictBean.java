/*
 * Holds a list of district entries, each an int id, a district name and a flag. Only flag has a
 * setter, so id and name can be filled only by reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.addressBean;

import java.util.List;

public class DistrictBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String district;
        private boolean flag;

        public int getId() {
            return id;
        }

        public String getDistrict() {
            return district;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

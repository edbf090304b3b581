/*
 * Holds a list of province entries, each a name plus a flag. Only flag can be changed from code;
 * the name can be filled only by reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.addressBean;

import java.util.List;

public class ProvinceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String province;
        private boolean flag;

        public String getProvince() {
            return province;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

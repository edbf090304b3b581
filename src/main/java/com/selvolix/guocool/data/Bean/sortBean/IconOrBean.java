/*
 * Holds a list of category entries, each an int category id, a name and a flag. Only flag has a
 * setter; the id and name can be filled only by reflection, as GsonUtils.json2bean does.
 */
package com.selvolix.guocool.data.Bean.sortBean;

import java.util.List;

public class IconOrBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int categoryId;
        private String name;
        private boolean flag;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

/*
 * Holds a two-level category tree: each entry has an icon name and a list of categories, and each
 * category has an id, a name, a picture and a flag. Only the flags can be changed from code;
 * everything else can be filled only by reflection.
 */
package com.selvolix.guocool.data.Bean.sortBean;

import java.util.List;

public class ThreeSortBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String iconName;
        private List<CategoryListBean> categoryList;

        public String getIconName() {
            return iconName;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * The flag sits on each inner category, so it is set per category and not per group.
         */
        public static class CategoryListBean {

            private int categoryId;
            private String name;
            private String picture;
            private boolean flag;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public boolean getFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}

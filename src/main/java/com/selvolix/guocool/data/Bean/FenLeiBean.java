package com.selvolix.guocool.data.Bean;

import com.selvolix.guocool.data.Bean.sortBean.IconOrBean;
import java.util.List;

/**
 * A list of category entries. Each entry inherits every field of IconOrBean.DataBean without
 * adding any.
 */
public class FenLeiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A category: the fields of IconOrBean.DataBean. */
    public static class DataBean extends IconOrBean.DataBean {
    }
}

package com.selvolix.guocool.data.Bean;

import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;
import java.util.List;

/**
 * A list of cart lines, and getData returns null when the list is absent. Each entry is a
 * Detal_jieshuanBean, so it can be passed wherever that type is expected.
 */
public class GoodCardBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A cart line: the fields of Detal_jieshuanBean (Serializable, it travels to checkout). */
    public static class DataBean extends Detal_jieshuanBean {
    }
}

package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of product cards that reuse every field of Fenlei_showBean.DataBean unchanged.
 */
public class QuaryProductBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A product card: the fields of Fenlei_showBean.DataBean. */
    public static class DataBean extends Fenlei_showBean.DataBean {
    }
}

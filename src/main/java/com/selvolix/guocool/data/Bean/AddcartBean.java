package com.selvolix.guocool.data.Bean;

/**
 * Adds a data object to the code and msg inherited from YanzhengmaBean. getData returns null until
 * the field is filled.
 */
public class AddcartBean extends YanzhengmaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The cart line the server answers with: a GoodCardBean.DataBean. */
    public static class DataBean extends GoodCardBean.DataBean {
    }
}

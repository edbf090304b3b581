package com.selvolix.guocool.data.Bean;

import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;

/**
 * Pairs a message with a DataBean, which adds an int id to the fields inherited from
 * addCreditLogBean.DataBean.
 */
public class LoginBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The client id, plus the company fields of addCreditLogBean.DataBean. */
    public static class DataBean extends addCreditLogBean.DataBean {

        /**
         * id is a primitive int, so a missing id reads 0.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}

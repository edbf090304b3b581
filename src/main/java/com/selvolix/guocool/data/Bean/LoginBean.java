package com.selvolix.guocool.data.Bean;

import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;

public class LoginBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The client id, plus the company fields of addCreditLogBean.DataBean. */
    public static class DataBean extends addCreditLogBean.DataBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

package com.selvolix.guocool.data.Bean;

import java.util.List;

public class YueKaJuanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A card: the fields of KaJuanBean.DataBean, plus cardId and flag. */
    public static class DataBean extends KaJuanBean.DataBean {

        private String cardId;
        private boolean flag;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

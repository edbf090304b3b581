package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A list of cards, each adding cardId and flag to the fields of KaJuanBean.DataBean.
 */
public class YueKaJuanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A card: the fields of KaJuanBean.DataBean, plus cardId and flag. */
    public static class DataBean extends KaJuanBean.DataBean {

        private String cardId;
        /**
         * flag has a setter but no getter here, so it can be written but cannot be read back
         * through this class.
         */
        private boolean flag;

        public String getCardId() {
            return cardId;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}

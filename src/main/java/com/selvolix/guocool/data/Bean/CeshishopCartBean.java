package com.selvolix.guocool.data.Bean;

import java.util.List;

public class CeshishopCartBean {

    private int store_id;
    private List<GoodsBean> goods;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /** A cart product: the fields of GoodsBean. */
    public static class GoodsBean extends com.selvolix.guocool.data.Bean.GoodsBean {

        /** The fields of GoodsBean.GInfoBean, plus cards_type. */
        public static class GInfoBean extends com.selvolix.guocool.data.Bean.GoodsBean.GInfoBean {

            private List<String> cards_type;

            public List<String> getCards_type() {
                return cards_type;
            }

            public void setCards_type(List<String> cards_type) {
                this.cards_type = cards_type;
            }
        }
    }
}

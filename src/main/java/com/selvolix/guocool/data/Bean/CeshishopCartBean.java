package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * A store id with a list of goods. The nested types reuse the top-level GoodsBean and its
 * GInfoBean.
 */
public class CeshishopCartBean {

    private int store_id;
    private List<GoodsBean> goods;

    public int getStore_id() {
        return store_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** A cart product: the fields of GoodsBean. */
    public static class GoodsBean extends com.selvolix.guocool.data.Bean.GoodsBean {

        /** The fields of GoodsBean.GInfoBean, plus cards_type. */
        public static class GInfoBean extends com.selvolix.guocool.data.Bean.GoodsBean.GInfoBean {

            /**
             * cards_type is the only field this GInfoBean adds over the inherited one. It is a
             * list of strings and is null when absent.
             */
            private List<String> cards_type;

            public List<String> getCards_type() {
                return cards_type;
            }
        }
    }
}

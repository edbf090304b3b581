/*
 * Holds only a constructor, which widens the accepted list type and passes the same list on, so
 * ZhongqiuShowadapter binds every row.
 */
package com.selvolix.guocool.data.adapter;

import com.selvolix.guocool.data.Bean.ShouYeBean;

import java.util.List;

/**
 * The Mid-Autumn product grid. Its rows are the same as those of the product strip
 * (ZhongqiuShowadapter, layout zhongqiu_item), so it draws them the same way; it takes a list of
 * any ShouYeBean kind, such as the AllShouyeBean list the zone screens parse.
 */
public class ZhongqiuShow_twoadapter extends ZhongqiuShowadapter {

    /**
     * The cast is unchecked because Java generics do not treat a list of a subtype as a
     * List<ShouYeBean>.
     */
    @SuppressWarnings("unchecked")
    public ZhongqiuShow_twoadapter(int layoutResId, List<? extends ShouYeBean> data) {
        // The adapter only reads the list, so viewing it as a list of ShouYeBean is safe.
        super(layoutResId, (List<ShouYeBean>) data);
    }
}

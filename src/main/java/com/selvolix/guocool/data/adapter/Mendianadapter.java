/*
 * Binds each store entry of LianjiaBean's nested data list to one row of the given layout, writing
 * only its shop name into mendian_text. BaseQuickAdapter does the inflating and recycling.
 */
package com.selvolix.guocool.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.LianjiaBean;

import java.util.List;

public class Mendianadapter extends BaseQuickAdapter<LianjiaBean.Data.DataBean, BaseViewHolder> {



    public Mendianadapter(int layoutResId, List<LianjiaBean.Data.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LianjiaBean.Data.DataBean item) {
        helper.setText(R.id.mendian_text, item.getShopName());
    }
}

/*
 * Binds each payment choice to one row, with the name in shouyename and the price, prefixed with
 * the yuan sign, in shouyeprice. BaseQuickAdapter calls convert once for every row it binds.
 */
package com.selvolix.guocool.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.YueKaJuanBean;

import java.util.List;

/**
 * Payment choices at checkout: each usable card, and last the balance ("余额支付"), with its
 * amount.
 */
public class YueKaJuanShowadapter extends BaseQuickAdapter<YueKaJuanBean.DataBean, BaseViewHolder> {

    public YueKaJuanShowadapter(int layoutResId, List<YueKaJuanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YueKaJuanBean.DataBean item) {
        helper.setText(R.id.shouyename, item.getName());
        helper.setText(R.id.shouyeprice, "￥" + item.getPrice());
    }
}

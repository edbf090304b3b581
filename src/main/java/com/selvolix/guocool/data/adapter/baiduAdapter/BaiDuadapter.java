/*
 * Shows nearby shops as rows of name, address and distance.
 */
package com.selvolix.guocool.data.adapter.baiduAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.baiduBean.BaiDuBean;

import java.util.List;

public class BaiDuadapter extends BaseQuickAdapter<BaiDuBean.DataBean, BaseViewHolder> {
    public BaiDuadapter(int layoutResId, List<BaiDuBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BaiDuBean.DataBean item) {
        helper.setText(R.id.baidutitle,item.getShopName());
        helper.setText(R.id.baidudetil,item.getShopAddress());
        // The distance is concatenated with a plain "M" suffix, so a distance of 350 shows as
        // 350M.
        helper.setText(R.id.baidu_mi,item.getDistance()+"M");
    }
}

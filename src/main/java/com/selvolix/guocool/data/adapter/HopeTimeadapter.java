/*
 * Binds delivery-time slot rows: the send time, its description in parentheses, an optional
 * discount label, and text colours that mark whether the slot is available. Each branch sets both
 * states explicitly, so recycled views lose the previous row's styling.
 */
package com.selvolix.guocool.data.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.HopeTimeBean;

import java.util.List;

public class HopeTimeadapter extends BaseQuickAdapter<HopeTimeBean.DataBean, BaseViewHolder> {

    public HopeTimeadapter(int layoutResId, List<HopeTimeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HopeTimeBean.DataBean item) {


        helper.setText(R.id.hope_time, item.getSendTime());
        helper.setText(R.id.hope_time_textView, "(" + item.getDescription() + ")");

        TextView view = helper.getView(R.id.hope_time);
        TextView view1 = helper.getView(R.id.hope_time_textView);
        // A non-zero discount is shown as discount×100 plus "折", so 0.85 shows "85.0折". Zero hides
        // the label.
        if (item.getDiscount()!=0.0){
            TextView  view2 = helper.getView(R.id.hope_time_zhekou);
            view2.setVisibility(View.VISIBLE);
            helper.setText(R.id.hope_time_zhekou,item.getDiscount()*100+"折");
        } else {
            helper.getView(R.id.hope_time_zhekou).setVisibility(View.GONE);
        }
        if (!item.isFlag()) {
            // Unavailable slots are drawn in light grey with alpha 0x64 (100 of 255); available ones
            // in pop_item.xml's own colours.
            view.setTextColor(0x64e8e8e8);
            view1.setTextColor(0x64e8e8e8);
        } else {
            // Available slots get opaque dark colours, which also clear any grey left on a
            // recycled view.
            view.setTextColor(0xff333333);
            view1.setTextColor(0xff666666);
        }
    }
}

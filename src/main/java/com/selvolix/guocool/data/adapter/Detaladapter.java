/*
 * Shows product attribute options as tiles. Flag "1" marks an option as selected with an orange
 * background and white text; every other option gets a grey background and the list text colour.
 */
package com.selvolix.guocool.data.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.DetilBean;

import java.util.List;

public class Detaladapter extends BaseQuickAdapter<DetilBean.AttributesBean, BaseViewHolder> {
    public Detaladapter(int layoutResId, List<DetilBean.AttributesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetilBean.AttributesBean item) {
        // Appending "" would show a null attribute as "null", but both branches below set the text
        // again from getAttribute directly.
        helper.setText(R.id.item_grid_detial_tv, item.getAttribute() + "");
        TextView tv = helper.getView(R.id.item_grid_detial_tv);
        // Comparing from the literal means a null flag does not throw and is drawn as unselected.
        if ("1".equals(item.getFlag())) {
            tv.setText(item.getAttribute());
            tv.setBackgroundResource(R.drawable.orange_all_bg_shape);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_white));
        } else {
            tv.setText(item.getAttribute());
            tv.setBackgroundResource(R.drawable.gray_bg_shape);
            tv.setTextColor(mContext.getResources().getColor(R.color.lv_tx_color));
        }
    }
}

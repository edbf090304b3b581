/*
 * Renders category names in a vertical list. The item whose flag is set is highlighted with the
 * sort_left marker, darker text and an opaque background. Other items get lighter text and a
 * translucent background. The flag is reset after drawing.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Bean.sortBean.ThreeSortBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeSortItemShowtwoadapter extends BaseQuickAdapter<ThreeSortBean.DataBean.CategoryListBean,BaseViewHolder> {

    private List<Fenlei_showBean.DataBean> data = new ArrayList<>();

    public ThreeSortItemShowtwoadapter(int layoutResId, List<ThreeSortBean.DataBean.CategoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeSortBean.DataBean.CategoryListBean item) {


        helper.setText(R.id.sort_three_item, item.getName());
        boolean flag = item.getFlag();


        TextView sort_three_item = helper.getView(R.id.sort_three_item);
        TextView sort_left = helper.getView(R.id.sort_left);


        // Clearing the flag makes the highlight last one bind. ThreeSortShowtwoadapter sets the
        // tapped item's flag and calls notifyDataSetChanged. As a result, only the tapped row is
        // highlighted and every other row, whose flag was cleared on its last bind, draws plain.
        if (flag) {

            item.setFlag(false);

            sort_left.setVisibility(View.VISIBLE);
            sort_three_item.setTextColor(Color.rgb(56,56,56));
            sort_three_item.setBackgroundColor(Color.rgb(255,255,255));
        } else {
            sort_left.setVisibility(View.GONE);
            sort_three_item.setTextColor(Color.rgb(146,146,146));
            // An alpha of 71 out of 255 gives roughly 28% opacity over the row behind.
            sort_three_item.setBackgroundColor(Color.argb(71,232,232,232));

        }
    }


}

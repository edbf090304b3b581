/*
 * Shows an outer list of groups. Each group has its iconName as a heading and a nested vertical
 * RecyclerView of its categoryList, bound through ThreeSortItemShowtwoadapter. Tapping a nested
 * item marks it selected, reports its category id, picture and position through
 * OnGoodsItemClickLisenter, and redraws that nested list so the highlight moves.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Bean.sortBean.ThreeSortBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeSortShowtwoadapter extends BaseQuickAdapter<ThreeSortBean.DataBean, BaseViewHolder> {

    private List<Fenlei_showBean.DataBean> data = new ArrayList<>();
    /**
     * Must be set before any nested item is tapped, because the click handler calls it directly.
     */
    OnGoodsItemClickLisenter onGoodsItemClickLisenter;

    public ThreeSortShowtwoadapter(int layoutResId, List<ThreeSortBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnGoodsItemClickLisenter(OnGoodsItemClickLisenter onGoodsItemClickLisenter) {
        this.onGoodsItemClickLisenter = onGoodsItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeSortBean.DataBean item) {


        helper.setText(R.id.sort_oneaddtwo_item, item.getIconName());
        RecyclerView sort_two = helper.getView(R.id.sort_two);
        List<ThreeSortBean.DataBean.CategoryListBean> threesortdata = item.getCategoryList();

        // A new layout manager and inner adapter are created on every bind, replacing those of a
        // recycled row. Auto-measure lets the nested list size itself to its content, and disabled
        // nested scrolling leaves scrolling to the outer list.
        LinearLayoutManager muuuLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        muuuLayoutManager.setSmoothScrollbarEnabled(true);
        muuuLayoutManager.setAutoMeasureEnabled(true);
        sort_two.setLayoutManager(muuuLayoutManager);
        sort_two.setHasFixedSize(true);
        sort_two.setNestedScrollingEnabled(false);

        ThreeSortItemShowtwoadapter threeSortShowtwoadapter = new ThreeSortItemShowtwoadapter(R.layout.threesortitem_one, threesortdata);
        sort_two.setAdapter(threeSortShowtwoadapter);
        threeSortShowtwoadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ThreeSortItemShowtwoadapter clears this flag after drawing. The
                // notifyDataSetChanged call rebinds the group so only the tapped item shows
                // highlighted.
                item.getCategoryList().get(position).setFlag(true);

                // position is the index within this group's categoryList, not the outer list; for
                // example, the third entry reports 2.
                onGoodsItemClickLisenter.onCallBack(item.getCategoryList().get(position).getCategoryId(), item.getCategoryList().get(position).getPicture(), position);
                threeSortShowtwoadapter.notifyDataSetChanged();


            }
        });


    }

    /**
     * Receives the tapped category's id, its picture URL and its index within the group.
     */
    public interface OnGoodsItemClickLisenter {
        void onCallBack(int address_id, String c_type, int position);

    }

}

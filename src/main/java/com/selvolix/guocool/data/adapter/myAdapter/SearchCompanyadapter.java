/*
 * Shows each item's name as a title row. A business click listener can be stored through its
 * setter for callers working with group and child positions.
 */
package com.selvolix.guocool.data.adapter.myAdapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.adapter.MygoodsAdapter;

import java.util.List;

public class SearchCompanyadapter extends BaseQuickAdapter<MianeShowBean.DataBean, BaseViewHolder> {

    private int p,GroupPosition1,ChildPosition1;
    private RecyclerView goodsrly;
    private MygoodsAdapter gadapter;
    private int num1;


    OnBusinessItemClickLisenter onBusinessItemClickLisenter;

    public void setOnBusinessItemClickLisenter(OnBusinessItemClickLisenter l){
        this.onBusinessItemClickLisenter = l;
    }
    public SearchCompanyadapter(int layoutResId, List<MianeShowBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianeShowBean.DataBean item) {
        helper.setText(R.id.title_textView,item.getName());
    }
    /**
     * Callbacks address an item by group and child position; setnum also passes a count.
     */
    public interface OnBusinessItemClickLisenter{
        void setnum(int GroupPostion,int ChildPostion,int num);
        void onCallBack(int GroupPostion,int ChildPostion);
    }
}

/*
 * Renders each icon category item as a text label. The label's background and text colour come
 * from the item's selection flag. The flag is cleared once the row is drawn, so the highlight
 * lasts only until that row is bound again. A listener interface and setter are provided for a
 * click callback carrying an int.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Bean.sortBean.IconOrBean;

import java.util.ArrayList;
import java.util.List;

public class ShowOrIconShowtwoadapter extends BaseQuickAdapter<IconOrBean.DataBean, BaseViewHolder> {

    private List<Fenlei_showBean.DataBean> data = new ArrayList<>();
    OnGoodsItemClickLisenter onGoodsItemClickLisenter;
    private boolean flag;

    public ShowOrIconShowtwoadapter(int layoutResId, List<IconOrBean.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * Stores the value, but convert overwrites this field from each item it binds.
     */
    public void getdefilutinit(boolean flag) {
        this.flag = flag;

    }


    public void setOnGoodsItemClickLisenter(OnGoodsItemClickLisenter onGoodsItemClickLisenter) {
        this.onGoodsItemClickLisenter = onGoodsItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconOrBean.DataBean item) {


        helper.setText(R.id.sort_oneaddtwo_item, item.getName());


        TextView sort_oeftwo_item = helper.getView(R.id.sort_oneaddtwo_item);

        // Reading the flag and then resetting it means a selected item is highlighted for one bind
        // only. A caller that wants it to stay highlighted must set the flag again before
        // refreshing.
        flag = item.isFlag();
        if (flag) {

            item.setFlag(false);
            sort_oeftwo_item.setBackgroundResource(R.drawable.huangsebiankuang_z);
            sort_oeftwo_item.setTextColor(Color.rgb(234, 212, 72));
        } else {
            sort_oeftwo_item.setBackgroundResource(R.drawable.huisebiankuang_z);
            sort_oeftwo_item.setTextColor(Color.rgb(205, 205, 205));

        }
    }


    /**
     * The callback takes a single int value.
     */
    public interface OnGoodsItemClickLisenter {
        void onCallBack(int departbean);

    }
}

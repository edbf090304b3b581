/*
 * Lists the cities of one province, which getData supplies, and on each bind passes that province
 * to the listener before drawing a one-shot highlight for flagged items.
 */
package com.selvolix.guocool.data.adapter.addressAdapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.addressBean.CityBean;

import java.util.List;

public class AddressCompanyshiadapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {

    OnItemClickLisenter onItemClickLisenter;
    private String province;
    public void setOnItemClickLisenter(OnItemClickLisenter l){
        this.onItemClickLisenter = l;
    }

    /**
     * Call before rows bind; until then the callback receives null.
     */
    public void getData(String province){
        this.province =province;
    }

    public AddressCompanyshiadapter(int layoutResId, List<CityBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
        helper.setText(R.id.mendian_text,item.getCity());
        // Runs on every bind, so the listener must already be set or a NullPointerException
        // follows; ten cities give ten identical calls.
        onItemClickLisenter.ontimeCallBack(province);
        TextView textView = (TextView) helper.getView(R.id.mendian_text);
        // The highlight is shown once: the flag is cleared, so a rebind of the same item draws it
        // in faint black.
        if (item.getFlag()){
            textView.setTextColor(Color.argb(100, 234, 212, 72));
            item.setFlag(false);
        }else{
            textView.setTextColor(Color.argb(45, 0, 0, 0));
        }
    }

    public interface OnItemClickLisenter{
        void ontimeCallBack(String province);

    }
}

/*
 * Lists the districts of one province and city, which getData supplies. Each bind reports
 * province, city, district name and district id to the listener, then draws a one-shot highlight
 * for flagged items.
 */
package com.selvolix.guocool.data.adapter.addressAdapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.addressBean.DistrictBean;

import java.util.List;

public class AddressCompanyquadapter extends BaseQuickAdapter<DistrictBean.DataBean, BaseViewHolder> {


    OnItemClickLisenter onItemClickLisenter;
    private String province,city;
    public void setOnItemClickLisenter(OnItemClickLisenter l){
        this.onItemClickLisenter = l;
    }

    /**
     * Call before rows bind; until then province and city are null and are passed on as null.
     */
    public void getData(String province,String city){
        this.province =province;
        this.city =city;
    }
    public AddressCompanyquadapter(int layoutResId, List<DistrictBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictBean.DataBean item) {
        helper.setText(R.id.mendian_text,item.getDistrict());
        // The listener must be set before the first bind or this throws a NullPointerException. It
        // fires on every bind, not on a click, so five districts report five times on first layout
        // and again whenever a row is rebound.
        onItemClickLisenter.ontimeCallBack(province,city,item.getDistrict(),item.getId());
        TextView textView = (TextView) helper.getView(R.id.mendian_text);
        // A flagged row turns translucent yellow once and the flag is cleared, so a later rebind
        // shows faint black.
        if (item.getFlag()){
            textView.setTextColor(Color.argb(100, 234, 212, 72));
            item.setFlag(false);
        }else{

            textView.setTextColor(Color.argb(45, 0, 0, 0));
        }
    }


    public interface OnItemClickLisenter{
        void ontimeCallBack(String province,String city,String district,int id);
    }
}

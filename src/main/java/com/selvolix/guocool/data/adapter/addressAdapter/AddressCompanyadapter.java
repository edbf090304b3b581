/*
 * Lists provinces as text rows and draws a row highlighted once when its item's flag is set. A
 * click listener can be stored through the setter for callers that need the province, company, id
 * or amount callbacks.
 */
package com.selvolix.guocool.data.adapter.addressAdapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.addressBean.ProvinceBean;

import java.util.List;

public class AddressCompanyadapter extends BaseQuickAdapter<ProvinceBean.DataBean, BaseViewHolder> {

    OnItemClickLisenter onItemClickLisenter;
    public void setOnItemClickLisenter(OnItemClickLisenter l){
        this.onItemClickLisenter = l;
    }
    public AddressCompanyadapter(int layoutResId, List<ProvinceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean.DataBean item) {
        helper.setText(R.id.mendian_text,item.getProvince());
        TextView textView = (TextView) helper.getView(R.id.mendian_text);
        // The flag is a one-shot highlight: the row turns translucent yellow (alpha 100 of 255),
        // and the flag is cleared at once, so the next rebind of that item falls back to faint
        // black (alpha 45).
        if (item.getFlag()){
            textView.setTextColor(Color.argb(100, 234, 212, 72));
            item.setFlag(false);
        }else{

            textView.setTextColor(Color.argb(45, 0, 0, 0));
        }
    }


    /**
     * Callbacks carry the chosen province, and for onCallBack also the check state, row position,
     * company, id and amount.
     */
    public interface OnItemClickLisenter{
        void ontimeCallBack(String province);
        void onCallBack(boolean isChecked,int position,String province ,String Company,int id,double money);
        void onInCallBack(int id);
    }
}

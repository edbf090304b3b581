/*
 * Shows recharge records: a date cut out of the record's time string, the amount with a leading
 * plus sign, and a status label colored red for failure or green for success.
 */
package com.selvolix.guocool.data.adapter.myAdapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.Untils.CommonUtils;

import java.util.List;

public class RechangRecordShowadapter extends BaseQuickAdapter<MianeShowBean.DataBean, BaseViewHolder> {
    public RechangRecordShowadapter(int layoutResId, List<MianeShowBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianeShowBean.DataBean item) {
        // The time string must hold at least ten characters with year, month and day at fixed
        // offsets: "yyyy-MM-dd..." becomes "yyyy年MM月dd日"; a shorter string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        String moneytime = item.getMoneyTime();
        String year = moneytime.substring(0,4);
        String month = moneytime.substring(5,7);
        String day = moneytime.substring(8,10);
        String time = year+"年"+month+"月"+day+"日";
        helper.setText(R.id.item_rechange_time,time);
        // The amount goes through CommonUtils.setMoney and the "+"-prefixed result through
        // SpannableLastString before display.
        helper.setText(R.id.item_rechange_acount, CommonUtils.SpannableLastString("+"+CommonUtils.setMoney(item.getMoney())));
        TextView rechange_acount = (TextView) helper.getView(R.id.rechange_acount);
        TextView item_rechange_acount = (TextView) helper.getView(R.id.item_rechange_acount);
        // Only accountType 0 counts as failure (red); any other value is shown as success in green
        // (25, 185, 59), both at text size 12.
        if (item.getAccountType() == 0){
            rechange_acount.setText("充值失败");
            rechange_acount.setTextSize(12f);
            rechange_acount.setTextColor(Color.RED);
            item_rechange_acount.setTextColor(Color.RED);
        }else{
            rechange_acount.setText("充值成功");
            rechange_acount.setTextSize(12f);
            rechange_acount.setTextColor(Color.rgb(25,185,59));
            item_rechange_acount.setTextColor(Color.rgb(25,185,59));
        }
    }
}

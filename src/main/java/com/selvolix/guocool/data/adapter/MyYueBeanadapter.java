/*
 * Binds each Money record to a row, writing its amount as text into item_consume_acount.
 * stampToDate turns a millisecond timestamp into "yyyy-MM-dd HH:mm:ss" text.
 */
package com.selvolix.guocool.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Money;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyYueBeanadapter extends BaseQuickAdapter<Money, BaseViewHolder> {



    public MyYueBeanadapter(int layoutResId, List<Money> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Money item) {

        helper.setText(R.id.item_consume_acount,item.getMoney()+"");
        item.getMoney_time();
    }

//将时间戳转换为时间
    public static String stampToDate(long s){
        String res;
        // A new formatter is created on each call, using the device's default locale and time
        // zone, so the same timestamp can read differently on other devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Boxing into a Long and unboxing again leaves the value unchanged.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

}

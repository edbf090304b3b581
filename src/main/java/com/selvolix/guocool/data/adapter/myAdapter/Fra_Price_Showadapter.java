/*
 * Shows amount options as tiles: a whole-number amount, an optional description in parentheses,
 * and a background and text color that mark a flagged item once.
 */
package com.selvolix.guocool.data.adapter.myAdapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;

import java.text.DecimalFormat;
import java.util.List;

public class Fra_Price_Showadapter extends BaseQuickAdapter<MianeShowBean.DataBean, BaseViewHolder> {
    public Fra_Price_Showadapter(int layoutResId, List<MianeShowBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianeShowBean.DataBean item) {
        // The "#0" pattern drops all fraction digits and rounds half to even, so 99.5 shows as 100
        // and 100.5 also as 100.
        DecimalFormat df = new DecimalFormat("#0");
        String valueString = "";
        valueString = df.format(item.getMoney());
        helper.setText(R.id.mianekey, "" + valueString);
        TextView mianekey= (TextView) helper.getView(R.id.mianekey);
        TextView mianedetal=(TextView) helper.getView(R.id.mianedetal);
        LinearLayout money_onehundreda =helper.getView(R.id.money_onehundred);
        // A flagged tile gets black text on the cuilvsebiankuang background and the flag is
        // cleared, so its next bind returns to gold text (255, 198, 0) on the _zk background.
        if (item.isFlag()){
            item.setFlag(false);
            money_onehundreda.setBackgroundResource(R.drawable.cuilvsebiankuang);
            mianekey.setTextColor(Color.rgb(0, 0, 0));
            mianedetal.setTextColor(Color.rgb(0, 0, 0));
        }else {
            mianekey.setTextColor(Color.rgb(255, 198, 0));
            mianedetal.setTextColor(Color.rgb(255, 198, 0));
            money_onehundreda.setBackgroundResource(R.drawable.cuilvsebiankuang_zk);
        }
        // A null description sets an empty string, so a recycled view never keeps another item's
        // description.
        if (item.getDescription()!=null){
            helper.setText(R.id.mianedetal,"("+item.getDescription()+")");
        }else {
            helper.setText(R.id.mianedetal,"");
        }

    }
}

/*
 * Shows amount options as rows with a whole-number amount and an optional description in
 * parentheses, drawing a flagged item once in yellow.
 */
package com.selvolix.guocool.data.adapter.myAdapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;

import java.text.DecimalFormat;
import java.util.List;

public class MianeShowadapter extends BaseQuickAdapter <MianeShowBean.DataBean, BaseViewHolder> {
    public MianeShowadapter(int layoutResId, List<MianeShowBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianeShowBean.DataBean item) {
        // "#0" keeps no fraction digits and rounds half to even: 49.5 becomes 50, 50.5 becomes 50.
        DecimalFormat df = new DecimalFormat("#0");
        String valueString = "";
        valueString = df.format(item.getMoney());
        helper.setText(R.id.mianekey, "" + valueString);
        TextView mianekey= (TextView) helper.getView(R.id.mianekey);
        TextView mianedetal=(TextView) helper.getView(R.id.mianedetal);
        // The flag is cleared as it is read, so the yellow (234, 212, 72) appears on one bind only
        // and later binds draw black.
        if (item.isFlag()){
            item.setFlag(false);
            mianekey.setTextColor(Color.rgb(234, 212, 72));
            mianedetal.setTextColor(Color.rgb(234, 212, 72));
        }else {
            mianekey.setTextColor(Color.rgb(0, 0, 0));
            mianedetal.setTextColor(Color.rgb(0, 0, 0));
        }
        // Without a description the text is reset to empty so a recycled row doesn't show a stale
        // one.
        if (item.getDescription()!=null){
            helper.setText(R.id.mianedetal,"("+item.getDescription()+")");
        }else {
            helper.setText(R.id.mianedetal,"");
        }
    }

}

/*
 * Binds card or voucher rows. Every row loads the same placeholder drawable, not an item image,
 * then shows the name, a description in parentheses, the price and remaining balance prefixed with
 * "￥", and start and end dates converted from second-based timestamps. Dates use stampToDate,
 * which formats in the device's default time zone.
 */
package com.selvolix.guocool.data.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.KaJuanBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KaJuanShowadapter extends BaseQuickAdapter<KaJuanBean.DataBean, BaseViewHolder> {

    public KaJuanShowadapter(int layoutResId, List<KaJuanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaJuanBean.DataBean item) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.kajuanzanwei)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (Util.isOnMainThread()) {
            // Loads the placeholder resource itself, so every row shows the same picture.
            Glide.with(mContext).load(R.drawable.kajuanzanwei).apply(options).into((ImageView) helper.getView(R.id.qq));
        }

        String t1 = stampToDate(item.getT1());
        String t2 = stampToDate(item.getT2());

        helper.setText(R.id.shouyename, item.getName());
        // An empty description clears the text so a recycled row shows nothing; the description
        // must not be null.
        if (item.getDescription().equals("")) {
            helper.setText(R.id.kajuantype, "");
        } else {
            helper.setText(R.id.kajuantype, "(" + item.getDescription() + ")");
        }
        helper.setText(R.id.shouyeprice, "￥" + item.getPrice());

        helper.setText(R.id.shouyeyue, "￥" + item.getRest());
        helper.setText(R.id.shouyedata, "截止日期：" + t2);
        helper.setText(R.id.jiezhidata, "开始日期：" + t1);
    }

    // 秒级时间戳转为 yyyy-MM-dd
    public static String stampToDate(long s) {
        // Takes seconds since the epoch and returns yyyy-MM-dd in the device's default time zone;
        // for example, 86400 gives 1970-01-02 where the zone is UTC.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Long lt = new Long(s);
        // lt is a Long and 1000L is long, so the multiplication runs in long arithmetic and second
        // timestamps convert to milliseconds without int overflow.
        Date date = new Date(lt * 1000L);
        res = simpleDateFormat.format(date);
        return res;
    }

}

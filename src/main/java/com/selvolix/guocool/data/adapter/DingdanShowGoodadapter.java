/*
 * Binds one ordered good per row. It loads the good's small picture through Glide, shows its name
 * and its unit price to two decimals, and shows the quantity twice: once as "×n" and once as a
 * plain number. The row is shaded grey when the good's flag is false. Each bind also reports the
 * good's category id to the listener without a null check, so setOnItemClickLisenter must be
 * called before the list first binds.
 */
package com.selvolix.guocool.data.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.GoodCardBean;

import java.text.DecimalFormat;
import java.util.List;

public class DingdanShowGoodadapter extends BaseQuickAdapter<GoodCardBean.DataBean, BaseViewHolder> {


    private String userId;

    /**
     * Despite its name, this callback fires once per bind with the bound good's category id, not
     * on a tap.
     */
    public interface OnItemClickLisenter{
        void ontimeCallBack(int a);
    }

    OnItemClickLisenter onItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }


    public DingdanShowGoodadapter(int layoutResId, List<GoodCardBean.DataBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCardBean.DataBean item) {


        // The placeholder shows until the image loads, and DiskCacheStrategy.RESOURCE caches the
        // decoded, center-cropped result rather than the raw download.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ImageView goods_pic_imageView = helper.getView(R.id.goods_pic_imageView);
        // Off the main thread the load is skipped entirely, so the ImageView keeps whatever
        // drawable the recycled holder already had.
        if(Util.isOnMainThread()){
            Glide.with(mContext).load(item.getSmallpictureUrl()).apply(requestOptions).into(goods_pic_imageView);
        }
        helper.setText(R.id.title_textView, item.getProductName());
        double price= item.getProductPrice();//原价
        // "#0.00" always gives two decimals and at least one integer digit: 12.5 becomes "12.50"
        // and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String p = df.format(price);

        helper.setText(R.id.price_textView, new StringBuilder().append("").append(p).toString());
        helper.setText(R.id.price_text, "×" + item.getProductNum());
        helper.setText(R.id.text_num,new StringBuilder().append("").append(item.getProductNum()).toString());
        boolean a=item.getA();
        TextView shouqin=helper.getView(R.id.shouqin);
        LinearLayout linearLayout=helper.getView(R.id.shop_good_lan);
        // Both branches set visibility and colour because holders are reused, so a greyed row
        // would otherwise carry into another good; alpha 62 of 255 gives a light translucent grey.
        if (!a){
            shouqin.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundColor(Color.argb(62, 146, 146, 146));
        } else {
            shouqin.setVisibility(View.GONE);
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // This runs on every bind, including rebinds while scrolling, so the receiver ends up
        // holding the category of the most recently bound good.
        onItemClickLisenter.ontimeCallBack(item.getCategoryId());
    }
}

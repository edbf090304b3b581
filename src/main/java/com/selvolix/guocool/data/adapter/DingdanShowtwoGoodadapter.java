/*
 * Binds one good from the order-detail bean per row. It loads the good's small picture through
 * Glide, shows its name and its unit price to two decimals, and shows the quantity both as "×n"
 * and as a plain number. The row is shaded when isA() is false. Each bind reports the good's
 * category id to the listener without a null check, so setOnItemClickLisenter must be called
 * before the first bind.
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
import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;

import java.text.DecimalFormat;
import java.util.List;

public class DingdanShowtwoGoodadapter extends BaseQuickAdapter<Detal_jieshuanBean, BaseViewHolder> {


    private String userId;

    /**
     * This callback fires on every bind, not on taps, so the receiver sees the category of
     * whichever good was bound last.
     */
    public interface OnItemClickLisenter{
        void ontimeCallBack(int a);
    }

    OnItemClickLisenter onItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }


    public DingdanShowtwoGoodadapter(int layoutResId, List<Detal_jieshuanBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Detal_jieshuanBean item) {


        // The placeholder shows until the image loads, and the RESOURCE disk strategy caches the
        // center-cropped result rather than the original download.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ImageView goods_pic_imageView = helper.getView(R.id.goods_pic_imageView);
        // Off the main thread the load is skipped, so the ImageView keeps its previous drawable,
        // either the placeholder or a recycled row's image.
        if(Util.isOnMainThread()){
            Glide.with(mContext).load(item.getSmallpictureUrl()).apply(requestOptions).into(goods_pic_imageView);
        }
        helper.setText(R.id.title_textView, item.getProductName());
        double price= item.getProductPrice();//原价
        // The pattern always yields two decimals, so a price of 3 becomes "3.00" and 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String p = df.format(price);
        helper.setText(R.id.price_textView, new StringBuilder().append("").append(p).toString());
        helper.setText(R.id.price_text, "×" + item.getProductNum());
        helper.setText(R.id.text_num,new StringBuilder().append("").append(item.getProductNum()).toString());
        boolean a=item.isA();
        TextView shouqin=helper.getView(R.id.shouqin);
        LinearLayout linearLayout=helper.getView(R.id.shop_good_lan);
        // Both branches set visibility and colour because holders are reused, so a shaded state
        // would otherwise carry into another row; alpha 62 of 255 gives a light translucent grey.
        if (!a){
            shouqin.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundColor(Color.argb(62, 146, 146, 146));
        } else {
            shouqin.setVisibility(View.GONE);
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        onItemClickLisenter.ontimeCallBack(item.getCategoryId());
    }
}

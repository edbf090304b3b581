/*
 * Fills compact product cards: each bind loads a rounded thumbnail, shows two prices from the
 * first specification, and marks sold-out items. The same sold-out test drives both a badge and a
 * white overlay view, so the two always share one visibility.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Untils.GlideRoundTransform;

import java.util.List;

public class ShouYeShowNeCardadapter extends BaseQuickAdapter<QuaryProductBean.DataBean,BaseViewHolder> {
    private SharedPreferences user;
    private String userId;
    public ShouYeShowNeCardadapter(int layoutResId , List<QuaryProductBean.DataBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuaryProductBean.DataBean item) {
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        if (Util.isOnMainThread())
        {
            // Rounds the thumbnail corners with a radius of 10, shows zanweitwo until loaded, and
            // caches the transformed image on disk; it runs only on the main thread.
            Glide.with(mContext).load(item.getSmallpictureUrl()).transform(new GlideRoundTransform(10))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.zanweitwo)
                    .into((ImageView) helper.getView(R.id.shouyeimg));

        }
        // The title view holds the price and the price view holds mprice, both prefixed with ¥; an
        // empty specification list throws here.
        helper.setText(R.id.shouyetitle,"￥"+item.getSpecificationsList().get(0).getPrice());
        helper.setText(R.id.shouyeprice,"￥"+item.getSpecificationsList().get(0).getMprice());
        TextView shouqingimg = helper.getView(R.id.shouqing_img);
        TextView bgViaw = helper.getView(R.id.withe_mengchen);
        // Sold out means isSellout equals 1 or stocknum equals 0; both views are set in each
        // branch so recycled cards drop stale state.
        if (item.getIsSellout() == 1 || item.getStocknum()==0){
            shouqingimg.setVisibility(View.VISIBLE);
            bgViaw.setVisibility(View.VISIBLE);
        } else {
            shouqingimg.setVisibility(View.GONE);
            bgViaw.setVisibility(View.GONE);
        }


    }
}

/*
 * Binds each ShouYeBean to a product card: its small picture is loaded through Glide with center
 * crop, a placeholder while loading, high priority and disk caching of the decoded resource, then
 * the name and a yuan-prefixed price are shown. The base adapter calls convert once per row it
 * binds.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ShouYeBean;

import java.util.List;

public class ZhongqiuShowadapter extends BaseQuickAdapter<ShouYeBean,BaseViewHolder> {
    private SharedPreferences user;
    private String userId;
    public ZhongqiuShowadapter(int layoutResId, List<ShouYeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouYeBean item) {
        // Re-reads the "User" preferences on every bind and keeps the stored id in a field; with
        // no saved id the default is an empty string.
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId","");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The Glide request is issued only on the main thread; otherwise the image view keeps
        // whatever it last showed.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getSmallpicture()).apply(options).into((ImageView)helper.getView(R.id.shouyeimg));
        }
        helper.setText(R.id.shouyetitle,item.getName());
        // The price gets a fullwidth yuan sign in front, so a value of 25 shows as ￥25.
        helper.setText(R.id.shouyeprice,"￥"+item.getSp_v());
        item.getProduct_id();
    }
}

/*
 * Fills home-screen icon rows: each bind loads the item's icon URL into shouyeimg with Glide and
 * sets shouyetitle to the icon name.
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
import com.selvolix.guocool.data.Bean.Show_IconBean;

import java.util.List;

public class ShouYeIconadapter extends BaseQuickAdapter<Show_IconBean.DataBean,BaseViewHolder> {
    private SharedPreferences user;
    private String userId;
    public ShouYeIconadapter(int layoutResId , List<Show_IconBean.DataBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Show_IconBean.DataBean item) {
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        // Icons are center-cropped, show zanweitwo until loaded, get high priority, and the
        // transformed image is cached on disk.
        RequestOptions options=new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide runs only on the main thread; elsewhere the image view is left unchanged.
        if (Util.isOnMainThread())
        {
            Glide.with(mContext).load(item.getIconUrl()).apply(options).into((ImageView) helper.getView(R.id.
                    shouyeimg));
        }

        // Only the name is shown as text; no price or stock is read for icons.
        helper.setText(R.id.shouyetitle,item.getIconName());


    }
}

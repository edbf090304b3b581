/*
 * Binds category rows: the small picture is loaded with Glide (center-cropped, placeholder, high
 * priority, decoded resource cached on disk), and the name is shown with a leading space. The
 * image is requested only on the main thread, as Glide.with requires.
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
import com.selvolix.guocool.data.Bean.Fenlei_showBean;

import java.util.List;

public class HuoDongadapter extends BaseQuickAdapter<Fenlei_showBean.DataBean, BaseViewHolder> {

    public HuoDongadapter(int layoutResId, List<Fenlei_showBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Fenlei_showBean.DataBean item) {


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getSmallpicture()).apply(options).into((ImageView) helper.getView(R.id.shouyeimg));
        }

        // Prepends a single space to the name.
        helper.setText(R.id.shouyetitle," "+item.getName());


    }



}

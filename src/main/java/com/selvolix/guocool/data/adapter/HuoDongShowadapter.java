/*
 * Loads each activity's icon URL into the row image with Glide: center-cropped, with a
 * placeholder, at high priority, and with the decoded resource cached on disk. The item has no
 * other field bound.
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
import com.selvolix.guocool.data.Bean.HuoDongBean;

import java.util.List;

public class HuoDongShowadapter extends BaseQuickAdapter<HuoDongBean, BaseViewHolder> {

    public HuoDongShowadapter(int layoutResId, List<HuoDongBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDongBean item) {


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Glide.with needs the main thread; on any other thread the image is not requested, and
        // the view keeps whatever it showed before.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.shouyeimg));
        }

    }
}

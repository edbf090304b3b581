/*
 * Binds each category entry by loading one fixed drawable into the row's image view through Glide.
 * The image is center-cropped, uses the same drawable as its placeholder, is loaded at high
 * priority and caches only the transformed result on disk. None of the item's own data is read, so
 * every row looks the same.
 */
package com.selvolix.guocool.data.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.FenLeiBean;

import java.util.List;

public class FenleiAlladapter extends BaseQuickAdapter<FenLeiBean, BaseViewHolder> {
    public FenleiAlladapter(int layoutResId, @Nullable List<FenLeiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenLeiBean item) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fenlei_eight)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide.with on a Context has to run on the main thread. Off the main thread the load is
        // skipped and the image view keeps its current content.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(R.drawable.fenlei_eight)
                    .apply(requestOptions).into((ImageView) helper.getView(R.id.shouyeimg));
        }
    }
}

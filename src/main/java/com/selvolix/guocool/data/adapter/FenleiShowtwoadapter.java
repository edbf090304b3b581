/*
 * Binds each category entry by loading the fixed zanweitwo drawable into the row's img_fenlei view
 * through Glide. The image is center-cropped with the same drawable as its placeholder and caches
 * only the transformed result on disk. The item's fields are never read, so every row shows the
 * same picture.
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

public class FenleiShowtwoadapter extends BaseQuickAdapter<FenLeiBean.DataBean, BaseViewHolder> {
    public FenleiShowtwoadapter(int layoutResId, @Nullable List<FenLeiBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenLeiBean.DataBean item) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The load runs only on the main thread, because Glide.with on a Context requires it
        // there. Otherwise the image view is left as it was.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(R.drawable.zanweitwo)
                    .apply(requestOptions).into((ImageView) helper.getView(R.id.img_fenlei));
        }
    }
}

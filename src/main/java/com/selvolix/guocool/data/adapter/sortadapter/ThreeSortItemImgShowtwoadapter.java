/*
 * Binds each third-level category item to an image view. The item's picture is loaded through
 * Glide with centre cropping, a placeholder while loading, high priority, and disk caching of the
 * decoded, transformed resource.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.sortBean.ThreeSortBean;

import java.util.List;

public class ThreeSortItemImgShowtwoadapter extends BaseQuickAdapter<ThreeSortBean.DataBean.CategoryListBean,BaseViewHolder> {


    public ThreeSortItemImgShowtwoadapter(int layoutResId, List<ThreeSortBean.DataBean.CategoryListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Builds new RequestOptions on each bind. Calling into() on the row's ImageView replaces any
     * earlier Glide request for that recycled view, so a stale image is not shown for the new
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ThreeSortBean.DataBean.CategoryListBean item) {

        // 参数
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 缓存策略

        // 加载
        Glide.with(mContext)// 传入要加载图片的Context
                .load(item.getPicture())// 加载图片的地址
                .apply(options)
                .into((ImageView) helper.getView(R.id.sort_three_item_img));// 设置图片加载的控件

    }


}

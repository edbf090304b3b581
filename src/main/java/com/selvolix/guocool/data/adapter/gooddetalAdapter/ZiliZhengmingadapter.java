/*
 * Loads each image URL string of the list into the row's image view through Glide.
 */
package com.selvolix.guocool.data.adapter.gooddetalAdapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;

import java.util.List;

public class ZiliZhengmingadapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ZiliZhengmingadapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide is only started on the main thread; otherwise the view keeps its previous image.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item).into((ImageView)helper.getView(R.id.ziliimgziliimg));
        }
    }
}

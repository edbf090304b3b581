/*
 * Grid adapter that loads each StorePicture's photo URL into a centre-cropped image with Glide,
 * showing a placeholder when the URL is empty. A new row is inflated only when the grid has none
 * to recycle. The holder stored as the row's tag saves looking up the image view again.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.StorePicture;
import com.selvolix.guocool.data.Untils.CommonUtils;

import java.util.List;

/**
 * Grid adapter that shows each StorePicture's photo, reusing rows through ViewHolder.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context ctx;
    private List<StorePicture> datalist;

    public GridViewAdapter(Context ctx, List<StorePicture> datalist) {
        this.ctx = ctx;
        this.datalist = datalist;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int i) {
        return datalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(ctx, R.layout.item_grid_picture, null);
            holder.image = (ImageView) convertView.findViewById(R.id.item_grid_picture_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty URL shows the placeholder rather than a recycled row's picture.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide.with is called only on the main thread; a call from elsewhere leaves the row's
        // image unchanged.
        if (Util.isOnMainThread()) {
            if (!CommonUtils.isEmpty(datalist.get(position).getPhotoUrl())) {
                Glide.with(ctx).load(datalist.get(position).getPhotoUrl()).apply(options).into(holder.image);
            } else {
                // Loading the placeholder through Glide also replaces any pending load on this
                // recycled view, so a late photo from an earlier row cannot land here.
                Glide.with(ctx).load(R.drawable.zanweitwo).apply(options).into(holder.image);
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        private ImageView image;
    }
}

/*
 * Shows a list of PointShop entries as grid cells from item_grid_mall, each with a picture, a name
 * and a points value. getView reuses recycled cells through a ViewHolder kept in the view's tag,
 * so the child views are looked up only when a cell is first inflated. The list passed to the
 * constructor is held by reference, and getCount and getItem read it directly.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.PointShop;
import com.selvolix.guocool.data.Untils.CommonUtils;

import java.util.List;

public class MallGridViewAdapter extends BaseAdapter {

    private Context ctx;
    private List<PointShop> datalist;


    public MallGridViewAdapter(Context ctx, List<PointShop> datalist) {
        this.ctx=ctx;
        this.datalist=datalist;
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
        // A null convertView means no recycled cell exists yet, so one is inflated and its holder
        // is attached as the tag. Otherwise the holder saved on that cell is reused.
        if(convertView==null) {
            holder=new ViewHolder();
            convertView=View.inflate(ctx, R.layout.item_grid_mall,null);
            holder.image= (ImageView) convertView.findViewById(R.id.item_mall_iv);
            holder.tvName= (TextView) convertView.findViewById(R.id.item_mall_name);
            holder.tvIntegral= (TextView) convertView.findViewById(R.id.item_mall_integral);
            convertView.setTag(holder);

        }else {

            holder=(ViewHolder) convertView.getTag();
        }
        // The picture is requested only when CommonUtils.isEmpty reports a URL for this entry.
        if (!CommonUtils.isEmpty(datalist.get(position).getGoodsSmallphotoUrl())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.zanweitwo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Glide is started only from the main thread. Called from any other thread, this cell
            // gets no image request.
            if (Util.isOnMainThread()) {
                Glide.with(ctx)
                        .load(datalist.get(position).getGoodsSmallphotoUrl())
                        .apply(options)
                        .into(holder.image);
            }
        }
        holder.tvName.setText(datalist.get(position).getGoods_name());


        // Appending an empty string turns the points value into text, so setText takes it as a
        // CharSequence.
        holder.tvIntegral.setText(datalist.get(position).getGoods_points()+"");


        return convertView;
    }
    /**
     * Caches the three child views of one cell, so a recycled cell can be rebound without
     * searching its layout again.
     */
    private static class ViewHolder{

        private ImageView image;
        private TextView tvName,tvIntegral;
    }
}

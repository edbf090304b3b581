/*
 * RecyclerView adapter over a LinkedList of cart beans that inflates a
 * shopping_cart_listview_linear_item row for each entry. Setdata must supply both the list and the
 * context before the adapter is attached, because row creation and the item count read them.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;

import java.util.LinkedList;

public class CeshiShopAdapter extends RecyclerView.Adapter<CeshiShopAdapter.SubVihoder>{
    LinkedList<CeshishopCartBean> data;
    Context context;

    /**
     * Replaces the list and context by reference without notifying the adapter, so an attached
     * RecyclerView is not told of the new data.
     */
    public void Setdata(LinkedList<CeshishopCartBean> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public SubVihoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.shopping_cart_listview_linear_item,null);

        return new SubVihoder(view);
    }

    @Override
    public void onBindViewHolder(SubVihoder subVihoder, int i) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SubVihoder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;

        public SubVihoder(View itemView) {
            super(itemView);
            // The picture and title views are looked up once per created holder and kept in final
            // fields.
            this.image = itemView.findViewById(R.id.goods_pic_imageView);
            this.name = itemView.findViewById(R.id.title_textView);
        }
    }
}

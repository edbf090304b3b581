/*
 * Binds each OrderProduct in the compact product list nested inside an order-list row. Glide loads
 * the small picture, and the name, the "×" quantity, the attribute and the price are written as
 * plain text, with no decimal splitting.
 */
package com.selvolix.guocool.data.adapter.orderAdapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.OrderProduct;

import java.util.List;

/**
 * 订单列表item中的商品item
 */
public class NewOederGoodsAdapter extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {

    public NewOederGoodsAdapter(int layoutResId, List<OrderProduct> data) {
        super(layoutResId, data);
    }

    /**
     * Appending "" turns a null attribute into the text "null" instead of throwing.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderProduct item) {
        //商品图
        Glide.with(mContext).load(item.getSmallpicture()).into((ImageView) helper.getView(R.id.goods_pic_imageView));
        //商品名
        helper.setText(R.id.product_title, item.getProduct_name());
        //数量
        helper.setText(R.id.price_num, "×" + item.getNumber());
        //商品规格/斤数
        helper.setText(R.id.product_kg, item.getProduct_attribute() + "");
        //商品价格
        helper.setText(R.id.price_textView, item.getProduct_price() + "");
    }
}

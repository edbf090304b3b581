/*
 * Binds one OrderProduct per row of an order-detail list. Glide loads the small picture, and the
 * row shows the name, the attribute in brackets, the quantity with a "×" prefix, and the price
 * split into an integer part and a "."-prefixed decimal part in two text views.
 * setItemClickLisenter stores a listener of the nested callback type, which takes a row position.
 */
package com.selvolix.guocool.data.adapter.orderAdapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.OrderProduct;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class NewOederDetailAdapter extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {
    /**
     * At least one integer digit and exactly two decimals, so 0.5 formats as "0.50" and 3 as
     * "3.00".
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

    OnItemClickLisenter onItemClickLisenter;
    public void setItemClickLisenter(OnItemClickLisenter i){
        this.onItemClickLisenter=i;
    }
    public NewOederDetailAdapter(int layoutResId, List<OrderProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProduct item) {
        //商品图
        Glide.with(mContext).load(item.getSmallpicture()).into((ImageView) helper.getView(R.id.good_order_img));
        //商品名
        helper.setText(R.id.goods_name, item.getProduct_name());
        // The attribute must not be null, or equals throws; an empty attribute clears the standard
        // view.
        if (!item.getProduct_attribute().equals(""))
            helper.setText(R.id.standard_textView, " ["+item.getProduct_attribute()+"]");
        else
            helper.setText(R.id.standard_textView, "");
        //商品数量
        helper.setText(R.id.goods_amount, "×" + item.getNumber());
        //商品价格,小数点以上的文字
        helper.setText(R.id.goods_price, item.getProduct_price() + "");
        //商品价格，小数点以下的文字
        double price = item.getProduct_price();
        // Formatted with "." as the separator whatever the default locale.
        String money = df.format(price);
        // Splitting on the literal dot overwrites the raw price set above. For example, 12.5
        // formats as "12.50", so goods_price shows "12" and the decimal view shows ".50".
        if (money.contains(".")) {
            String[] t = money.split("\\.");
            helper.setText(R.id.goods_price_point_textView, "." + t[1]);
            helper.setText(R.id.goods_price, t[0]);
        }


    }

    /**
     * Callback that carries the clicked row's position.
     */
    public interface OnItemClickLisenter{
        void onCallBack(int position);
    }
}

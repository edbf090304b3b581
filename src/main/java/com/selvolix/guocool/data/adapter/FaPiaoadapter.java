/*
 * Binds order rows for a list that has a checkbox on each row. Each bind reloads the stored user
 * id from the "User" preferences and fills in the first product's name, the store name, the order
 * time and the order amount. stampToDate is a static helper that turns a millisecond timestamp
 * string into readable date text.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FaPiaoadapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    OnBusinessItemClickLisenter onBusinessItemClickLisenter;
    private String userId;
    private List<String> del_list = new ArrayList<>();

    private String checkMsg;

    public void setOnBusinessItemClickLisenter(OnBusinessItemClickLisenter onBusinessItemClickLisenter) {
        this.onBusinessItemClickLisenter = onBusinessItemClickLisenter;
    }

    public FaPiaoadapter(int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Order item) {
        // The preferences are read on every bind, so the userId field always holds the value saved
        // most recently.
        SharedPreferences user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        helper.getLayoutPosition();

        // The order must have at least one product, because only the first product's name is
        // shown.
        helper.setText(R.id.title_textView, item.getOrderProducts().get(0).getProduct_name()); //Product_Name
        helper.setText(R.id.dianpu_textView, item.getStoreName());//StoreName
        helper.setText(R.id.date_textView, item.getOrder_time());
        // Concatenating an empty string turns the amount into text. A plain numeric argument to
        // setText could be taken as a resource id instead.
        helper.setText(R.id.price_textView, item.getOrder_amount() + "");//Order_Amount
        CheckBox choose_guige_RadioButton = helper.getView(R.id.choose_checkBox);
    }

    /**
     * Parses s as milliseconds since the epoch and formats it in the device's default time zone. A
     * non-numeric or null string throws. For example, "0" in UTC gives "1970-01-01 00:00:00".
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public interface OnBusinessItemClickLisenter {
        void onCallBack(int isSelected);
    }

}

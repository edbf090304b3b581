/*
 * A ListView adapter showing one row per Order: store name, delivery fee note, one nested line per
 * ordered product, the item count and the total. getView recycles rows through a ViewHolder,
 * empties the holder's balanceLinear and inflates a new product line for each OrderProduct. Prices
 * and totals go through one DecimalFormat and are split at the decimal point into an integer text
 * and a fraction text. A row's total is the order fee plus price times quantity, summed over its
 * products.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Untils.AnimateFirstDisplayListener;
import com.selvolix.guocool.data.Untils.ImageLoadingListener;
import com.selvolix.guocool.ui.base.ListViewItemClickHelp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BalanceAdapter extends BaseAdapter {
    private Context mContext;
    private List<Order> dataList;
    private ListViewItemClickHelp callBack;
    /**
     * Always two fraction digits with US symbols and no grouping: 12.5 formats as "12.50", and
     * 0.456 as "0.46" under the default HALF_EVEN rounding.
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private final RequestOptions options1;
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * Grows by one entry for every product line inflated, across all rows and binds, and only
     * serves to hand out ids.
     */
    private List<String> idList = new ArrayList<>();

    public BalanceAdapter(Context context, List<Order> list, ListViewItemClickHelp callBack) {
        // The caller's list is held by reference, so later changes to it appear after
        // notifyDataSetChanged.
        dataList = list;
        mContext = context;
        this.callBack = callBack;
        options1 = new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the position and not the order when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView inflates a fresh row and stores its holder in the tag. A recycled row
        // reuses the tag's holder, so every view set below must be rewritten for this position.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.balance_listview_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }
        holder.businessNameTextView.setText(dataList.get(position).getStoreName());

        // A fee of zero or less shows the free-delivery text instead of the fee note.
        if (dataList.get(position).getFee() > 0) {
            holder.deliverTextView.setText("(含" + dataList.get(position).getFee() + "元配送费)");
        } else {
            holder.deliverTextView.setText("(包邮)");
        }

        double total = 0.00;
        total += dataList.get(position).getFee();  //商户结算最后一行加上配送费

        //商品明细区
        holder.balanceLinear.removeAllViews();
        View itemView = null;             //存放布局文件
        ImageView goodsPhotoImageView;    //商品图片
        TextView goodsTitletextView;      //商品名字
        TextView standardTextView;        //商品规格
        TextView goodsPriceTextView;      //商品价格
        TextView pointTextView;           //小数点后面价格
        TextView goodsNumTextView;        //商品购买数量
        String fileUrl;                   //要解析的图片路径
        int goodsAllNum = 0;              //商品的总数量

        Bitmap demoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.zanweitwo);


        for (int i = 0; i < dataList.get(position).getOrderProducts().size(); i++) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.balance_listview_item_linear_item, null);
            // Each product line gets the next id (1, 2, 3 and so on), so no id repeats while this
            // adapter lives.
            itemView.setId(idList.size() + 1);
            idList.add("0");

            // The quantity feeds both the item count here and the total below.
            goodsAllNum += ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getNumber().intValue();
            goodsPhotoImageView = (ImageView) itemView.findViewById(R.id.goods_photo_imageView);
            goodsTitletextView = (TextView) itemView.findViewById(R.id.goods_title_textView);
            standardTextView = (TextView) itemView.findViewById(R.id.standard_textView);
            goodsPriceTextView = (TextView) itemView.findViewById(R.id.goods_price_textView);
            pointTextView = (TextView) itemView.findViewById(R.id.point_textView);
            goodsNumTextView = (TextView) itemView.findViewById(R.id.goods_num_textView);
            fileUrl = ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getSmallpictureUrl();
            // An empty URL skips Glide and leaves the freshly inflated image as the layout defines
            // it.
            if (!"".equals(fileUrl)) {
                Glide.with(mContext).load(fileUrl).into(goodsPhotoImageView);
            }

            goodsTitletextView.setText(((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getProduct_name().toString());
            // The bracketed attribute is set only when non-empty. Each line is freshly inflated,
            // so no stale text remains when it is skipped.
            if (!"".equals(((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getProduct_attribute())) {
                standardTextView.setText("[" + ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getProduct_attribute() + "]");
            }
            goodsNumTextView.setText(" x" + ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getNumber().toString());
            double goodsPrice = ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getProduct_price();
            String str = df.format(goodsPrice);
            // The split relies on the '.' separator, which df writes whatever the locale.
            if (str.contains(".")) {
                String[] arr = str.split("\\.");
                goodsPriceTextView.setText(arr[0]);
                pointTextView.setText("." + arr[1]);
            }

            // Worked example: a fee of 5 and one product at 12.5 with quantity 2 give 5 + 25 = 30,
            // shown as "30" and ".00".
            total += goodsPrice * ((OrderProduct) dataList.get(position).getOrderProducts().get(i)).getNumber().intValue(); //每个商户的所有商品的总价格

            holder.balanceLinear.addView(itemView);

        }
        holder.goodsAllnumTextView.setText("共" + goodsAllNum + "件商品");
        // The pattern's fixed two fraction digits mean the contains check holds here as well, so
        // both total texts are always set.
        String str = df.format(total);
        if (str.contains(".")) {
            String[] arr = str.split("\\.");
            holder.totalTextView.setText(arr[0]);
            holder.decimalPointTextView.setText("." + arr[1]);
        }

        return view;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class.
     */
    static class ViewHolder {

        @BindView(R.id.business_name_textView)
        TextView businessNameTextView;
        @BindView(R.id.balance_linear)
        LinearLayout balanceLinear;
        @BindView(R.id.goods_allnum_textView)
        TextView goodsAllnumTextView;
        @BindView(R.id.total_textView)
        TextView totalTextView;
        @BindView(R.id.decimal_point_textView)
        TextView decimalPointTextView;
        @BindView(R.id.deliver_textView)
        TextView deliverTextView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

/*
 * Binds a list of store records to item_group_dinner rows in a ListView-style BaseAdapter. getView
 * inflates a row only when no recycled view is passed in. It caches that row's child views in a
 * ViewHolder stored as the row's tag, then rewrites each field from the BusinessList at that
 * position: logo, name, sales, minimum order, delivery fee, distance, open or resting styling,
 * recommend and self-run markers, five star images and up to six comma-separated labels. Because
 * rows are reused, most branches set both the shown and the hidden state of the views they touch.
 * The list given to the constructor is read live on every call.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.BusinessList;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.DataActionUtils;

import java.util.List;

/**
 * 商家列表 适配器
 */
public class BusinessListAdapter extends BaseAdapter {

    /**
     * Context used to inflate rows and as the scope of each Glide request; only the two-argument
     * constructor sets it.
     */
    private Context mContext;
    /**
     * Backing list held by reference; getCount, getItem and getView all index into it, so it must
     * be non-null before the adapter is attached.
     */
    private List<BusinessList> dataList;

    /**
     * Leaves both fields null, so getCount would throw a NullPointerException if this instance
     * were attached to a list view.
     */
    public BusinessListAdapter() {
    }

    /**
     * Keeps the caller's context and list; getView reads both on every call.
     */
    public BusinessListAdapter(Context context, List<BusinessList> list) {
        mContext = context;
        dataList = list;
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)//图片加载出来前，显示的
                .priority(Priority.HIGH);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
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
        // The position itself serves as the id, so an id follows the slot rather than the store
        // when items are inserted or removed.
        return position;
    }

    /**
     * Returns a fully bound row for position; a non-null convertView is a row this adapter built
     * earlier and already carries a ViewHolder tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a null convertView costs an inflation and twenty-five findViewById lookups;
        // recycled rows reuse the references cached in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_dinner, null);
            viewHolder = new ViewHolder();

            viewHolder.item_record_recommend = (ImageView) convertView.findViewById(R.id.item_record_recommend);

            viewHolder.item_search_ig = (ImageView) convertView.findViewById(R.id.item_search_ig);
            viewHolder.item_record_name = (TextView) convertView.findViewById(R.id.item_record_name);
            viewHolder.item_record_self = (TextView) convertView.findViewById(R.id.item_record_self);
            viewHolder.item_record_number = (TextView) convertView.findViewById(R.id.item_record_number);
            viewHolder.item_record_Start_price = (TextView) convertView.findViewById(R.id.item_record_Start_price);
            viewHolder.item_record_ship_price = (TextView) convertView.findViewById(R.id.item_record_ship_price);
            viewHolder.item_group_distance = (TextView) convertView.findViewById(R.id.item_group_distance);
            viewHolder.item_dinner_star1 = (ImageView) convertView.findViewById(R.id.item_dinner_star1);
            viewHolder.item_dinner_star2 = (ImageView) convertView.findViewById(R.id.item_dinner_star2);
            viewHolder.item_dinner_star3 = (ImageView) convertView.findViewById(R.id.item_dinner_star3);
            viewHolder.item_dinner_star4 = (ImageView) convertView.findViewById(R.id.item_dinner_star4);
            viewHolder.item_dinner_star5 = (ImageView) convertView.findViewById(R.id.item_dinner_star5);
            viewHolder.item_dinner_table1 = (TextView) convertView.findViewById(R.id.item_dinner_table1);
            viewHolder.item_dinner_table2 = (TextView) convertView.findViewById(R.id.item_dinner_table2);
            viewHolder.item_dinner_table3 = (TextView) convertView.findViewById(R.id.item_dinner_table3);
            viewHolder.item_dinner_table4 = (TextView) convertView.findViewById(R.id.item_dinner_table4);
            viewHolder.item_dinner_table5 = (TextView) convertView.findViewById(R.id.item_dinner_table5);
            viewHolder.item_dinner_table6 = (TextView) convertView.findViewById(R.id.item_dinner_table6);
            viewHolder.item_dinner_view = convertView.findViewById(R.id.item_dinner_view);
            viewHolder.item_dinner_linear = (LinearLayout) convertView.findViewById(R.id.item_dinner_linear);
            viewHolder.item_dinner_linear1 = (LinearLayout) convertView.findViewById(R.id.item_dinner_linear1);
            viewHolder.isRestTextView = (TextView) convertView.findViewById(R.id.isRest_textView);
            viewHolder.itemRecordStartTextView = (TextView) convertView.findViewById(R.id.item_record_Start_textView);
            viewHolder.itemRecordShipTextView = (TextView) convertView.findViewById(R.id.item_record_ship_textView);

            // A later call for this recycled view gets the holder back through the tag; without it
            // getTag would return null and every field access would throw.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //加载商店图标
        String storeLogo = dataList.get(position).getStoreLogo();
        // An empty logo still starts a Glide load, of the placeholder drawable, so a recycled row
        // does not keep the previous store's image.
        if (!CommonUtils.isEmpty(dataList.get(position).getStoreLogo())) {
            Glide.with(mContext).load(storeLogo).into(viewHolder.item_search_ig);

        } else {
            Glide.with(mContext).load(R.drawable.zanweitwo).into(viewHolder.item_search_ig);
        }
        //商店的名字
        viewHolder.item_record_name.setText(dataList.get(position).getStore_name());

        //销量
        viewHolder.item_record_number.setText("销量 " + dataList.get(position).getTotal_sales() + " 件");

        //起送金额

        double startsheng = dataList.get(position).getDelivered_cost();
        // The cast truncates toward zero, so a minimum order of 15.8 is shown as ￥15.
        int intstartsheng = (int) startsheng;
        viewHolder.item_record_Start_price.setText("￥" + intstartsheng);

        //配送费

        double businessprice = dataList.get(position).getFreight();
        // Same truncation as the minimum order: a fee of 4.5 is shown as ￥4.
        int intbusiness = (int) businessprice;
        viewHolder.item_record_ship_price.setText("￥" + intbusiness);

        //距离

        viewHolder.item_group_distance.setText(CommonUtils.setMoney(dataList.get(position).getDistance() / 1000.0) + " km");

        //商家状态：0休息，1营业中
        if (dataList.get(position).getOperatingStatus() == 1) {
            // Open stores clear the resting notice and use dark text with orange prices, while the
            // resting branch greys the same seven views. A status other than 0 or 1 matches
            // neither branch and keeps the text and colours the recycled row already had.
            viewHolder.isRestTextView.setText("");
            viewHolder.item_record_name.setTextColor(Color.parseColor("#303030"));
            viewHolder.item_record_number.setTextColor(Color.parseColor("#303030"));
            viewHolder.item_record_Start_price.setTextColor(Color.parseColor("#ff9c00"));
            viewHolder.item_record_ship_price.setTextColor(Color.parseColor("#ff9c00"));
            viewHolder.item_group_distance.setTextColor(Color.parseColor("#303030"));
            viewHolder.itemRecordStartTextView.setTextColor(Color.parseColor("#303030"));
            viewHolder.itemRecordShipTextView.setTextColor(Color.parseColor("#303030"));
        } else if (dataList.get(position).getOperatingStatus() == 0) {
            viewHolder.isRestTextView.setText("商家休息中");
            viewHolder.item_record_name.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.item_record_number.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.item_record_Start_price.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.item_record_ship_price.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.item_group_distance.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.itemRecordStartTextView.setTextColor(Color.parseColor("#b9b9b9"));
            viewHolder.itemRecordShipTextView.setTextColor(Color.parseColor("#b9b9b9"));
        }

        //推荐
        int recommend = dataList.get(position).getRecommend();
        if (viewHolder.item_record_self.getTag() == null || viewHolder.item_record_self.getTag().equals(recommend)) {
            // Only the values 1 and 0 change the badge; any other value leaves the visibility the
            // recycled row had before.
            if (recommend == 1) {
                viewHolder.item_record_recommend.setVisibility(View.VISIBLE);
            } else if (recommend == 0) {
                viewHolder.item_record_recommend.setVisibility(View.GONE);
            }
            viewHolder.item_record_recommend.setTag(recommend);
        }

        //自营
        int self_support = dataList.get(position).getSelf_support();
        // A store that is not self-run hides the label with INVISIBLE rather than GONE, so the
        // label still takes its space in the row layout.
        if (self_support == 1) {
            viewHolder.item_record_self.setVisibility(View.VISIBLE);
        } else if (self_support == 0) {
            viewHolder.item_record_self.setVisibility(View.INVISIBLE);
        }
        //星级
        List<Integer> stalist = DataActionUtils.starImg(dataList.get(position).getStar());
        // starImg must return at least five drawable resource ids; indices 0 to 4 drive the five
        // star views in order, and a shorter list throws IndexOutOfBoundsException.
        viewHolder.item_dinner_star1.setImageResource(stalist.get(0));
        viewHolder.item_dinner_star2.setImageResource(stalist.get(1));
        viewHolder.item_dinner_star3.setImageResource(stalist.get(2));
        viewHolder.item_dinner_star4.setImageResource(stalist.get(3));
        viewHolder.item_dinner_star5.setImageResource(stalist.get(4));

        //标签
        String store_label = dataList.get(position).getStore_label();
        // A null or empty label string takes the else branch and hides both label layouts.
        if (!CommonUtils.isEmpty(store_label)) {
            // split drops trailing empty strings, so "a,b," gives two labels, while "a,,b" gives
            // three with an empty middle one.
            String[] split = store_label.split(",");
            int length = split.length;
            // Slots two to six are first made visible because a recycled row may have hidden them.
            // The branch for the label count then hides the slots it does not use.
            viewHolder.item_dinner_table2.setVisibility(View.VISIBLE);
            viewHolder.item_dinner_table3.setVisibility(View.VISIBLE);
            viewHolder.item_dinner_table4.setVisibility(View.VISIBLE);
            viewHolder.item_dinner_table5.setVisibility(View.VISIBLE);
            viewHolder.item_dinner_table6.setVisibility(View.VISIBLE);
            // Counts one to four show only item_dinner_linear and hide item_dinner_linear1; counts
            // five and six show both layouts.
            if (length == 1) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.GONE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setVisibility(View.GONE);
                viewHolder.item_dinner_table3.setVisibility(View.GONE);
                viewHolder.item_dinner_table4.setVisibility(View.GONE);
                viewHolder.item_dinner_table5.setVisibility(View.GONE);
                viewHolder.item_dinner_table6.setVisibility(View.GONE);
            } else if (length == 2) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.GONE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setText(split[1]);
                viewHolder.item_dinner_table3.setVisibility(View.GONE);
                viewHolder.item_dinner_table4.setVisibility(View.GONE);
                viewHolder.item_dinner_table5.setVisibility(View.GONE);
                viewHolder.item_dinner_table6.setVisibility(View.GONE);
            } else if (length == 3) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.GONE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setText(split[1]);
                viewHolder.item_dinner_table3.setText(split[2]);
                viewHolder.item_dinner_table4.setVisibility(View.GONE);
                viewHolder.item_dinner_table5.setVisibility(View.GONE);
                viewHolder.item_dinner_table6.setVisibility(View.GONE);
            } else if (length == 4) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.GONE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setText(split[1]);
                viewHolder.item_dinner_table3.setText(split[2]);
                viewHolder.item_dinner_table4.setText(split[3]);
                viewHolder.item_dinner_table5.setVisibility(View.GONE);
                viewHolder.item_dinner_table6.setVisibility(View.GONE);
            } else if (length == 5) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setText(split[1]);
                viewHolder.item_dinner_table3.setText(split[2]);
                viewHolder.item_dinner_table4.setText(split[3]);
                viewHolder.item_dinner_table5.setText(split[4]);
                viewHolder.item_dinner_table6.setVisibility(View.GONE);
            } else if (length == 6) {
                viewHolder.item_dinner_linear.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_linear1.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_view.setVisibility(View.VISIBLE);
                viewHolder.item_dinner_table1.setText(split[0]);
                viewHolder.item_dinner_table2.setText(split[1]);
                viewHolder.item_dinner_table3.setText(split[2]);
                viewHolder.item_dinner_table4.setText(split[3]);
                viewHolder.item_dinner_table5.setText(split[4]);
                viewHolder.item_dinner_table6.setText(split[5]);
            }
        } else {
            //隐藏线性布局
            viewHolder.item_dinner_linear.setVisibility(View.GONE);
            viewHolder.item_dinner_linear1.setVisibility(View.GONE);
            // The divider is set INVISIBLE rather than GONE, so it keeps its space when a store
            // has no labels.
            viewHolder.item_dinner_view.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Cache of one row's child views, filled once when the row is inflated and reused each time
     * the ListView recycles that row.
     */
    public class ViewHolder {
        ImageView item_dinner_star1;
        ImageView item_dinner_star2;
        ImageView item_dinner_star3;
        ImageView item_dinner_star4;
        ImageView item_dinner_star5;
        TextView item_record_name;
        TextView item_record_self;
        TextView item_record_number;
        TextView item_record_Start_price;
        TextView item_record_ship_price;
        TextView item_dinner_table1;
        TextView item_dinner_table2;
        TextView item_dinner_table3;
        TextView item_dinner_table4;
        TextView item_dinner_table5;
        TextView item_dinner_table6;
        TextView isRestTextView;
        TextView itemRecordStartTextView;
        TextView itemRecordShipTextView;
        TextView item_group_distance;
        ImageView item_record_recommend;
        ImageView item_search_ig;
        View item_dinner_view;
        LinearLayout item_dinner_linear;
        LinearLayout item_dinner_linear1;

    }
}

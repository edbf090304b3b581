/*
 * Feeds a sectioned list in which section headers come from leftList and each section's rows come
 * from rightList.get(section).getProducts(). Section count is taken from leftList but row counts
 * and items from rightList, so the two lists must be index-aligned, with rightList at least as
 * long as leftList. Item rows show picture, name and price. Depending on isManyType, a row shows
 * either a multi-spec marker or add/minus controls whose visibility also depends on operateStatus.
 * Row, add and minus taps are debounced with isFastDoubleClick and forwarded, as section and
 * position, to the listener given through setOnItemClick.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.GkProduct;
import com.selvolix.guocool.data.Bean.GoodsList;
import com.selvolix.guocool.data.Bean.Products;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.ui.base.MyItemClickListener;

import java.util.List;

public class TestSectionedAdapter extends SectionedBaseAdapter {

    /**
     * Supplies header names and the number of sections.
     */
    private List<Products> leftList;
    /**
     * Holds the products for each section, indexed by the same section number as leftList.
     */
    private List<Products> rightList;
    private Context mContext;
    private GoodsList result;
    private MyItemClickListener mListener;
    private double delivered_cost;
    /**
     * Only when it equals 1 are a positive count and the minus button shown.
     */
    private int operateStatus;

    public TestSectionedAdapter(Context context, List<Products> list, List<Products> rightList, GoodsList result, double delivered_cost, int operateStatus) {
        this.mContext = context;
        this.leftList = list;
        this.rightList = rightList;
        this.result = result;
        this.delivered_cost = delivered_cost;
        this.operateStatus = operateStatus;
    }

    @Override
    public Object getItem(int section, int position) {
        return rightList.get(section).getProducts().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the position within its section, so the same ids repeat across sections.
        return position;
    }

    @Override
    public int getSectionCount() {

        return leftList.size();
    }


    @Override
    public int getCountForSection(int section) {
        // Throws if rightList has fewer entries than leftList, because getSectionCount is based on
        // leftList.
        return rightList.get(section).getProducts().size();
    }

    @Override
    public View getItemView(final int section, final int position, View convertView, ViewGroup parent) {

        LinearLayout layout = null;
        // A recycled row is reused as is, so every view state below must be set explicitly on each
        // call.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.list_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }


        // With no picture URL the placeholder drawable is loaded directly, so a recycled row does
        // not keep the previous product's image.
        if (!CommonUtils.isEmpty(rightList.get(section).getProducts().get(position).getSmallpictureUrl())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.zanweitwo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(mContext).load(rightList.get(section).getProducts().get(position).getSmallpictureUrl()).apply(options).into((ImageView) layout.findViewById(R.id.list_item_iv));
            }

        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.zanweitwo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(mContext).load(R.drawable.zanweitwo).apply(options).into((ImageView) layout.findViewById(R.id.list_item_iv));
            }
        }
        ((TextView) layout.findViewById(R.id.textItem)).
                setText(rightList.get(section).getProducts().get(position).getName());
        ((TextView) layout.findViewById(R.id.list_item_price)).setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(rightList.get(section).getProducts().get(position).getProduct_value())));
        final LinearLayout addMinusLayout = (LinearLayout) layout.findViewById(R.id.list_item_addminus);//加减布局
        final ImageView addImage = (ImageView) layout.findViewById(R.id.list_item_add);//加号
        final ImageView minusTv = (ImageView) layout.findViewById(R.id.list_item_minus);//减号
        final TextView number = (TextView) layout.findViewById(R.id.list_item_number);//数量

        // The count is read from the product model at bind time and drives the minus and number
        // visibility below.
        int count = rightList.get(section).getProducts().get(position).getCount();

        TextView multiText = (TextView) layout.findViewById(R.id.list_item_multi);
        TextView moreText = (TextView) layout.findViewById(R.id.more_textView);

        //is_manyType
        int manyType = rightList.get(section).getProducts().get(position).getIsManyType();
        // Type 1 hides the add/minus controls, shows the multi view and suffixes the more text
        // with " 起". Type 2 does the reverse. Any other value changes none of these, leaving a
        // recycled row's earlier state.
        if (manyType == 1) {//多规格
            addMinusLayout.setVisibility(View.GONE);
            multiText.setVisibility(View.VISIBLE);
            moreText.setText(" 起");
        } else if (manyType == 2) {//单规格
            moreText.setText("");
            addMinusLayout.setVisibility(View.VISIBLE);
            multiText.setVisibility(View.GONE);

            /**
             * 控制左边加减按钮的显示
             * */
            if (count > 0) {//如果数据大于0

                // For example, count 3 with operateStatus 0 leaves minus and number invisible. The
                // number text is updated only in the visible case.
                if (operateStatus == 1) {
                    number.setText(count + "");
                    minusTv.setVisibility(View.VISIBLE);
                    number.setVisibility(View.VISIBLE);
                } else {
                    minusTv.setVisibility(View.INVISIBLE);
                    number.setVisibility(View.INVISIBLE);
                }

            } else {
                minusTv.setVisibility(View.INVISIBLE);
                number.setVisibility(View.INVISIBLE);
            }


            // A tap that isFastDoubleClick reports as too quick is dropped. Otherwise, when
            // operateStatus is 1, the minus button is revealed right away, and the count change is
            // left to the listener.
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    rightList.get(section).getProducts().get(position).getCount();
                    if (operateStatus == 1) {
                        minusTv.setVisibility(View.VISIBLE);
                    }

                    mListener.onItemAddClick(section, position);

                }
            });

            minusTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // The count is re-read at click time rather than taken from bind. At zero or
                    // below, minus and number are hidden, yet the listener is still called.
                    int count = rightList.get(section).getProducts().get(position).getCount();
                    if (count <= 0) {
                        minusTv.setVisibility(View.INVISIBLE);
                        number.setVisibility(View.INVISIBLE);
                    }

                    mListener.onItemMinsClick(section, position);

                }
            });
        }


        View lineView = layout.findViewById(R.id.line_view);//分割线
        // The divider is hidden only under the last row of a section. For example, with 4
        // products, position 3 has no line.
        if (position == rightList.get(section).getProducts().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind, so a recycled row reports the section and
        // position it was bound to last.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                mListener.onMyItemClick(section, position);
            }
        });

        return layout;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.header_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Headers are made non-clickable, so taps on a header are not handled as item clicks.
        layout.setClickable(false);
        ((TextView) layout.findViewById(R.id.textItem)).setText(leftList.get(section).getName());
        return layout;
    }

    /**
     * Must be called before any row, add or minus tap, because every handler calls mListener
     * without a null check.
     */
    public void setOnItemClick(MyItemClickListener mListener) {

        this.mListener = mListener;

    }

}

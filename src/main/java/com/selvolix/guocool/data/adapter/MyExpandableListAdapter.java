/*
 * Shows orders as an expandable list. Each ChildOrder is a group labelled with its address, and
 * each of its goods is a child row with a name, an optional attribute and an amount. Counts and
 * items are read live from childOrders and from each order's getGoods list. Both view methods
 * inflate a fresh layout on every call and never use convertView, so no state carries over between
 * rows.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ChildGoods;
import com.selvolix.guocool.data.Bean.ChildOrder;

import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ChildOrder> childOrders;

    public MyExpandableListAdapter(Context context, List<ChildOrder> childOrders){
        this.context = context;
        this.childOrders = childOrders;
    }

    //获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the raw element of the order's goods list. getChildView casts the same element
        // to ChildGoods.
        return childOrders.get(groupPosition).getGoods().get(childPosition);
    }

    //获得子项的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //获得某个父项的子项数目
    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of child rows equals the size of this order's goods list, so an order with no
        // goods shows only its address row.
        return childOrders.get(groupPosition).getGoods().size();
    }

    //获得某个父项
    @Override
    public Object getGroup(int groupPosition) {
        return childOrders.get(groupPosition);
    }

    //获得父项的数目
    @Override
    public int getGroupCount() {
        return childOrders.size();
    }

    //获得父项的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //设置父项组件
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_order_address_item, null);
        TextView textView = (TextView) view.findViewById(R.id.child_order_address_textView);
        // The "层" suffix is added only when a floor is present. A floor of 3 appends "3层" after
        // the detail address; a null floor leaves only the detail address.
        String dong = childOrders.get(groupPosition).getAddress_floor() != null ? childOrders.get(groupPosition).getAddress_floor() + "层" : "";
        textView.setText(childOrders.get(groupPosition).getAddress_detail() + dong);
        return view;
    }

    //设置子项组件
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_order_goods_item, null);
        TextView goodsNameTextView = (TextView) view.findViewById(R.id.goods_name);
        // Every element of the goods list must be a ChildGoods, or this cast throws
        // ClassCastException.
        goodsNameTextView.setText(((ChildGoods) childOrders.get(groupPosition).getGoods().get(childPosition)).getGoods_name());
        TextView attributeTextView = (TextView) view.findViewById(R.id.attribute_textView);
        String attribute = ((ChildGoods) childOrders.get(groupPosition).getGoods().get(childPosition)).getGoods_attribute_name();
        // The attribute is shown only when it is neither null nor empty; for example "red" becomes
        // " [red]". Otherwise the view keeps its layout text.
        if (attribute != null && !"".equals(attribute)){
            attributeTextView.setText(" [" + attribute + "]");
        }
        TextView goodsAmountTextView = (TextView) view.findViewById(R.id.goods_amount);
        goodsAmountTextView.setText("x" + ((ChildGoods) childOrders.get(groupPosition).getGoods().get(childPosition)).getGoods_amount());

        View lineView = (View) view.findViewById(R.id.line_view);
        View spacingView = (View) view.findViewById(R.id.spacing_view);
        // The spacing view is shown only under the last goods row of each order. Because every row
        // is freshly inflated, the other rows keep the layout's default visibility.
        if (childPosition == childOrders.get(groupPosition).getGoods().size() - 1){
            spacingView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child row can be selected, for any position.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

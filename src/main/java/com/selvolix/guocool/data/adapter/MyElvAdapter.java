/*
 * Drives an expandable shopping-cart list in which each GoodsBean in dataList is a group: a store
 * header with a name and a select-all checkbox. Each group has exactly one child row, which shows
 * that same goods entry's picture, title, price and quantity. Both view methods index dataList by
 * groupPosition, and childPosition plays no part in binding. Prices are formatted with US symbols
 * so the decimal separator is always a dot, then split into an integer view and a fraction view.
 * Every child row also gets a FrontViewToMove built over its front layout and the ListView.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;
import com.selvolix.guocool.data.Untils.FrontViewToMove;
import com.selvolix.guocool.ui.base.ListViewItemClickHelp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MyElvAdapter extends BaseExpandableListAdapter {
    //文字
    private String[] ParentItem = {"四大核心组件","五大常用布局","常用基本控件","常用高级控件","菜单与对话框","数据存储方式"};
    //二级信息
    private String[][] ChildrenItem = {{"Activity","Service","Broadcast Receiver","Content Provider","纽带:Intent"},
            {"相对布局","线性布局","表格布局","绝对布局","框架布局"},
            {"文本控件","按钮控件","图像按钮","开关按钮","选择按钮","图片控件",
                    "时钟控件","日期控件","动画播放","补间动画"},
            {"数据适配器","自动补全","列表视图","网格视图","滚动视图","滑块进度","选项卡","画廊控件","下拉列表","fragment+ViewPager"},
            {"选项菜单","上下文菜单","对话框大全","消息提示","PopupWindow"},
            {"文件存储数据（sd卡）","SharedPreference共享参数","SQLite数据库存储数据","ContentProvider存储数据","网络存储数据"}

    };

    private Context context;
    private ListView listView;
    private List<CeshishopCartBean.GoodsBean> dataList;
    private ListViewItemClickHelp callBack;
    private final RequestOptions options;
    /**
     * The pattern always gives at least one integer digit and exactly two fraction digits, so 3
     * becomes "3.00" and 0.456 becomes "0.46". The US symbols fix the separator as '.', which the
     * split in getChildView depends on.
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public MyElvAdapter(Context context, ListView listView, List<CeshishopCartBean.GoodsBean> dataList, ListViewItemClickHelp callBack){
        this.context = context;
        this.listView = listView;
        this.dataList = dataList;
        this.callBack = callBack;
        // Built once here and shared by every picture load in getChildView.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    //返回二级列表中的组件
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole list whatever the positions are. getChildView does not call this and
        // reads dataList itself.
        return dataList;
    }

    //获取二级标签的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 获取二级标签的的总数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, and that child shows the same goods entry as its
        // group.
        return 1;
    }

    //获取一级标签内容
    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    // 获取一级标签的总数
    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    // 获取一级标签的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //创建一级标签视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null){
            // A view is inflated only when there is no recycled one. The child views are looked up
            // again on every call because no holder is kept.
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_cart_listview_item,null);
        }

        CheckBox isAllChooseCheckBox = (CheckBox) convertView.findViewById(R.id.isAll_choose_checkBox);
        TextView nameTextView = (TextView) convertView.findViewById(R.id.name_textView);
        TextView otherTextView = (TextView) convertView.findViewById(R.id.other_textView);
        nameTextView.setText(dataList.get(groupPosition).getName().toString());
        //商家全选
        isAllChooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    //创建二级标签视图
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_cart_listview_linear_item,null);
        }
        CheckBox chooseCheckBox = (CheckBox) convertView.findViewById(R.id.choose_checkBox);
        ImageView picImageView = (ImageView) convertView.findViewById(R.id.goods_pic_imageView);
        TextView titleTextView = (TextView) convertView.findViewById(R.id.title_textView);
        TextView attributeTextView = (TextView) convertView.findViewById(R.id.attribute_textView);
        TextView priceTextView = (TextView) convertView.findViewById(R.id.price_textView);
        TextView priceZoomTextView = (TextView) convertView.findViewById(R.id.price_point_textView);
        ImageView delGoodsImageView = (ImageView) convertView.findViewById(R.id.minus_goods_imageView);
        ImageView addGoodsImageView = (ImageView) convertView.findViewById(R.id.add_goods_imageView);
        EditText numEditText = (EditText) convertView.findViewById(R.id.num_editText);
        LinearLayout frontLinearLayout = (LinearLayout) convertView.findViewById(R.id.id_front);
        View lineView = (View) convertView.findViewById(R.id.line_view);

        //如果是最后一层要隐藏横线
        if (isLastChild){
            // getChildrenCount returns 1, so the only child is also the last, and the line is
            // hidden there. The else branch resets visibility on a recycled view.
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }

        //初始化信息
        //图片
        String pic = dataList.get(groupPosition).getPic();
        // The picture is requested only when pic is not the empty string. The URL is also stored
        // as the ImageView's tag.
        if (!"".equals(pic)){
            picImageView.setTag(pic);
            Glide.with(context)
                    .load(pic)
                    .apply(options)
                    .into(picImageView);
        }
        titleTextView.setText(dataList.get(groupPosition).getName().toString());

        // The raw price, for example 12.5, which df turns into "12.50".
        double p = dataList.get(groupPosition).getG_info().getP();
        String price = df.format(p);
        // The price is split so the integer part and the ".xx" part go to separate views, e.g.
        // "12.50" becomes "12" and ".50", whatever the default locale.
        if (price.contains(".")){
            String[] strings = price.split("\\.");
            priceTextView.setText(strings[0]);
            // With df's pattern the part after the dot is always two digits, so "12.50" gives
            // ".50" here.
            priceZoomTextView.setText("." + strings[1]);
        }

        // Appending an empty string turns the quantity into text for the EditText.
        numEditText.setText(dataList.get(groupPosition).getG_info().getNum() + "");

        //实现滑动功能
        new FrontViewToMove(frontLinearLayout, listView);
        return convertView;
    }

    //返回一个布尔值，决定当用户点击二级标签时是否又反映只要是布尔值都返回false
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return false;
    }
}

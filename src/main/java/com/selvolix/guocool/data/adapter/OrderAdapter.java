/*
 * Fills one ListView row for each Order in a list it shares with the caller. A row shows the store
 * name, the split total, a label, colours and buttons for the order's status, an optional refund
 * result panel, one inflated row per product and a nested RecyclerView of the same products.
 * getView takes the display status from the order, or from the flag when the flag is not "0". It
 * writes cancel, confirm and refund states back onto the Order, and the button visibility at the
 * end reads those states back, so the status branches must run first. Cancel and confirm taps go
 * to the ListViewItemClickHelp callback with the row position, and the complaint button opens
 * TouSuActivity.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.bumptech.glide.util.Util;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.adapter.orderAdapter.NewOederGoodsAdapter;
import com.selvolix.guocool.ui.activity.wode.TouSuActivity;
import com.selvolix.guocool.ui.base.ListViewItemClickHelp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderAdapter extends BaseAdapter {

    /**
     * The list is kept as passed, not copied. getCount and getView read the caller's list
     * directly, and getView's state writes land on the caller's Order objects.
     */
    private List<Order> dataList; // 数据集合对象
    private Context mContext;
    private ListViewItemClickHelp callBack;   //回调接口，用于adapter里面的控件的方法回调

    /**
     * Built once and shared by every product image load: centre-crop, a placeholder while loading,
     * high priority, and disk caching of the transformed resource.
     */
    private RequestOptions options;
    /**
     * Any value other than "0" must parse as an int, because getView uses it in place of each
     * order's own status. Every row then takes the same status branch.
     */
    private String flag;    //0代表进全部订单，

    //构造参数
    public OrderAdapter(Context mContext, List<Order> data, ListViewItemClickHelp callBack, String flag) {
        this.dataList = data;
        this.mContext = mContext;
        this.callBack = callBack;
        this.flag = flag;

        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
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
        // The position doubles as the id, so an id follows the slot, not the order.
        return position;
    }

    /**
     * Only its size is read. It grows by one for every product row ever inflated, which gives each
     * row a distinct, rising view id across all getView calls.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new item view gets a holder bound once and stored in its tag, and a recycled view
        // hands that holder back. Anything not set again below therefore keeps the values of the
        // row shown before.
        final ViewHolder holderTwo;
        final View view;

        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.order_listview_item, parent, false);
            holderTwo = new ViewHolder(view);
            view.setTag(holderTwo);
        } else {
            view = convertView;
            holderTwo = (ViewHolder) view.getTag();
        }
//商家名
        holderTwo.businessNameTextView.setText(dataList.get(position).getStoreName().toString());

//商品总额
        double allMoney = dataList.get(position).getOrder_allMoney();
        // The pattern forces at least one integer digit and exactly two decimals, with US symbols,
        // and the result is split at the dot into two views. For example, 12.5 formats to "12.50",
        // shown as "12" and ".50", and 0.5 formats to "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney = decimalFormat.format(allMoney);
        // The decimal separator is "." whatever the default locale.
        if (strMoney.contains(".")) {
            String str[] = strMoney.split("\\.");
            holderTwo.totalTextView.setText(str[0]);
            holderTwo.decimalPointTextView.setText("." + str[1]);
        }

        //各订单状态
        int status = dataList.get(position).getStatus();//1：待付款，2：待发货，3：待收货，4：完成，6：退款中
        Log.v("TAG", "getView status: " + status);

        // Unless flag is "0", status is replaced by the flag's int value. For example, flag "3"
        // sends every row through the status 3 branch whatever the order says. A null or
        // non-numeric flag makes parseInt throw NumberFormatException.
        if (!"0".equals(flag)) {
            status = Integer.parseInt(flag);
            Log.v("TAG", "!0 status: " + status + "   position:" + position);
        }

        // Stays 0 when the order has no refund. The refund-requested variants of statuses 2 and 3
        // therefore apply only to orders whose refund is in state 1, and only when flag is "0".
        int mstatus = 0;
        if (dataList.get(position).getRefund() != null) {
            mstatus = dataList.get(position).getRefund().getState(); //订单的退款单的退款状态，1申请中 2商家拒绝 3商家同意
        }

        // Reset on every bind because a recycled holder may still carry the INVISIBLE label of the
        // fallback branch or the prompt icon of status 3.
        holderTwo.stateTextView.setVisibility(View.VISIBLE);
        holderTwo.promptImageView.setVisibility(View.GONE);
        if (status == 1) { //待付款
            Log.v("TAG", "1 status: " + status + "   position:" + position);

            // Operating status 1 shows the unpaid label and enables the pay button. Any other
            // value shows the resting message and hides pay, because confirm state 0 is written
            // below.
            if (dataList.get(position).getOperating_status() == 1) {
                holderTwo.stateTextView.setText("未付款");
                holderTwo.stateTextView.setTextColor(Color.parseColor("#fd5a34"));
            } else {
                holderTwo.stateTextView.setText("商家休息中，暂不接单");
                holderTwo.stateTextView.setTextColor(Color.parseColor("#b9b9b9"));
            }
            holderTwo.deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
            holderTwo.totalTextView.setTextColor(Color.parseColor("#FF9c00"));
            holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
            holderTwo.unitTextView.setTextColor(Color.parseColor("#FF9c00"));
            holderTwo.cancelTextView.setText("取消订单");
            holderTwo.confirmTextView.setText("付款");
            // These writes change the Order itself. The block after the status branches turns them
            // into button visibility.
            dataList.get(position).setCancelState(1);
            if (dataList.get(position).getOperating_status() == 1) {
                dataList.get(position).setConfirmState(1);
            } else {
                dataList.get(position).setConfirmState(0);
            }
            dataList.get(position).setRefundState(0);
            holderTwo.businessRefundLinear.setVisibility(View.GONE);

        } else if (status == 2) { //待发货
            //0：全部订单页面，状态是2待发货，而且有退款单申请退款中
            if ("0".equals(flag) && mstatus==1) {
                Log.v("TAG", "2 0 status: " + status + "   position:" + position);
                holderTwo.stateTextView.setText("退款申请中");
                holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
                holderTwo.deliverTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.totalTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.unitTextView.setTextColor(Color.parseColor("#303030"));
                // With all three states at 0, the whole button row is hidden further down.
                dataList.get(position).setCancelState(0);
                dataList.get(position).setConfirmState(0);
                dataList.get(position).setRefundState(0);
                holderTwo.businessRefundLinear.setVisibility(View.GONE);
            } else {
                Log.v("TAG", "2 status: " + status + "   position:" + position);
                holderTwo.stateTextView.setText("等待商家发货");
                holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
                holderTwo.deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.totalTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.unitTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.cancelTextView.setText("取消订单");
                dataList.get(position).setCancelState(1);
                dataList.get(position).setConfirmState(0);
                dataList.get(position).setRefundState(0);
                holderTwo.businessRefundLinear.setVisibility(View.GONE);
            }
        } else if (status == 3) {//待收货
            //0：全部订单页面，状态是3待收货，而且有退款单申请退款中
            if ("0".equals(flag) && mstatus==1) {
                Log.v("TAG", "3 0 status: " + status + "   position:" + position);
                holderTwo.stateTextView.setText("退款申请中");
                holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
                holderTwo.deliverTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.totalTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#303030"));
                holderTwo.unitTextView.setTextColor(Color.parseColor("#303030"));
                dataList.get(position).setCancelState(0);
                dataList.get(position).setConfirmState(0);
                dataList.get(position).setRefundState(0);
                holderTwo.businessRefundLinear.setVisibility(View.GONE);
            } else {
                Log.v("TAG", "3 status: " + status + "   position:" + position);
                // A positive remind count switches to the highlighted reminder text and shows the
                // prompt icon. Zero or less keeps the shipped text and hides the icon.
                if (dataList.get(position).getRemind_times() <= 0) {
                    holderTwo.stateTextView.setText("商家已发货");
                    holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
                    holderTwo.promptImageView.setVisibility(View.GONE);
                } else {
                    holderTwo.stateTextView.setText("商家提醒您尽快收货");
                    holderTwo.stateTextView.setTextColor(Color.parseColor("#fd5a34"));
                    holderTwo.promptImageView.setVisibility(View.VISIBLE);
                }
                holderTwo.deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.totalTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
                holderTwo.unitTextView.setTextColor(Color.parseColor("#FF9c00"));
                // In status 3, cancel becomes the refund request and confirm becomes the receipt
                // confirmation, and both stay visible.
                holderTwo.cancelTextView.setText("申请退款");
                holderTwo.confirmTextView.setText("确认收货");
                dataList.get(position).setCancelState(1);
                dataList.get(position).setConfirmState(1);
                int state = 0; //1申请中 2商家拒绝 3商家同意
                // With a refund present, the confirm label becomes "完成". Refund state 1 (still
                // pending) keeps the result panel hidden, while any other state sets refundState
                // to 1 and shows the panel.
                if (dataList.get(position).getRefund() != null) {
                    holderTwo.confirmTextView.setText("完成");
                    state = dataList.get(position).getRefund().getState(); //订单的退款单的退款状态
                    if (state != 1) {
                        dataList.get(position).setRefundState(1);
                    } else {
                        dataList.get(position).setRefundState(0);
                    }
                    if (dataList.get(position).getRefundState() == 1) {//已有退款结果时显示
                        holderTwo.businessRefundLinear.setVisibility(View.VISIBLE);
                        if (state == 2) { // 2商家拒绝，
                            holderTwo.isAgreeRefundTextView.setText("商家拒绝退款：");
                            holderTwo.refundUnitTextView.setTextColor(Color.parseColor("#303030"));
                            holderTwo.refundDecimalPointTextView.setTextColor(Color.parseColor("#303030"));
                            holderTwo.refundTotalTextView.setTextColor(Color.parseColor("#303030"));

                        } else if (state == 3) { // 3商家同意，
                            holderTwo.isAgreeRefundTextView.setText("商家同意退款：");
                            holderTwo.refundUnitTextView.setTextColor(Color.parseColor("#ff9c00"));
                            holderTwo.refundDecimalPointTextView.setTextColor(Color.parseColor("#ff9c00"));
                            holderTwo.refundTotalTextView.setTextColor(Color.parseColor("#ff9c00"));
                        }

                        // Uses the same two-decimal split as the total. For example, a refund of 8
                        // formats to "8.00", shown as "8" and ".00".
                        double refundAllMoney = dataList.get(position).getRefund().getRefund_money().doubleValue();
                        DecimalFormat decimalFormat1 = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String strRefundMoney = decimalFormat1.format(refundAllMoney);
                        if (strRefundMoney.contains(".")) {
                            String str[] = strRefundMoney.split("\\.");
                            holderTwo.refundTotalTextView.setText(str[0]);
                            holderTwo.refundDecimalPointTextView.setText("." + str[1]);
                        }
                    } else {
                        holderTwo.businessRefundLinear.setVisibility(View.GONE);

                    }
                } else {
                    dataList.get(position).setRefundState(0);
                    holderTwo.businessRefundLinear.setVisibility(View.GONE);
                }
            }
        } else if (status == 4) { //订单完成
            Log.v("TAG", "4 status: " + status + "   position:" + position);
            holderTwo.stateTextView.setText("订单已完成");
            holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
            holderTwo.deliverTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.totalTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.unitTextView.setTextColor(Color.parseColor("#303030"));
            dataList.get(position).setCancelState(0);
            dataList.get(position).setConfirmState(0);
            dataList.get(position).setRefundState(0);
            holderTwo.businessRefundLinear.setVisibility(View.GONE);

        }
        else if (status == 6) {  //退款中
            Log.v("TAG", "6 status: " + status + "   position:" + position);
            holderTwo.stateTextView.setText("退款申请中");
            holderTwo.stateTextView.setTextColor(Color.parseColor("#929292"));
            holderTwo.deliverTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.totalTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.unitTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.cancelTextView.setVisibility(View.GONE);
            holderTwo.confirmTextView.setVisibility(View.GONE);
            holderTwo.buttonLinear.setVisibility(View.GONE);
            holderTwo.businessRefundLinear.setVisibility(View.GONE);

        }
        else {
            Log.v("TAG", "223 status: " + status + "   position:" + position);
            holderTwo.stateTextView.setVisibility(View.INVISIBLE);
            holderTwo.deliverTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.totalTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            holderTwo.unitTextView.setTextColor(Color.parseColor("#303030"));
            dataList.get(position).setCancelState(0);
            dataList.get(position).setConfirmState(0);
            dataList.get(position).setRefundState(0);
            holderTwo.businessRefundLinear.setVisibility(View.GONE);

        }

        //根据上面各状态设置的CancelState/ConfirmState显示按钮
        if (dataList.get(position).getCancelState() == 1) {
            holderTwo.cancelTextView.setVisibility(View.VISIBLE);
        } else {
            holderTwo.cancelTextView.setVisibility(View.GONE);
        }
        if (dataList.get(position).getConfirmState() == 1) {
            holderTwo.confirmTextView.setVisibility(View.VISIBLE);
        } else {
            holderTwo.confirmTextView.setVisibility(View.GONE);
        }
        // The button row is hidden only when both buttons are. Status 4, for example, sets both
        // states to 0.
        if (dataList.get(position).getConfirmState() == 0 && dataList.get(position).getCancelState() == 0) {
            holderTwo.buttonLinear.setVisibility(View.GONE);
        } else {
            holderTwo.buttonLinear.setVisibility(View.VISIBLE);
        }

        //配送费
        holderTwo.deliverTextView.setText("（含￥" + (int) Math.floor(dataList.get(position).getFee()) + "元配送费）");

        // A recycled row still holds the previous order's product views. Clearing first stops them
        // from piling up.
        holderTwo.orderLinear.removeAllViews();

        //商品总数量
        int allNumber = 0;
        // 多个商品的填充
        for (int j = 0; j < dataList.get(position).getOrderProducts().size(); j++) {
            final View viewOne = LayoutInflater.from(mContext).inflate(R.layout.order_listview_item_linear_item, null);
            //动态生成id
            viewOne.setId(idList.size() + 1);
            idList.add("0");

            ImageView goodsPhotoImageView = (ImageView) viewOne.findViewById(R.id.goods_photo_imageView);
            String smallpicture = dataList.get(position).getOrderProducts().get(j).getSmallpicture();
            // The image loads only for a non-empty URL and only from the main thread. Otherwise
            // the freshly inflated row keeps the image its layout gives it.
            if (!"".equals(smallpicture)) {
                if (Util.isOnMainThread()) {
                    Glide.with(mContext).load(smallpicture).apply(options).into(goodsPhotoImageView);
                }
            }

            //商品名
            TextView goodsTitleTextView = (TextView) viewOne.findViewById(R.id.goods_title_textView);
            goodsTitleTextView.setText(dataList.get(position).getOrderProducts().get(j).getProduct_name().toString());

            //商品规格
            TextView standardTextView = (TextView) viewOne.findViewById(R.id.standard_textView);
            String standardStr = dataList.get(position).getOrderProducts().get(j).getProduct_attribute().toString();
            // Brackets are added only around a non-empty attribute, so "500g" shows as "[500g]".
            if (!standardStr.equals("") && standardStr != null) {
                standardTextView.setText("[" + standardStr + "]");
            }

            //商品数量
            TextView goodsNumTextView = (TextView) viewOne.findViewById(R.id.goods_num_textView);
            goodsNumTextView.setText("x" + dataList.get(position).getOrderProducts().get(j).getNumber().toString());

            //商品价格
            TextView priceTextView = (TextView) viewOne.findViewById(R.id.goods_price_textView);
            TextView decimalTextView = (TextView) viewOne.findViewById(R.id.point_textView);

            // The unit price uses the same format object as the order total. For example, 3
            // formats to "3.00", shown as "3" and ".00".
            double price = dataList.get(position).getOrderProducts().get(j).getProduct_price().doubleValue(); //商品单价
            String strPrice = decimalFormat.format(price);
            if (strMoney.contains(".")) {
                String str[] = strPrice.split("\\.");
                priceTextView.setText(str[0]);
                decimalTextView.setText("." + str[1]);
            }

            //共计
            allNumber += dataList.get(position).getOrderProducts().get(j).getNumber();

            holderTwo.orderLinear.addView(viewOne);
        }

        holderTwo.goodsTotalTextView.setText("共" + allNumber + "件商品");

        //       回调事件
        holderTwo.cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastDoubleClick judges too quick are dropped before they reach the
                // callback.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Cancel and confirm both pass 0 as the last argument, so the callback can tell
                // them apart only by the clicked view v.
                callBack.onItemClick(v, parent, position, 0);
            }
        });

        //部分状态下确认收货完成按钮
        holderTwo.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                callBack.onItemClick(v, parent, position, 0);
            }
        });

        //投诉商家
        holderTwo.tousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Opens the complaint screen with no extras, so that screen receives nothing about
                // this order.
                Intent intent = new Intent(mContext, TouSuActivity.class);
                mContext.startActivity(intent);
            }
        });

        RecyclerView getOrdercy = holderTwo.getOrdercy;
        // A new vertical layout manager and a new adapter over this order's product list are
        // created on every bind, replacing those of the previously shown order.
        getOrdercy.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));

        NewOederGoodsAdapter newOederGoodsAdapter = new NewOederGoodsAdapter(R.layout.order_goods_item, dataList.get(position).getOrderProducts());
        getOrdercy.setAdapter(newOederGoodsAdapter);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.business_name_textView)
        TextView businessNameTextView;
        @BindView(R.id.prompt_imageView)
        ImageView promptImageView;
        @BindView(R.id.state_textView)
        TextView stateTextView;
        @BindView(R.id.order_linear)
        LinearLayout orderLinear;
        @BindView(R.id.isAgree_refund_textView)
        TextView isAgreeRefundTextView;
        @BindView(R.id.refund_unit_textView)
        TextView refundUnitTextView;
        @BindView(R.id.refund_total_textView)
        TextView refundTotalTextView;
        @BindView(R.id.refund_decimal_point_textView)
        TextView refundDecimalPointTextView;
        @BindView(R.id.business_refund_linear)
        LinearLayout businessRefundLinear;
        @BindView(R.id.goods_total_textView)
        TextView goodsTotalTextView;
        @BindView(R.id.unit_textView)
        TextView unitTextView;
        @BindView(R.id.total_textView)
        TextView totalTextView;
        @BindView(R.id.decimal_point_textView)
        TextView decimalPointTextView;
        @BindView(R.id.deliver_textView)
        TextView deliverTextView;
        @BindView(R.id.cancel_textView)
        TextView cancelTextView;
        @BindView(R.id.tousu)
        TextView tousu;
        @BindView(R.id.confirm_textView)
        TextView confirmTextView;
        @BindView(R.id.button_linear)
        LinearLayout buttonLinear;
        @BindView(R.id.goods_order_rcy)
        RecyclerView getOrdercy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

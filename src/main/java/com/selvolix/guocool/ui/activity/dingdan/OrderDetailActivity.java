/*
 * Shows one order fetched from the server and offers the actions allowed for its state. onCreate
 * reads the order ids and the ORDERSTATE string from the Intent. initControl sets up the bottom
 * buttons for that state, and initData then requests the order, fills the views and may relabel a
 * button. The click handler reads the current button label together with buttonState. Actions that
 * need confirmation store their text in fields and open a shared prompt dialog, which calls
 * closeOrder or sureProduct. A Handler runnable started by orderTime drives a countdown until
 * onDestroy removes it.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderDetailResult;
import com.selvolix.guocool.data.Bean.OrderLog;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Bean.Refund;
import com.selvolix.guocool.data.Bean.Refundtwo;
import com.selvolix.guocool.data.Bean.Review;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.MyListView;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.CommonAdapter;
import com.selvolix.guocool.data.adapter.ViewHolder;
import com.selvolix.guocool.data.adapter.orderAdapter.NewOederDetailAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 订单详情
 */
public class OrderDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_imageView)
    ImageView backImageView;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.enter_imageView)
    ImageView enterImageView;
    @BindView(R.id.search_imageView)
    ImageView searchImageView;
    @BindView(R.id.searchTextView)
    TextView searchTextView;
    @BindView(R.id.hope_time_textView)
    TextView hopeTimeTextView;
    @BindView(R.id.hope_time_linear)
    LinearLayout hopeTimeLinear;
    @BindView(R.id.business_name_textView)
    TextView businessNameTextView;
    @BindView(R.id.order_number_textView)
    TextView orderNumberTextView;
    @BindView(R.id.ordered_time_textView)
    TextView orderedTimeTextView;
    @BindView(R.id.address_textView)
    TextView addressTextView;
    @BindView(R.id.address_people_name_textView)
    TextView addressPeoplenameTextView;
    @BindView(R.id.address_people_telephone_textView)
    TextView addressPeopletelephoneTextView;
    @BindView(R.id.decimal_point_textView)
    TextView decimalPointTextView;
    @BindView(R.id.order_detail_goodsLinearLayout)
    LinearLayout orderDetailGoodsLinearLayout;
    @BindView(R.id.order_detail_goodsTableLayout)
    TableLayout orderDetailGoodsTableLayout;
    @BindView(R.id.deliveryFee_point_textView)
    TextView deliveryFeePointTextView;
    @BindView(R.id.agree_refund_textView)
    TextView agreeRefundTextView;
    @BindView(R.id.deliver_goods_textView)
    TextView deliverGoodsTextView;
    @BindView(R.id.bottom_linear)
    LinearLayout bottomLinear;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.main)
    ScrollView main;
    @BindView(R.id.refund_listView)
    MyListView refundListView;
    @BindView(R.id.refundLinear)
    LinearLayout refundLinear;
    @BindView(R.id.order_state_textView)
    TextView orderStateTextView;
    @BindView(R.id.order_state_linear)
    LinearLayout orderStateLinear;
    @BindView(R.id.remind_textView)
    TextView remindTextView;
    @BindView(R.id.see_child_textView)
    TextView seeChildTextView;
    @BindView(R.id.kefudianhua)
    LinearLayout kefudianhua;
    @BindView(R.id.order_detail_rcy)
    RecyclerView orderDetailRcy;
    @BindView(R.id.goods_total_textView)
    TextView goodsTotalTextView;
    @BindView(R.id.order_time_textView)
    TextView orderTimeTextView;
    @BindView(R.id.deliver_textView)
    TextView deliverTextView;
    @BindView(R.id.paymentMode_textView)
    TextView paymentModeTextView;
    @BindView(R.id.yue_Money)
    TextView yueMoney;
    @BindView(R.id.vx_Money)
    TextView vxMoney;
    @BindView(R.id.allMoney)
    TextView allMoney;
    @BindView(R.id.nfMoney)
    TextView nfMoney;
    @BindView(R.id.total_textView)
    TextView totalTextView;
    @BindView(R.id.deliveryFee_textView)
    TextView deliveryFeeTextView;
    @BindView(R.id.kefu_telephone)
    TextView kefuTelephone;

    /**
     * Texts for the prompt dialog. Each click branch sets them just before showPromptDialog reads
     * them.
     */
    private String content;
    private String left;
    private String right;

    /**
     * Both ids come from the Intent and go out as query parameters of the detail request; orderId
     * is also passed to later screens.
     */
    private String orderId;
    private String allorderno;

    /**
     * These start as empty objects and are replaced wholesale by the detail response, so code that
     * runs before the response sees empty values.
     */
    private List<OrderProduct> orderDetail = new ArrayList<>();
    private Order order = new Order();
    private OrderLog orderLog = new OrderLog();
    private List<Refund> refundList = new ArrayList<>();
    /**
     * Serialized as JSON into the reason parameter by closeOrder.
     */
    private Refund reason = new Refund();

    /**
     * ORDERSTATE string from the Intent. "1" to "4" pick the button set in initControl, and the
     * dialog's confirm handler branches on it.
     */
    private String buttonState;
    private String choice;
    private String review;
    /**
     * Passed straight to PromptDialog; every click branch that opens the dialog sets it to "0".
     */
    private String isSingle = "0";
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private LoadingDialog loadingDialog;
    private PromptDialog promptDialog;
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static OrderDetailActivity instance = null;

    /**
     * US symbols make the decimal separator a dot, which the split("\\.") calls rely on; 5 formats
     * as "5.00" and 0.5 as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));// 格式化小数位  ，不足的补0
    private Gson gson = new Gson();

    /**
     * Read with a default of 0; in state "1" only the value 1 shows the pay button.
     */
    private int operateStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and come before callKefu and initControl,
        // which touch the bound views.
        setContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);
        instance = this;

        // Not cancelable, so every request path has to dismiss it itself.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);

        callKefu();//拨打客服电话

        // Null when the extra is absent; that falls into the final else of initControl, which
        // hides the bottom bar.
        buttonState = getIntent().getStringExtra("ORDERSTATE");

        LogUtils.toLogVer("TAG", "buttonState:" + buttonState);

        orderId = getIntent().getStringExtra("orderId");
        allorderno = getIntent().getStringExtra("allorderno");

        // The int extra defaults to 0 when missing.
        operateStatus = getIntent().getIntExtra("operateStatus",0);

        // initControl must run before initData: the response handler may overwrite the label set
        // here ("完成" for state "3" with refunds).
        initControl();

        initData();

    }


    /**
     * 拨打客服电话
     */
    private void callKefu() {

        kefudianhua.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The number is read from the kefuTelephone view at tap time. ACTION_DIAL only
                // opens the dialer with the number filled in and places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefuTelephone.getText().toString()));
                startActivity(intent);

            }
        });
    }

    private void initControl() {

        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("订单详情");

        // buttonState "1" gets cancel plus an optional pay button, "2" gets cancel only, "3" gets
        // apply-refund plus confirm-receipt and the refund list, and any other value hides the
        // bottom bar and shows the refund list.
        if ("1".equals(buttonState)) {

            agreeRefundTextView.setVisibility(View.VISIBLE);

            if (operateStatus == 1){
                deliverGoodsTextView.setVisibility(View.VISIBLE);
            }else{
                deliverGoodsTextView.setVisibility(View.GONE);
            }

            // onClick compares these exact label strings, so a wording change here must also be
            // made there.
            agreeRefundTextView.setText("取消订单");//关闭订单
            deliverGoodsTextView.setText("付款");//付款

        } else if ("2".equals(buttonState)) {

            agreeRefundTextView.setVisibility(View.VISIBLE);
            deliverGoodsTextView.setVisibility(View.GONE);

            agreeRefundTextView.setText("取消订单");//取消订单

        } else if ("3".equals(buttonState)) {

            agreeRefundTextView.setVisibility(View.VISIBLE);
            deliverGoodsTextView.setVisibility(View.VISIBLE);

            agreeRefundTextView.setText("申请退款");//申请退款
            deliverGoodsTextView.setText("确认收货");//确认收货

            // Shown here but hidden again by initData if the response has no refunds.
            refundLinear.setVisibility(View.VISIBLE);

        } else if ("4".equals(buttonState)) {

            bottomLinear.setVisibility(View.GONE);
            refundLinear.setVisibility(View.VISIBLE);


        } else {

            bottomLinear.setVisibility(View.GONE);
            refundLinear.setVisibility(View.VISIBLE);

        }

        // One listener serves all five views, and onClick tells them apart by view id.
        backImageView.setOnClickListener(this);
        agreeRefundTextView.setOnClickListener(this);
        deliverGoodsTextView.setOnClickListener(this);
        orderStateLinear.setOnClickListener(this);//订单状态
        seeChildTextView.setOnClickListener(this);//查看子订单
    }

    private void initData() {

        if (NetUtil.checkNetworkState(this)) {


            loadingDialog.show();
            // GET request carrying orderId and allOrderNo; the response is parsed on the callback.
            GetRequest<String> getRequest = OkGo.get(ConstantsValue.MY_ORDER_DETAL);
            HttpParams httpParams = new HttpParams();

            httpParams.put("orderId", orderId);
            httpParams.put("allOrderNo", allorderno);
            getRequest.params(httpParams);

            getRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {


                    // When parsing yields null, the whole render block is skipped. The product
                    // count below then uses the initial empty list and shows "共0件商品".
                    OrderDetailResult orderDetailResult = GsonUtils.json2bean(response.body(), OrderDetailResult.class);
                    if (orderDetailResult != null) {

                        orderDetail = orderDetailResult.getOrderDetail();
                        order = orderDetailResult.getOrder();
                        // Must come after order is assigned, because the countdown parses
                        // order.getOrder_time().
                        orderTime();//订单倒计时
                        orderLog = orderDetailResult.getOrderLog();
                        refundList = orderDetailResult.getRefund();

                        hopeTimeTextView.setText(order.getSend_time());

                        // Order type 2 swaps the expected-delivery row for the link to the child
                        // orders.
                        if (order.getOrder_type() == 2) {
                            seeChildTextView.setVisibility(View.VISIBLE);
                            hopeTimeLinear.setVisibility(View.GONE);

                        }

                        businessNameTextView.setText(order.getStoreName().toString());
                        orderNumberTextView.setText(order.getAllorderno().toString());
                        orderedTimeTextView.setText(order.getOrder_time().toString());

                        //个人信息
                        addressTextView.setText(order.getShipping_address().toString());
                        addressPeoplenameTextView.setText(order.getConsignee().toString());
                        addressPeopletelephoneTextView.setText(order.getTelephone().toString());

                        DecimalFormat fnum = new DecimalFormat("#0.00");

                        // The yue view shows the weixin_money value, and the vx view shows
                        // order_allMoney minus it. For a total of 100 with weixin_money 30, these
                        // read ￥30.00 and ￥70.00.
                        yueMoney.setText("￥" + fnum.format(order.getWeixin_money()));

                        Double weChatMoney = order.getOrder_allMoney() - order.getWeixin_money();
                        vxMoney.setText("￥" + fnum.format(weChatMoney));


                        // Only an exact 0.95 discount adds the 95%-price note.
                        if (order.getDiscount() == 0.95) {
                            allMoney.setText("￥" + fnum.format(order.getOrder_allMoney()) + "(95折后的价格)");
                        }else{
                            allMoney.setText("￥" + fnum.format(order.getOrder_allMoney()));
                        }


                        // A fee of 0 reads as free shipping. A positive fee is shown in whole
                        // yuan, rounded down, so 6.8 shows 6. Other values leave the layout text.
                        if (order.getFee() == 0) {

                            deliverTextView.setText("(包邮)");
                        } else if (order.getFee() > 0) {

                            deliverTextView.setText("（含￥" + (int) Math.floor(order.getFee()) + "元配送费）");
                        }
                        // Pay mode 1 is balance and 2 is monthly settlement; any other value keeps
                        // the layout's text.
                        if (order.getPayUp_mode() == 1) {
                            paymentModeTextView.setText("余额支付");
                        } else if (order.getPayUp_mode() == 2) {
                            paymentModeTextView.setText("月结支付");
                        }


                        // In state "3" the confirm button becomes "完成", which onClick handles the
                        // same way as confirm-receipt.
                        if (refundList.size() > 0) {

                            if ("3".equals(buttonState)) {
                                deliverGoodsTextView.setText("完成");
                            }

                            // The adapter binds one refund per row; order.getPayUp_mode() is read
                            // from the enclosing field at bind time.
                            CommonAdapter refundAdapter = new CommonAdapter<Refund>(OrderDetailActivity.this, refundList, R.layout.refund_listview_item) {
                                @Override
                                public void convert(ViewHolder holder, Refund refund) {

                                    // States 1 to 3 map to applying, refused and refunded; other
                                    // values leave the row's text unchanged.
                                    if (refund.getState() == 1) {
                                        holder.setText(R.id.refund_state_textView, "申请中");
                                    } else if (refund.getState() == 2) {
                                        holder.setText(R.id.refund_state_textView, "商家拒绝");
                                    } else if (refund.getState() == 3) {
                                        holder.setText(R.id.refund_state_textView, "已退款");
                                    }

                                    // Only the first ten characters of the reply time are shown.
                                    holder.setText(R.id.apply_time_textView, refund.getReply_refund_time().toString().substring(0, 10));

                                    // The refund destination follows how the order was paid, not a
                                    // refund field.
                                    if (order.getPayUp_mode() == 1) {
                                        holder.setText(R.id.refund_mode_textView, "退至余额");//(余额退款)
                                    } else if (order.getPayUp_mode() == 2) {
                                        holder.setText(R.id.refund_mode_textView, "月结扣减");

                                    }

                                    // Reason codes 1 to 9 each have a fixed label; any other code
                                    // leaves the view as inflated.
                                    if (refund.getRefund_reason() == 1) {
                                        holder.setText(R.id.refund_reason_textView, "退运费");
                                    } else if (refund.getRefund_reason() == 2) {
                                        holder.setText(R.id.refund_reason_textView, "商品质量问题");
                                    } else if (refund.getRefund_reason() == 3) {
                                        holder.setText(R.id.refund_reason_textView, "发货数量错误");
                                    } else if (refund.getRefund_reason() == 4) {
                                        holder.setText(R.id.refund_reason_textView, "未收到货");
                                    } else if (refund.getRefund_reason() == 5) {
                                        holder.setText(R.id.refund_reason_textView, "未按约定时间发货");
                                    } else if (refund.getRefund_reason() == 6) {
                                        holder.setText(R.id.refund_reason_textView, "发票问题");
                                    } else if (refund.getRefund_reason() == 7) {
                                        holder.setText(R.id.refund_reason_textView, "修改订单，重新下单");
                                    } else if (refund.getRefund_reason() == 8) {
                                        holder.setText(R.id.refund_reason_textView, "卖家缺货");
                                    } else if (refund.getRefund_reason() == 9) {
                                        holder.setText(R.id.refund_reason_textView, "其他原因");
                                    }

                                    // Only three image slots exist, so pictures past the third are
                                    // looped over but not shown. This code only ever makes the
                                    // slots visible. Glide keeps its request in a view's plain tag,
                                    // so each URL is kept under the slot's id.
                                    for (int i = 0; i < refund.getPictures().size(); i++) {

                                        if (i == 0) {

                                            ImageView imageview = (ImageView) holder.getView(R.id.imageView1);
                                            imageview.setVisibility(View.VISIBLE);

                                            imageview.setTag(R.id.imageView1, refund.getPictures().get(0).getPhotoUrl());

                                            Glide.with(OrderDetailActivity.this).load(refund.getPictures().get(0).getPhotoUrl()).into(imageview);

                                        } else if (i == 1) {

                                            ImageView imageview = (ImageView) holder.getView(R.id.imageView2);
                                            imageview.setVisibility(View.VISIBLE);
                                            imageview.setTag(R.id.imageView2, refund.getPictures().get(1).getPhotoUrl());
                                            Glide.with(OrderDetailActivity.this).load(refund.getPictures().get(1).getPhotoUrl()).into(imageview);

                                        } else if (i == 2) {
                                            ImageView imageview = (ImageView) holder.getView(R.id.imageView3);
                                            imageview.setVisibility(View.VISIBLE);
                                            imageview.setTag(R.id.imageView3, refund.getPictures().get(2).getPhotoUrl());
                                            Glide.with(OrderDetailActivity.this).load(refund.getPictures().get(2).getPhotoUrl()).into(imageview);

                                        }
                                    }

                                    // Split like the order total, so 12.3 shows as "12" and ".30".
                                    double moneyTotal = refund.getRefund_money();
                                    String moneyTotalPlus = df.format(moneyTotal);

                                    if (moneyTotalPlus.contains(".")) {

                                        String[] moneyParts = moneyTotalPlus.split("\\.");

                                        holder.setText(R.id.refund_total_textView, moneyParts[0]);
                                        holder.setText(R.id.refund_total_point_textView, "." + moneyParts[1]);

                                    }
                                }
                            };

                            refundListView.setAdapter(refundAdapter);

                        } else {

                            // With no refunds, the section is hidden even where initControl made
                            // it visible.
                            refundLinear.setVisibility(View.GONE);
                        }

                        double d = order.getOrder_allMoney();
                        double e = order.getFee();
                        String moneyTotal = df.format(d);
                        String fee = df.format(e);

                        // df always writes two decimals, so the split gives the whole part and two
                        // digits: 128.5 becomes "128" and ".50".
                        if (moneyTotal.contains(".")) {

                            String[] moneyParts = moneyTotal.split("\\.");

                            totalTextView.setText(moneyParts[0]);
                            decimalPointTextView.setText("." + moneyParts[1]);
                        }

                        // The fee uses the same split, so 8 shows as "8" and ".00".
                        if (fee.contains(".")) {

                            String[] moneyParts = fee.split("\\.");

                            deliveryFeeTextView.setText(moneyParts[0]);
                            deliveryFeePointTextView.setText("." + moneyParts[1]);
                        }


                        // When the log is null, the state row keeps its layout text. The log
                        // itself only supplies the descriptions for states 6 and 9.
                        if (orderLog != null) {

                            // The status shown comes from the order, not from the log.
                            state = String.valueOf(order.getStatus());//订单状态

                            if ("1".equals(state)) {

                                orderStateTextView.setText("订单创建成功");
                                // Only state 1 hides the reminder; the other states leave it
                                // visible and set its text.
                                remindTextView.setVisibility(View.GONE);

                            } else if ("2".equals(state)) {

                                orderStateTextView.setText("订单支付失败");
                                remindTextView.setText("请在订单创建48小时内完成支付，超过48小时将自动取消");

                            } else if ("3".equals(state)) {

                                orderStateTextView.setText("订单支付成功");
                                remindTextView.setText("商家正在努力的为您准备商品，请耐心等待");

                            } else if ("4".equals(state)) {

                                orderStateTextView.setText("商家已发货");
                                remindTextView.setText("商品配送中，请等待收货");

                            } else if ("5".equals(state)) {

                                orderStateTextView.setText("退款申请中");
                                remindTextView.setText("请等待商家进行确认");

                            } else if ("6".equals(state)) {

                                orderStateTextView.setText("商家拒绝退款");
                                remindTextView.setText(orderLog.getOpration_desc().toString());

                            } else if ("7".equals(state)) {

                                orderStateTextView.setText("商家已同意退款");
                                remindTextView.setText("果酷会根据您的付款方式进行退款结算");

                            } else if ("8".equals(state)) {

                                orderStateTextView.setText("订单已完成");
                                remindTextView.setText("感谢使用果酷，我们欢迎您随时进行意见反馈");

                            } else if ("9".equals(state)) {

                                orderStateTextView.setText("订单已关闭");
                                remindTextView.setText(orderLog.getOpration_desc().toString());
                            }
                        }

                    }

                    // Sums quantities, not lines: two products with 2 and 3 units give "共5件商品".
                    int productNumber = 0;

                    for (int j = 0; j < orderDetail.size(); j++) {

                        productNumber = productNumber + orderDetail.get(j).getNumber();
                    }

                    // A RecyclerView draws nothing without a layout manager, so this is set before
                    // the adapter.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailActivity.this, LinearLayoutManager.VERTICAL, false);
                    orderDetailRcy.setLayoutManager(layoutManager);
                    NewOederDetailAdapter adapter = new NewOederDetailAdapter(R.layout.order_detail_goods_item, orderDetail);
                    orderDetailRcy.setAdapter(adapter);

                    goodsTotalTextView.setText("共" + productNumber + "件商品");//订单商品合计

                    // The loading dialog is not cancelable, so it is closed here, in onError or in
                    // the offline branch.
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Closes the non-cancelable dialog and reports failure; the views keep their
                    // layout contents.
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(OrderDetailActivity.this, "网络连接失败");
                }
            });

        } else {
            // This branch runs before show(), so the dismiss only guards against a dialog left
            // open by an earlier call.
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * Created with the activity, so it posts to the main thread and the runnable may touch views.
     */
    Handler handler = new Handler();
    /**
     * Milliseconds left, set by orderTime and lowered by 1000 on each tick.
     */
    private long countdownTime;//倒计时的时间
    /**
     * One minute in milliseconds, assigned in orderTime.
     */
    private long chaoshitime;//超时时间
    private String timefromServer; //服务器时间
    /**
     * Order status as a string, assigned when the detail response arrives.
     */
    private String state;
    //handler类接受消息后调用方法更新UI
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //计时器应该在这里
            countdownTime = countdownTime - 1000;//mm:ss
            // Clamping keeps the display at 00:00:00 and stops the reposting below.
            if (countdownTime < 0) {
                countdownTime = 0;
            }
            // Hours, minutes and seconds are shown. 3,661,000 ms minus the first second shows
            // 01:01:00. The formatter uses UTC so the fields are not shifted by the local zone.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            // format treats the long as epoch milliseconds. The countdown never exceeds 200
            // minutes (12,000,000 ms), so HH does not wrap past 24 hours.
            String time = sdf.format(countdownTime);
            orderTimeTextView.setText("距订单关闭还剩：" + time);
            // Reposting itself keeps one tick per second going from the single post in orderTime,
            // until the countdown reaches zero.
            if (countdownTime > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 用于判断订单时间
     */
    private void orderTime() {

        // 60,000 ms. The 200-minute window below is counted in these units.
        chaoshitime = 1000 * 60;
        // This local formatter hides the money field df. It parses the order time in the device's
        // default zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        try {
            Date d1 = df.parse(order.getOrder_time().toString());
            long timefromBegin = d1.getTime();

            Date d4 = new Date();
            long timefromEnd = d4.getTime();

            // Elapsed milliseconds since the order was placed. An order time in the future makes
            // this negative, which starts a countdown longer than 200 minutes.
            long differentTime = (timefromEnd - timefromBegin);

            // Integer division truncates. At 200 minutes 59 seconds the check still passes, the
            // countdown becomes 12,000,000 − 12,059,000 = −59,000, and the first tick clamps it to
            // zero.
            if (differentTime / chaoshitime <= 200) {
                // The counter starts from the time left of the 200 minutes and counts down from
                // there. For an order placed 300,000 ms ago, the first tick shows 03:14:59.
                countdownTime = 200 * chaoshitime - differentTime;
                // Only this single post starts the loop; the runnable reposts itself after that.
                handler.postDelayed(runnable, 1000);

            } else {

                // Orders older than the window hide the countdown and start no timer.
                orderTimeTextView.setVisibility(View.GONE);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Inflates one product row, fills name, attribute, quantity and split price, and appends it to
     * the goods LinearLayout.
     */
    private void addRow(OrderProduct orderProduct) {

        // 将需要添加的商品，赋值给id一致的控件

        double d = orderProduct.getProduct_price();
        String moneyTotal = df.format(d);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.order_detail_goods_item, null);

        TextView title_name = (TextView) view.findViewById(R.id.goods_name);
        title_name.setText(orderProduct.getProduct_name().toString().trim());

        TextView standard_name = (TextView) view.findViewById(R.id.standard_textView);

        // An empty attribute adds nothing; otherwise it is shown in brackets after the name.
        if (!orderProduct.getProduct_attribute().toString().equals("")) {
            standard_name.setText(" [" + orderProduct.getProduct_attribute().toString() + "]");
        }


        TextView title_num = (TextView) view.findViewById(R.id.goods_amount);
        title_num.setText("x" + orderProduct.getNumber().toString());

        TextView title_price = (TextView) view.findViewById(R.id.goods_price);
        TextView price_point_textView = (TextView) view.findViewById(R.id.goods_price_point_textView);

        // The raw price is shown first. It is then replaced with the two-part df form, since df
        // output always contains a dot.
        title_price.setText(orderProduct.getProduct_price().toString());

        if (moneyTotal.contains(".")) {

            String[] moneyParts = moneyTotal.split("\\.");

            title_price.setText(moneyParts[0]);
            price_point_textView.setText("." + moneyParts[1]);
        }

        orderDetailGoodsLinearLayout.addView(view);
    }

    @Override
    public void onClick(View view) {

        // Guarded cases return early on a fast double click, so nothing opens twice.
        switch (view.getId()) {

            case R.id.back_imageView://返回按钮
                finish();
                break;

            case R.id.agree_refund_textView:

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                // The action depends on the label initControl or initData put on the button, not
                // only on its id.
                String agrrefund = agreeRefundTextView.getText().toString();

                if ("取消订单".equals(agrrefund)) {

                    // State "1" asks for confirmation and closes the order through closeOrder.
                    // State "2" hands the serialized order to the cancel screen instead.
                    if ("1".equals(buttonState)) {

                        left = "取消";
                        right = "关闭订单";
                        isSingle = "0";

                        content = "确定关闭当前订单？";
                        showPromptDialog();

                    } else if ("2".equals(buttonState)) {//取消订单

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order", order);
                        bundle.putString("isFragment", "1");
                        bundle.putString("ORDERSTATE", buttonState);
                        UIHelper.openActivityWithBundle(OrderDetailActivity.this, CancelOrderActivity.class, bundle);

                    }

                } else if ("申请退款".equals(agrrefund)) {

                    //申请退款
                    Bundle bundle = new Bundle();
                    // Passes the whole order object to the refund screen, along with the state
                    // string.
                    bundle.putSerializable("order", order);
                    bundle.putString("isFragment", "1");
                    bundle.putString("ORDERSTATE", buttonState);
                    UIHelper.openActivityWithBundle(OrderDetailActivity.this, ApplyRefundActivity.class, bundle);
                }

                break;

            case R.id.deliver_goods_textView:

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                String delivergoods = deliverGoodsTextView.getText().toString();

                // The pay screen gets the total as the two strings already on screen, e.g. "128"
                // and ".50".
                if ("付款".equals(delivergoods)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("ORDERSTATE", buttonState);
                    bundle.putString("clientId", order.getClient_id().toString());
                    bundle.putString("total", totalTextView.getText().toString());
                    bundle.putString("decimalPoint", decimalPointTextView.getText().toString());
                    bundle.putString("isFragment", "1");
                    UIHelper.openActivityWithBundle(this, PaymentActivity.class, bundle);

                } else if ("确认收货".equals(delivergoods) || "完成".equals(delivergoods)) {

                    // Both labels open the same dialog. Confirming only calls sureProduct when
                    // buttonState is "3".
                    isSingle = "0";
                    left = "取消";
                    right = "确认收货";
                    content = "请确认您已收到货物并完成验货";
                    showPromptDialog();

                }
                break;

            case R.id.order_state_linear://订单状态详情

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                // The state-history screen needs only the order id.
                Bundle bundle5 = new Bundle();
                bundle5.putString("orderId", orderId);
                UIHelper.openActivityWithBundle(OrderDetailActivity.this, OrderStateActivity.class, bundle5);

                break;

            case R.id.see_child_textView:

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                // The child-order screen is opened with the same order id.
                Bundle bundle6 = new Bundle();
                bundle6.putString("orderId", orderId);
                UIHelper.openActivityWithBundle(OrderDetailActivity.this, ChildOrderDetailActivity.class, bundle6);

                break;

            default:

                break;
        }
    }

    /**
     * Builds one Refundtwo per order product, holding that product's order id. Two products give a
     * JSON array of two entries, which is sent with the reason and flag "1".
     */
    private void closeOrder() {

        if (NetUtil.checkNetworkState(this)) {

            List<Refundtwo> remind = new ArrayList<>();

            for (int j = 0; j < order.getOrderProducts().size(); j++) {

                Refundtwo reasonTest = new Refundtwo();
                reasonTest.setOrder_id(order.getOrderProducts().get(j).getOrder_id());
                remind.add(reasonTest);
            }

            loadingDialog.show();
            GetRequest<String> getRequest = OkGo.get(ConstantsValue.MY_ORDER_CENTEL);
            HttpParams httpParams = new HttpParams();

            // The list goes out as a JSON string in a GET parameter.
            httpParams.put("orderList", gson.toJson(remind));//id

            httpParams.put("reason", gson.toJson(reason));

            httpParams.put("flag", "1");

            getRequest.params(httpParams);
            getRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);

                    // Success requires the success field to equal the string "true". A failure
                    // with a parsed body shows its message; an unparseable body fails silently.
                    if (messageData == null || "".equals(messageData) || !"true".equals(messageData.getSuccess())) {

                        if (messageData != null) {
                            ToastUtils.showToastBottom(OrderDetailActivity.this, messageData.getMsg());
                        }
                    } else {

                        // On success the screen closes; the dialog is dismissed right after.
                        finish();
                    }

                    loadingDialog.dismiss();

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(OrderDetailActivity.this, "网络连接失败");
                }

            });

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    //确认收货
    private void sureProduct() {

        if (NetUtil.checkNetworkState(this)) {

            loadingDialog.show();

            // This local object is not used by the request below.
            Review review = new Review();

            // Only the order id is sent to confirm receipt.
            GetRequest<String> getRequest = OkGo.get(ConstantsValue.MY_ORDER_THREE);
            HttpParams httpParams = new HttpParams();

            httpParams.put("orderId", orderId);
            getRequest.params(httpParams);
            getRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);

                    if (messageData == null || "".equals(messageData) || !"true".equals(messageData.getSuccess())) {

                        if (messageData != null) {
                            ToastUtils.showToastBottom(OrderDetailActivity.this, messageData.getMsg());
                        }
                    } else {

                        //跳到评价页面
                        Bundle bundle = new Bundle();
                        String store_id = order.getStore_id().toString();
                        bundle.putString("store_id", store_id);
                        bundle.putString("orderId", orderId);
                        bundle.putString("storeName", order.getStoreName());
                        bundle.putString("storeLogo", order.getStoreLogo());
                        bundle.putString("isFragment", "1");

                        UIHelper.openActivityWithBundle(OrderDetailActivity.this, EvaluationActivity.class, bundle);

                    }

                    loadingDialog.dismiss();

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(OrderDetailActivity.this, "网络连接失败");
                }

            });

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }


    /**
     * Reads content, left, right and isSingle as they are at call time, so callers must set them
     * first.
     */
    private void showPromptDialog() {

        promptDialog = new PromptDialog(this, content, left, right, isSingle);

        promptDialog.show();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in physical pixels of the default display.
        int width = dm.widthPixels;

        // Called after show() so the dialog's window already exists.
        WindowManager.LayoutParams p = promptDialog.getWindow().getAttributes();  //获取对话框当前的参数值

        // Six sevenths of the screen, using integer division: 1080 px gives 154 × 6 = 924 px.
        p.width = (width / 7) * 6;

        promptDialog.getWindow().setAttributes(p);

        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {

                promptDialog.dismiss();

                // Confirm routes by buttonState: "1" closes the order, "3" confirms receipt, and
                // any other state only dismisses.
                if ("1".equals(buttonState)) {

                    closeOrder();//取消订单

                } else if ("3".equals(buttonState)) {

                    sureProduct();//确认收货

                }

            }

            @Override
            public void doCancel() {

                promptDialog.dismiss();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the analytics agent track this screen's session, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so the runnable stops posting and updating the countdown view
        // after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}

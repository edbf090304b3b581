/*
 * Shows the signed-in user's orders in a pull-to-refresh list, filtered by a status tab, with
 * paging and actions on each order. The tab code arrives as the "flag" extra and changes when a
 * tab is tapped in setOnClick. Every reload resets paging to page 1, clears dataList and calls
 * initData, which appends the server's page and posts ADAPTER to the handler so the list redraws
 * and the refresh spinner stops. Row buttons reach callHelp, which records clickOrder and lets
 * getItemInfo either open another screen or prepare a PromptDialog whose confirm runs closeOrder
 * or sureProduct. A one-second Timer counts into second, and the handler fetches badge counts in
 * getButtonNumber when the count reaches 150.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ButtonNumber;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;
import com.selvolix.guocool.data.Bean.GoodsOrderResult;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Bean.OrderStatusNumber;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Bean.Refund;
import com.selvolix.guocool.data.Bean.Review;
import com.selvolix.guocool.data.Bean.User;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.OrderAdapter;
import com.selvolix.guocool.ui.activity.wode.FaPiaoActivity;
import com.selvolix.guocool.ui.base.ListViewItemClickHelp;
import com.selvolix.guocool.ui.base.NoDoubleItemClickListener;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MyGoodsOrderActivity extends AppCompatActivity {
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.search_imageView)
    ImageView searchImageView;
    @BindView(R.id.search_textView)
    TextView searchTextView;
    @BindView(R.id.paymentView)
    View paymentView;
    @BindView(R.id.allView)
    View allView;
    @BindView(R.id.sendOutView)
    View sendOutView;
    @BindView(R.id.takeOverView)
    View takeOverView;
    @BindView(R.id.returnView)
    View returnView;
    @BindView(R.id.all_linear)
    LinearLayout allLinear;
    @BindView(R.id.payment_linear)
    LinearLayout paymentLinear;
    @BindView(R.id.send_out_linear)
    LinearLayout sendOutLinear;
    @BindView(R.id.return_linear)
    LinearLayout returnLinear;
    @BindView(R.id.goodsOrder_listView)
    PullToRefreshListView goodsOrderListView;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.orderContentTextView)
    TextView orderContentTextView;
    @BindView(R.id.takeOverTextView)
    TextView takeOverTextView;
    @BindView(R.id.sendOutTextView)
    TextView sendOutTextView;
    @BindView(R.id.paymentTextView)
    TextView paymentTextView;
    @BindView(R.id.allTextView)
    TextView allTextView;
    @BindView(R.id.returnTextView)
    TextView returnTextView;
    @BindView(R.id.take_over_linear)
    LinearLayout takeOverLinear;

    /**
     * Rebuilt on each tab change with the matching buttonState, always around the same dataList
     * instance, so clearing or appending to dataList is what the list shows after
     * notifyDataSetChanged.
     */
    private OrderAdapter orderAdapter;
    /**
     * Rows shown in the list; pages are appended to it, and every reload path in this class clears
     * it first.
     */
    private List<Order> dataList = new ArrayList<Order>();
    /**
     * Holds only the page from the latest response; the success callback clears it before filling
     * it.
     */
    private List<Order> currOrderList = new ArrayList<Order>();
    /**
     * Passed to OrderAdapter; setOnClick gives tabs "0" to "3" the same string as their tab code,
     * but the refund tab gets "6".
     */
    private String buttonState = "0";
    /**
     * Order whose row button was tapped last; getItemInfo, closeOrder and sureProduct read it, so
     * callHelp must set it before they run.
     */
    private Order clickOrder;
    /**
     * Left button text, message and right button text for the next PromptDialog, filled in by
     * getItemInfo.
     */
    private String left;
    private String content;
    private String right;
    /**
     * Passed to PromptDialog with the texts; getItemInfo sets it to "0" in both cases where it
     * prepares a dialog.
     */
    private String isSingle = "0";
    /**
     * "0" means getItemInfo prepared a dialog and callHelp should show it; "1" means getItemInfo
     * already opened another screen.
     */
    private String isJump = "0";
    private String isSure;
    private int pageId = 1;  //当前页数
    private String clientId;  //用户ID
    /**
     * Sent as the flag parameter of the order request and used to choose the empty-list text; it
     * starts from the intent extra and changes with tab taps.
     */
    private String flag;  //标识类型
    private PromptDialog promptDialog;
    /**
     * Paging state, sent as JSON with each order request; after a successful load it is replaced
     * by the server's pager, whose page id and count drive pull-up paging.
     */
    private Pager pageModel;//分页
    private Gson gson = new Gson();
    /**
     * Sent as JSON in closeOrder's reason parameter; nothing in this class sets any field on it.
     */
    private Refund reason = new Refund();
    /**
     * Always yields two decimals with '.' as the separator, whatever the device locale;
     * getItemInfo relies on this when it splits an amount at the point.
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private List<OrderProduct> productList = new ArrayList<OrderProduct>();
    private View layoutView;
    private LoadingDialog loadingDialog;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private View headView;
    private LinearLayout noDataLinear;
    private User user;
    private TextView shoppingNumTextView;
    private TextView orderNumTextView;
    private TextView myNumTextView;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_my_goods_order);
        ButterKnife.bind(this);
        // The id saved under "userId" in the "User" preferences identifies the client in the
        // order, count and badge requests.
        SharedPreferences sharedPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = sharedPreferences.getString("userId", "");


        flag = getIntent().getStringExtra("flag");//为“0”时全部订单，为“1”时待付款，为“2”时待发货，为“3”待收货，为“4”时待退款/退货
        Log.d("111", "" + flag);
        titleTextView.setText("订单");
        titleTextView.setTextSize(17);
        titleTextView.setTextColor(Color.BLACK);
        backImageView.setVisibility(View.VISIBLE);
        searchTextView.setTextSize(15);
        searchTextView.setText("开发票");
        searchTextView.setRight(5);
        searchTextView.setTextColor(Color.BLACK);
        // The invoice link gets a listener but is hidden, so the listener runs only if the view is
        // made visible.
        searchTextView.setVisibility(View.GONE);
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyGoodsOrderActivity.this, FaPiaoActivity.class);
                startActivity(intent);
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView = LayoutInflater.from(this).inflate(R.layout.listview_divider_head, null);
        noDataLinear = (LinearLayout) findViewById(R.id.no_data_include);
        // Paging starts at page 1, but no load happens here; the first request comes from
        // onResume, which runs after onCreate and resets the same state.
        pageModel = new Pager();
        pageModel.setPageId(pageId);
        goodsOrderListView.getRefreshableView();

        orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
        goodsOrderListView.setAdapter(orderAdapter);//设置适配器


        //点击设置
        goodsOrderListView.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id) {

                //判断该订单是否是待退款/退货
                Refund refund = dataList.get(position - 1).getRefund();
                String ordperStatus;
                // On a filtered tab the tab code itself becomes the detail screen's state. Only on
                // the all tab is it worked out per order: an order with status 3 and a refund in
                // state 1 becomes "4", and one with status 2 and no refund becomes "2".
                if (!"0".equals(flag)) {
                    ordperStatus = flag;
                } else {
                    if (refund != null && refund.getState() == 1) {
                        ordperStatus = "4";
                    } else {
                        ordperStatus = String.valueOf(dataList.get(position - 1).getStatus());
                    }
                }

                Intent intent = new Intent(MyGoodsOrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("ORDERSTATE", ordperStatus);
                intent.putExtra("orderId", dataList.get(position - 1).getOrder_id().toString());
                intent.putExtra("operateStatus", dataList.get(position - 1).getOperating_status());
                startActivity(intent);

            }
        });

        //设置下拉刷新文字
        goodsOrderListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        goodsOrderListView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        goodsOrderListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");


        //listview刷新
        goodsOrderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 with an empty list, so the reloaded first page is
                // not appended after the old rows.
                dataList.clear();
                pageId = 1;
                pageModel.setPageId(pageId);
                dataList.clear();
                orderAdapter.notifyDataSetChanged();
                initData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances from the page id the server last returned while that id does not exceed
                // the page count: pager 2 of 3 requests page 3, and pager 3 of 3 requests page 4.
                // Once the server's id is past the count, pageId keeps its previous value and that
                // page is requested again.
                if (pageModel.getPageId() <= pageModel.getPageCount()) {
                    LogUtils.toLogVer("TAG", "pageModel.getPageId() < pageModel.getPageCount()");
                    pageId = pageModel.getPageId();
                    pageId += 1;
                }
                pageModel.setPageId(pageId);
                initData();
            }
        });


    }

    /*接口回调监听*/
    ListViewItemClickHelp callHelp = new ListViewItemClickHelp() {
        @Override
        public void onItemClick(View v, View convertView, int position, int whichPosition) {
            // position here is a dataList index with no header offset, unlike the list's item
            // click listener.
            clickOrder = dataList.get(position);
            String state = dataList.get(position).getStatus() + "";
            switch (v.getId()) {
                // Cancel button, sent to getItemInfo as button code "1". A status-1 order gets the
                // close-order dialog, a status-3 order opens the refund screen, and a status-2
                // order opens the cancel screen.
                case R.id.cancel_textView:
                    getItemInfo(state, "1");
                    if ("0".equals(isJump)) {
                        showPromptDialog(state);
                    }
                    break;
                //确认收货
                case R.id.confirm_textView:
                    // Confirm button, sent as button code "2". A status-3 order gets the receipt
                    // dialog, a status-1 order opens payment, and a status-2 order opens the
                    // cancel screen.
                    getItemInfo(state, "2");
                    if ("0".equals(isJump)) {
                        showPromptDialog(state);
                    }
                    break;
            }
        }

        @Override
        public void onViewClick(View v, final int groupPosition, final String totalSales) {

        }

        @Override
        public void onCheckBoxClick(View view, CheckBox checkBox, int i, int flag, List<String> posList) {

        }

        @Override
        public void onSingleCheckBoxClick(View view, CheckBox checkBox, CheckBox check, int groupPosition, int childPosition, int totalCount, List<CeshishopCartBean.GoodsBean> goodsList) {

        }

        @Override
        public void onRadioButtonClick(View view, int position, RadioButton checkBox, RadioButton check, TextView childTextView, String orderId) {


        }
    };


    //列表初始化数据方法
    private void initData() {
        //判断网络是否连接
        if (NetUtil.checkNetworkState(this)) {
            Gson gson = new Gson();
            // pageModel goes as one JSON string parameter, so the server gets its page id together
            // with any count it returned last time.
            OkGo.<String>get(ConstantsValue.MY_ORDER)
                    .params("clientId", clientId)
                    .params("flag", flag)
                    .params("pageModel", gson.toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            //清空数据集合
                            currOrderList.clear();
                            String jsonData = response.body();
                            if (jsonData == null || jsonData.equals("")) {
                                handler.sendEmptyMessage(ADAPTER);
                                return;
                            }

                            GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);


                            //获取当前刷新的list
                            currOrderList.addAll(goodsOrderResult.getOrders());
                            //判断当前刷新数据是否为空，如果为空提示。不为空，更新数据
                            if (currOrderList.size() > 0) {
                                dataList.addAll(currOrderList);
                            } else {
                                if (dataList.size() > 0) {
                                    ToastUtils.showToastBottom(MyGoodsOrderActivity.this, "没有更多数据了");
                                }
                            }
                            // Replacing the pager here is what lets the next pull-up start from
                            // the server's page id and count.
                            pageModel = goodsOrderResult.getPager();

                            //更新适配器
                            Message msg = Message.obtain();
                            msg.what = ADAPTER;
                            handler.sendMessage(msg);

                            //判断当一进页面分类没有商品，显示空页面
                            noDataLinear = (LinearLayout) findViewById(R.id.no_data_include);
                            // The empty-view text follows the tab code; for a code outside "0" to
                            // "4" the view is shown with whatever text it already had.
                            if (dataList.size() == 0 || dataList == null) {
                                noDataLinear.setVisibility(View.VISIBLE);
                                if (flag.equals("0")) {
                                    orderContentTextView.setText("暂无订单");
                                } else if (flag.equals("1")) {
                                    orderContentTextView.setText("暂无待付款订单");
                                } else if (flag.equals("2")) {
                                    orderContentTextView.setText("暂无待发货订单");
                                } else if (flag.equals("3")) {
                                    orderContentTextView.setText("暂无待收货订单");
                                } else if (flag.equals("4")) {
                                    orderContentTextView.setText("暂无待退款订单");
                                }
                            } else {
                                noDataLinear.setVisibility(View.GONE);
                            }


                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handler.sendEmptyMessage(ADAPTER);
                        }
                    });

        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
            handler.sendEmptyMessage(ADAPTER);
        }
    }


    /*获取各状态订单数量*/
    private void orderStatusNumber() {
        //判断网络是否连接
        if (NetUtil.checkNetworkState(this)) {
            OkGo.<String>get(ConstantsValue.MY_ORDER_TWO)
                    .params("clientId", clientId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String jsonData = response.body();
                            if (jsonData == null || jsonData.equals("")) {
                                return;
                            }

                            //获取数据的逻辑代码
                            Type listType = new TypeToken<OrderStatusNumber>() {
                            }.getType();

                            OrderStatusNumber list = gson.fromJson(jsonData, listType);
                            list.getNomoney().intValue();
                            list.getNosend().intValue();
                            list.getSend().intValue();
                            list.getRefund().intValue();


                        }
                    });
        }
    }


    /**
     * handler处理各种Message
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER:

                    // The comparison is exact: second rises by one per tick from timerStart's
                    // reset, so the badge fetch fires on the 150th tick, about 150 seconds after
                    // start. getButtonNumber restarts the timer after a successful response.
                    if (second == 150) {
                        timer.cancel();
                        getButtonNumber();
                    }
                    break;
                //更新值
                case ADAPTER:
                    // Redraws the list from dataList and closes the pull indicator; every initData
                    // branch posts this.
                    orderAdapter.notifyDataSetChanged();
                    goodsOrderListView.onRefreshComplete();
                    break;


                default:
                    break;
            }

        }
    };

    /**
     * status is the tapped order's status from callHelp. Confirming with "1" closes the order,
     * confirming with "3" confirms receipt, and any other value only dismisses the dialog.
     */
    private void showPromptDialog(String status) {

        // The texts and isSingle come from the fields that getItemInfo set for this tap.
        promptDialog = new PromptDialog(this, content, left, right, isSingle);
        promptDialog.show();

        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //获取dialog的窗口对象
        WindowManager.LayoutParams params = promptDialog.getWindow().getAttributes();
        //设置大小
        params.width = dm.widthPixels / 7 * 6;
        promptDialog.getWindow().setAttributes(params);

        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                if ("1".equals(status)) {
                    closeOrder();
                } else if ("3".equals(status)) {
                    sureProduct();
                }

            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Here flag is the button code, "1" for cancel and "2" for confirm, and it shadows the tab
     * field of the same name. Status "1" with cancel, or status "3" with confirm, fills in the
     * dialog text and sets isJump to "0" so a prompt is shown; the other matches set isJump to
     * "1" and open the payment, cancel or refund screen. For a status other than "1", "2" or "3"
     * nothing changes, so isJump and the dialog text keep the values from the previous click.
     */
    private void getItemInfo(String state, String flag) {
        Bundle bundle = new Bundle();
        if ("1".equals(state)) {
            if ("1".equals(flag)) {
                isJump = "0";
                left = "取消";
                right = "关闭订单";
                content = "确定关闭当前订单？";
                isSingle = "0";
            } else {
                isJump = "1";
                bundle.putString("isFragment", "0");
                bundle.putString("orderId", clickOrder.getOrder_id().toString());
                bundle.putString("clientId", clickOrder.getClient_id().toString());
                // The payment screen gets the amount split at the point: 12.5 formats to "12.50"
                // and is sent as total "12" and decimalPoint ".50".
                double value = Double.parseDouble(clickOrder.getOrder_allMoney().toString());
                String st = df.format(value);
                if (st.contains(".")) {
                    String tt[] = st.split("\\.");
                    bundle.putString("total", tt[0]);
                    bundle.putString("decimalPoint", "." + tt[1]);
                }
                UIHelper.openActivityWithBundle(this, PaymentActivity.class, bundle);
            }
        } else if ("2".equals(state)) {
            isJump = "1";
            bundle.putSerializable("order", clickOrder);
            bundle.putString("isFragment", "0");
            UIHelper.openActivityWithBundle(this, CancelOrderActivity.class, bundle);
        } else if ("3".equals(state)) {
            if ("2".equals(flag)) {
                isSingle = "0";
                left = "取消";
                right = "确认收货";
                content = "请确认您已收到货物并完成验货";
                isJump = "0";
            } else {
                isJump = "1";
                bundle.putSerializable("order", clickOrder);
                bundle.putString("isFragment", "0");
                UIHelper.openActivityWithBundle(this, ApplyRefundActivity.class, bundle);
            }
        }
    }

    /**
     * 清空字体变色
     */
    private void clearTextColor() {
        // Resets all five tabs to the unselected text colour and a white underline, so only the
        // tab highlighted next stands out.
        allTextView.setTextColor(Color.parseColor("#303030"));
        allView.setBackgroundColor(Color.parseColor("#ffffff"));

        paymentTextView.setTextColor(Color.parseColor("#303030"));
        paymentView.setBackgroundColor(Color.parseColor("#ffffff"));

        sendOutTextView.setTextColor(Color.parseColor("#303030"));
        sendOutView.setBackgroundColor(Color.parseColor("#ffffff"));

        takeOverTextView.setTextColor(Color.parseColor("#303030"));
        takeOverView.setBackgroundColor(Color.parseColor("#ffffff"));

        returnTextView.setTextColor(Color.parseColor("#303030"));
        returnView.setBackgroundColor(Color.parseColor("#ffffff"));

    }

    /**
     * Tab handler keyed by view id; being public and taking a View, it has the shape a layout
     * onClick attribute needs. Each tab ignores rapid repeat taps, sets flag and buttonState,
     * rebuilds the adapter, clears dataList, refetches counts and loads page 1.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.all_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                flag = "0";
                //调用清空字体的方法
                clearTextColor();
                //改变字体和下划线
                allTextView.setTextColor(Color.parseColor("#EAD448"));
                allView.setBackgroundColor(Color.parseColor("#EAD448"));
                buttonState = "0";
                // Here the adapter is set before dataList is cleared, the reverse of the other
                // tabs; both orders end the same because the adapter holds the same list.
                orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
                goodsOrderListView.setAdapter(orderAdapter);//设置适配器
                dataList.clear();
                orderAdapter.notifyDataSetChanged();
                orderStatusNumber();
                // A fresh pager drops the page count left from the previous tab, so paging starts
                // clean.
                pageModel = new Pager();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                break;
            case R.id.payment_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                flag = "1";
                //调用清空字体的方法
                clearTextColor();
                //改变字体和下划线
                paymentTextView.setTextColor(Color.parseColor("#EAD448"));
                paymentView.setBackgroundColor(Color.parseColor("#EAD448"));
                buttonState = "1";
                dataList.clear();
                orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
                goodsOrderListView.setAdapter(orderAdapter);//设置适配器
                orderStatusNumber();
                pageModel = new Pager();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                break;
            case R.id.send_out_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                flag = "2";
                //调用清空字体的方法
                clearTextColor();
                //改变字体和下划线
                sendOutTextView.setTextColor(Color.parseColor("#EAD448"));
                sendOutView.setBackgroundColor(Color.parseColor("#EAD448"));
                buttonState = "2";
                dataList.clear();
                orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
                goodsOrderListView.setAdapter(orderAdapter);//设置适配器
                orderStatusNumber();
                pageModel = new Pager();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                break;
            case R.id.take_over_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                flag = "3";
                //调用清空字体的方法
                clearTextColor();
                //改变字体和下划线
                takeOverTextView.setTextColor(Color.parseColor("#EAD448"));
                takeOverView.setBackgroundColor(Color.parseColor("#EAD448"));
                buttonState = "3";
                dataList.clear();
                orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
                goodsOrderListView.setAdapter(orderAdapter);//设置适配器
                orderStatusNumber();
                pageModel = new Pager();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                break;
            case R.id.return_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                flag = "4";
                //调用清空字体的方法
                clearTextColor();
                //改变字体和下划线
                returnTextView.setTextColor(Color.parseColor("#EAD448"));
                returnView.setBackgroundColor(Color.parseColor("#EAD448"));
                // The refund tab sends flag "4" to the server but gives the adapter "6".
                buttonState = "6";
                dataList.clear();
                orderAdapter = new OrderAdapter(this, dataList, callHelp, buttonState);
                goodsOrderListView.setAdapter(orderAdapter);//设置适配器
                orderStatusNumber();
                pageModel = new Pager();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server to close clickOrder, sending flag "1" and the JSON of reason. Success means
     * getSuccess() equals "true"; otherwise the server's message is shown in a toast, and a null
     * parse result shows nothing.
     */
    private void closeOrder() {
        //判断网络是否连接
        if (NetUtil.checkNetworkState(this)) {
            OkGo.<String>get(ConstantsValue.MY_ORDER_CENTEL)
                    .params("orderId", clickOrder.getOrder_id().toString())
                    .params("reason", gson.toJson(reason))
                    .params("flag", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            if (messageData != null && !"".equals(messageData) && "true".equals(messageData.getSuccess())) {
                                // After a close, the list is cleared and reloaded from page 1,
                                // and the status counts are fetched again.
                                dataList.clear();
                                orderAdapter.notifyDataSetChanged();
                                pageModel = new Pager();
                                pageId = 1;
                                pageModel.setPageId(pageId);
                                orderStatusNumber();
                                initData();
                            } else if (messageData != null) {
                                ToastUtils.showToastBottom(MyGoodsOrderActivity.this, messageData.getMsg());
                            }

                        }
                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    //确认收货
    private void sureProduct() {
        //判断网络是否连接
        if (NetUtil.checkNetworkState(this)) {
            new Review();
            OkGo.<String>get(ConstantsValue.MY_ORDER_THREE)
                    .params("orderId", clickOrder.getOrder_id().toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            if (messageData != null && !"".equals(messageData) && "true".equals(messageData.getSuccess())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("store_id", clickOrder.getStore_id().toString());
                                bundle.putString("orderId", clickOrder.getOrder_id().toString());
                                bundle.putString("storeName", clickOrder.getStoreName());
                                bundle.putString("storeLogo", clickOrder.getStoreLogo());
                                bundle.putString("isFragment", "0");
                                UIHelper.openActivityWithBundle(MyGoodsOrderActivity.this, EvaluationActivity.class, bundle);
                            } else if (messageData != null) {
                                ToastUtils.showToastBottom(MyGoodsOrderActivity.this, messageData.getMsg());
                            }
                        }
                    });

        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * Each call starts a new Timer with second back at 0, ticking every 1000 ms after a 1000 ms
     * delay. run() executes on the Timer's own thread, so it only counts and posts TIMER and
     * leaves the UI work to the handler.
     */
    private void timerStart() {
        second = 0;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                second++;

                Message message = new Message();
                message.what = TIMER;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 1000, 1000);
    }

    private Timer timer;
    private TimerTask task;
    private int second = 0;

    /**
     * Returning to the screen empties the list and resets paging to page 1 with both pull
     * directions enabled, then page 1 is requested again through initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Counts are refetched on every return to the screen, alongside the list reload described
        // above.
        orderStatusNumber();
        dataList.clear();
        orderAdapter.notifyDataSetChanged();
        pageModel = new Pager();
        pageId = 1;
        pageModel.setPageId(pageId);
        goodsOrderListView.setMode(PullToRefreshBase.Mode.BOTH);
        initData();

        // Starts the analytics session that MobclickAgent.onPause in onPause ends.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting second makes a timer that is still running count from zero again toward 150,
        // which delays the next badge fetch.
        second = 0;
    }

    /**
     * Message codes for the handler: TIMER comes from the timer thread, ADAPTER from the
     * order-loading paths.
     */
    private static final int TIMER = 0x01;
    private static final int ADAPTER = 0x02;

    /**
     * Fetches badge counts, then restarts the 150-second timer. Cart and order counts from 1 to 99
     * are shown as they are, counts above 99 are capped (150 shows "99"), and 0 or less hides the
     * badge; the "me" badge shows only when days is 0.
     */
    private void getButtonNumber() {
        //判断网络是否连接
        if (NetUtil.checkNetworkState(this)) {
            OkGo.<String>get(ConstantsValue.MY_ORDER_FOUR)
                    .params("clientId", clientId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            // Parsing happens before the empty-body check, but an empty body still
                            // returns before any field of button is read and before the timer
                            // restarts.
                            String jsonData = response.body();
                            ButtonNumber button = GsonUtils.json2bean(jsonData, ButtonNumber.class);
                            if (jsonData == null || jsonData.equals("")) {
                                return;
                            }

                            if (button.getCarts() > 0 && button.getCarts() < 100) {
                                shoppingNumTextView.setVisibility(View.VISIBLE);
                                shoppingNumTextView.setText(button.getCarts() + "");
                            } else if (button.getCarts() > 99) {
                                shoppingNumTextView.setVisibility(View.VISIBLE);
                                shoppingNumTextView.setText("99");
                            } else {
                                shoppingNumTextView.setVisibility(View.INVISIBLE);
                            }

                            if (button.getOrders() > 0 && button.getOrders() < 100) {
                                orderNumTextView.setVisibility(View.VISIBLE);
                                orderNumTextView.setText(button.getOrders() + "");
                            } else if (button.getOrders() > 99) {
                                orderNumTextView.setVisibility(View.VISIBLE);
                                orderNumTextView.setText("99");
                            } else {
                                orderNumTextView.setVisibility(View.INVISIBLE);
                            }

                            //我
                            if (button.getDays() == 0) {
                                myNumTextView.setVisibility(View.VISIBLE);
                            } else {
                                myNumTextView.setVisibility(View.INVISIBLE);
                            }
                            timerStart();
                        }
                    });

        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * Ends the analytics session that onResume started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

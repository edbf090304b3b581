/*
 * Renders each Order as a row of the order list and handles the row's two action buttons. convert
 * fills the shared view fields via findViewById, then gotStatus picks the state text, colours and
 * visible buttons from the order status (or the flag from getinit) and records cancel, confirm and
 * refund states on the Order, and shopShow nests the product list. Each button listener calls
 * getItemInfo, which either opens another activity or payment, or fills the dialog texts and sets
 * isJump to "0". In that case showPromptDialog asks for confirmation and then closes the order or
 * confirms receipt over OkGo.
 */
package com.selvolix.guocool.data.adapter.orderAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.Refund;
import com.selvolix.guocool.data.Bean.WXBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.ui.activity.dingdan.ApplyRefundActivity;
import com.selvolix.guocool.ui.activity.dingdan.CancelOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.EvaluationActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewOrderdadapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * Views of the row being bound. findViewById overwrites them on every convert and gotStatus
     * reads them right after, so they describe the current row only during binding.
     */
    private TextView deliverTextView;
    private TextView totalTextView;
    private TextView decimalPointTextView;
    private TextView unitTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private LinearLayout buttonLinear;
    private LinearLayout businessRefundLinear;
    private TextView stateTextView;
    private TextView refundDecimalPointTextView;
    private TextView refundTotalTextView;
    private TextView refundUnitTextView;
    private TextView isAgreeRefundTextView;
    /**
     * Set by getItemInfo on each click: "0" means a confirmation dialog follows, "1" means the
     * click already opened a page or started payment.
     */
    private String isJump = "0";
    private String isSure;
    /**
     * Dialog message and button labels, filled by getItemInfo for showPromptDialog; they keep
     * their values between clicks.
     */
    private String content;
    private String right;
    private String left;
    /**
     * Passed to PromptDialog as its last argument; both dialog cases in getItemInfo set it to "0".
     */
    private String isSingle = "0";
    private String clientId;
    /**
     * Tab filter from getinit. "0" means each order's own status is used; any other value must
     * parse as an int and replaces the status in gotStatus.
     */
    private String flag;
    private DecimalFormat df = new DecimalFormat("######0.00");
    private Gson gson = new Gson();
    /**
     * Empty Refund that closeOrder sends as the reason JSON.
     */
    private Refund reason = new Refund();
    private List<Order> dataList = new ArrayList<>();
    /**
     * Created anew for every payment response in orderPay that carries data.
     */
    private IWXAPI wxapi;
    private ImageView promptImageView;

    public NewOrderdadapter(int layoutResId, List<Order> data) {
        super(layoutResId, data);
    }

    /**
     * 设置订单状态标记
     */
    public void getinit(String flag) {
        // Call this before the first bind: a null flag passes the "0" check in gotStatus and
        // reaches Integer.parseInt, which throws NumberFormatException.
        this.flag = flag;
    }

    /**
     * Step order matters: findViewById must fill the view fields before gotStatus styles them.
     * allonClick replaces the listeners on every bind, so a recycled row acts on the order it now
     * shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        //获取userid
        SharedPreferences user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        // Re-read from the "User" preferences on every bind; a missing key yields an empty string.
        clientId = user.getString("userId", "");
        //商家名称
        helper.setText(R.id.business_name_textView, item.getStoreName());
        //绑定控件
        findViewById(helper);
        //订单状态不同，按钮和实付款颜色</br>
        gotStatus(helper, item.getStatus(), item);
        //实付款</br>
        helper.setText(R.id.total_textView, item.getOrder_allMoney() + "");
        //共*件商品
        helper.setText(R.id.goods_total_textView, "共" + item.getOrderProducts().size() + "件商品");
        //(含*元配送费)
        helper.setText(R.id.deliver_textView, "(含" + item.getFee() + "元配送费)");
        // 商品列表
        RecyclerView orderRecyclerView = (RecyclerView) helper.getView(R.id.goods_order_rcy);
        // A new nested adapter is built on each bind, listing this order's products.
        shopShow(orderRecyclerView, item);
        // The listeners get the order's raw status, not the value that a non-"0" flag substitutes
        // inside gotStatus.
        allonClick(helper, item, item.getStatus());
    }


    /**
     * 点击事件</br>
     *
     * @param helper
     * @param item
     * @param status
     */
    private void allonClick(final BaseViewHolder helper, final Order item, final int status) {
        //取消订单点击事件
        helper.getView(R.id.cancel_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" marks the left (cancel) button. getItemInfo sets isJump and the dialog
                // texts before the check below reads them.
                getItemInfo(status, "1", item);
                // 不跳页面时，弹出对话框
                if ("0".equals(
                        isJump)) {
                    showPromptDialog(String.valueOf(status),
                            item);
                }
            }
        });
        helper.getView(R.id.confirm_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" marks the right (confirm) button: status 1 pays, and status 3 asks to
                // confirm receipt.
                getItemInfo(status, "2", item);
                // 不跳页面时，弹出对话框
                if ("0".equals(
                        isJump)) {
                    showPromptDialog(String.valueOf(status),
                            item);
                }

            }
        });
    }


    //弹出对话框
    private void showPromptDialog(final String status, final Order item) {
        // The texts come from the fields that getItemInfo has just filled.
        final PromptDialog promptDialog = new PromptDialog(mContext, content,
                left, right,isSingle);
        promptDialog.show();
        DisplayMetrics dm = new DisplayMetrics();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = promptDialog.getWindow().getAttributes();
        // The dialog is six sevenths of the screen width, using integer division: 1080 px gives
        // 1080 / 7 = 154, times 6 = 924 px.
        lp.width = (screenWidth / 7) * 6;
        promptDialog.getWindow().setAttributes(lp);
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                // Only statuses 1 and 3 have a confirm action: 1 closes the order and 3 confirms
                // receipt. The status is the one captured when the listener was installed.
                if ("1".equals(status)) {
                    closeOrder(item);

                } else if ("3".equals(status)) {
                    sureProduct(item);
                }
            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();

            }

        });
    }

    /**
     * 获取item的信息</br>
     *
     * @param status
     * @param type
     */
    private void getItemInfo(int status, String type, Order order) {
        // Maps status and button to an action. Status 1: cancel gives the close dialog, confirm
        // gives payment. Status 2: either button opens CancelOrderActivity. Status 3: confirm
        // gives the receipt dialog, cancel opens ApplyRefundActivity. Other statuses change
        // nothing, so isJump and the texts keep their last values.
        if (1 == status) {
            if ("1".equals(type)) {
                isJump = "0";
                left = "取消";
                right = "关闭订单";
                isSingle = "0";
                content = "确定关闭当前订单？";
            } else {
                isJump = "1";
                orderPay(order);
            }
        } else if (2 == status) {
            // Both buttons lead here for status 2, though gotStatus shows only the cancel button
            // for it.
            isJump = "1";
            Bundle goodsImfo = new Bundle();
            goodsImfo.putSerializable("order", order);
            goodsImfo.putString("isFragment", "0");
            UIHelper.openActivityWithBundle(mContext, CancelOrderActivity.class, goodsImfo);
        } else if (3 == status) {
            if ("2".equals(type)) {
                isSingle = "0";
                left = "取消";
                right = "确认收货";
                content = "请确认您已收到货物并完成验货";
                isJump = "0";
            } else {
                isJump = "1";
                Bundle goodsImfo = new Bundle();
                goodsImfo.putSerializable("order", order);
                goodsImfo.putString("isFragment", "0");
                UIHelper.openActivityWithBundle(mContext, ApplyRefundActivity.class, goodsImfo);
                // Rebinds all rows after the refund page is opened.
                notifyDataSetChanged();
            }

        }
    }


    /**
     * 微信支付
     *
     * @param item
     */
    private void orderPay(Order item) {
        // The amount charged is getOrder_allMoney minus getWeixin_money. For example, 25.5 − 5.0 =
        // 20.5, which the US-symbol format turns into "20.50".
        double v = item.getOrder_allMoney() - item.getWeixin_money();
        DecimalFormat fnum = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String s = null;
        s = fnum.format(v);
        // Asks the server for a WeChat prepay order keyed by getAllorderno; the response carries
        // the signed fields that PayReq needs.
        OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                .params("body", "示例商城-微信支付", new boolean[0])
                .params("totalFee", s, new boolean[0])
                .params("appType", 2, new boolean[0])
                .params("orderNo", item.getAllorderno() + "", new boolean[0])
                .params("payType", "0", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        WXBean wxData = new Gson().fromJson(json, WXBean.class);
                        WXBean.DataBean dataBean = wxData == null ? null : wxData.getData();
                        // A null body or missing data ends here with no message to the user.
                        if (dataBean == null) {
                            return;
                        }
                        //服务端请求到数据之后，调用微信API
                        wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
                        // The SDK API is created and registered on each response, before the
                        // request is sent.
                        wxapi.registerApp("YOUR_WX_APP_ID");
                        // Every PayReq field, including the signature, is copied from the server
                        // response, so nothing is signed on the device.
                        PayReq request = new PayReq();
                        request.appId = dataBean.getAppid();
                        request.partnerId = dataBean.getMch_id();
                        request.prepayId = dataBean.getPrepay_id();
                        request.packageValue = dataBean.getPackageX();
                        request.nonceStr = dataBean.getNonce_str();
                        request.timeStamp = dataBean.getTimestamp();
                        request.sign = dataBean.getSign();
                        // sendReq only dispatches the request to the WeChat app.
                        wxapi.sendReq(request);

                    }
                });
    }

    /**
     * 取消订单
     *
     * @param order 订单对象
     */
    private void closeOrder(final Order order) {
        // Checks connectivity first; when offline it shows a toast and sends nothing.
        if (NetUtil.checkNetworkState(mContext)) {
            // GET request with the order's products as JSON, the empty reason as JSON, and flag
            // "1", which marks a cancellation.
            OkGo.<String>get(ConstantsValue.MY_ORDER_CENTEL)
                    .params(
                            "orderList",
                            gson.toJson(order.getOrderProducts()),
                            new boolean[0])// 商品信息
                    .params("reason", gson.toJson(reason), new boolean[0])
                    .params("flag", "1", new boolean[0]) // 标记取消
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData =
                                    GsonUtils.json2bean(response.body(), MessageData.class);
                            if (null != messageData && !"".equals(messageData)) {
                                String success = messageData.getSuccess();
                                // Success is the string "true". On success the order is removed
                                // from this adapter's data and all rows rebind; otherwise the
                                // server's msg is shown.
                                if ("true".equals(success)) {
                                    getData().remove(order);
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToastBottom(mContext, messageData.getMsg());
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToastBottom(mContext, "网络连接失败");
        }
    }

    /**
     * 确认收货
     *
     * @param
     */
    private void sureProduct(final Order item) {
        if (NetUtil.checkNetworkState(mContext)) {
            // POSTs the order's products as JSON to confirm receipt.
            OkGo.<String>post(ConstantsValue.MY_ORDER_THREE)
                    .params("orderList", gson.toJson(item.getOrderProducts()), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(),
                                    MessageData.class);
                            if (null != messageData && !"".equals(messageData)) {
                                String success = messageData.getSuccess();
                                if ("true".equals(success)) {
                                    Bundle goodsImfo = new Bundle();
                                    // toString on the store id and the order id throws if either
                                    // is null.
                                    goodsImfo.putString("store_id", item.getStore_id().toString());
                                    goodsImfo.putString("orderId", item.getOrder_id().toString());
                                    goodsImfo.putString("storeName", item.getStoreName());
                                    goodsImfo.putString("storeLogo", item.getStoreLogo());
                                    goodsImfo.putString("isFragment", "0");
                                    // After a successful confirmation the user goes straight to
                                    // EvaluationActivity with the store and order details.
                                    UIHelper.openActivityWithBundle(mContext, EvaluationActivity.class, goodsImfo);
                                } else {
                                    ToastUtils.showToastBottom(mContext, messageData.getMsg());
                                    // Rebinds the rows after a failed confirmation, once the
                                    // message is shown.
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToastBottom(mContext, "网络连接失败");
        }
    }

    /**
     * 商品列表
     */
    private void shopShow(RecyclerView listView, Order order) {
        // Each bind sets a new vertical layout manager and a new adapter on the nested
        // RecyclerView, handing it the order's product list object.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        NewOederGoodsAdapter adapterDetail =
                new NewOederGoodsAdapter(R.layout.order_goods_item, order.getOrderProducts());
        listView.setAdapter(adapterDetail);

    }

    /**
     * 订单状态</br>
     * 1.未付款、2.待发货、3.待收货、4.已完成、6.退款申请中</br>
     *
     * @param helper
     */
    private void gotStatus(BaseViewHolder helper, int status, Order item) {
        //获取订单状态
        int s = status;
        // Resets views that a previous order may have changed in this recycled row: the
        // unknown-status branch makes the state text invisible, and the reminder icon is shown
        // only for status 3 with reminders.
        stateTextView.setVisibility(View.VISIBLE);
        promptImageView.setVisibility(View.GONE);
        // A non-"0" flag replaces every order's status; for example, flag "3" renders all rows as
        // awaiting receipt.
        if (!"0".equals(flag)) {
            s = Integer.parseInt(flag);
        }
        // 退款订单的状态
        int refundState ;
        // An order with no refund record counts as refund state 0.
        if (item.getRefund() != null) {
            refundState = item.getRefund().getState();
        } else {
            refundState = 0;
        }

        //未付款，显示取消和付款（1,1）
        if (s == 1) {
            // Unpaid: both buttons, orange amount, no refund panel. The checks after the chain
            // make the button bar visible.
            helper.setText(R.id.state_textView, "未付款");
            deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
            totalTextView.setTextColor(Color.parseColor("#FF9c00"));
            decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
            unitTextView.setTextColor(Color.parseColor("#FF9c00"));
            cancelTextView.setText("取消订单");
            confirmTextView.setText("付款");
            item.setCancelState(1);//点击时需要
            item.setConfirmState(1);
            item.setRefundState(0);
            businessRefundLinear.setVisibility(View.GONE);
            //待发货
        } else if (s == 2) {
            //待发货，退款申请中
            if ("0".equals(flag) && refundState == 1) {
                // Refund pending is shown only when no tab flag is set and the refund state is 1;
                // the row then has no buttons.
                stateTextView.setText("退款申请中");
                stateTextView.setTextColor(Color.parseColor("#929292"));
                deliverTextView.setTextColor(Color.parseColor("#303030"));
                totalTextView.setTextColor(Color.parseColor("#303030"));
                decimalPointTextView.setTextColor(Color.parseColor("#303030"));
                unitTextView.setTextColor(Color.parseColor("#303030"));
                cancelTextView.setVisibility(View.GONE);
                confirmTextView.setVisibility(View.GONE);
                buttonLinear.setVisibility(View.GONE);
                item.setCancelState(0);
                item.setConfirmState(0);
                item.setRefundState(0);
                businessRefundLinear.setVisibility(View.GONE);

                //待发货，未退款（1， 0）
            } else {
                // Awaiting shipment with no pending refund: only the cancel button stays.
                stateTextView.setText("等待商家发货");
                stateTextView.setTextColor(Color.parseColor("#929292"));
                deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
                totalTextView.setTextColor(Color.parseColor("#FF9c00"));
                decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
                unitTextView.setTextColor(Color.parseColor("#FF9c00"));
                cancelTextView.setText("取消订单");
                confirmTextView.setVisibility(View.GONE);
                cancelTextView.setVisibility(View.VISIBLE);
                item.setCancelState(1);
                item.setConfirmState(0);
                item.setRefundState(0);
                businessRefundLinear.setVisibility(View.GONE);
            }


        } else if (s == 3) {
            // 待收货，退款申请中，显示（0, 0）
            if ("0".equals(flag) && refundState == 1) {
                // Same rule as status 2: no tab flag and refund state 1 hide all buttons.
                stateTextView.setText("退款申请中");
                stateTextView.setTextColor(Color.parseColor("#929292"));
                deliverTextView.setTextColor(Color.parseColor("#303030"));
                totalTextView.setTextColor(Color.parseColor("#303030"));
                decimalPointTextView.setTextColor(Color.parseColor("#303030"));
                unitTextView.setTextColor(Color.parseColor("#303030"));
                cancelTextView.setVisibility(View.GONE);
                confirmTextView.setVisibility(View.GONE);
                buttonLinear.setVisibility(View.GONE);
                item.setCancelState(0);
                item.setConfirmState(0);
                item.setRefundState(0);
                businessRefundLinear.setVisibility(View.GONE);

                // 没有退款（1，1）或者(1,0)
            } else {
                // A positive reminder count switches to the red reminder text and shows the icon.
                if (item.getRemind_times() <= 0) {
                    stateTextView.setText("商家已发货");
                    stateTextView.setTextColor(Color.parseColor("#929292"));
                    promptImageView.setVisibility(View.GONE);
                } else {
                    stateTextView.setText("商家提醒您尽快收货");
                    stateTextView.setTextColor(Color.parseColor("#fd5a34"));
                    promptImageView.setVisibility(View.VISIBLE);
                }
                deliverTextView.setTextColor(Color.parseColor("#FF9c00"));
                totalTextView.setTextColor(Color.parseColor("#FF9c00"));
                decimalPointTextView.setTextColor(Color.parseColor("#FF9c00"));
                unitTextView.setTextColor(Color.parseColor("#FF9c00"));
                // The left button becomes apply-for-refund and the right one confirm-receipt.
                cancelTextView.setText("申请退款");
                confirmTextView.setText("确认收货");
                cancelTextView.setVisibility(View.VISIBLE);
                confirmTextView.setVisibility(View.VISIBLE);
                item.setCancelState(1);
                item.setConfirmState(1);


                // With any refund record the confirm button reads "完成". Refund state 1 hides the
                // refund panel; any other state shows it.
                if (item.getRefund() != null) {
                    confirmTextView.setText("完成");
                    // 退款状态 退货处理中:1，不显示退款
                    int t = item.getRefund().getState();
                    if (t != 1) {
                        item.setRefundState(1);
                    } else {
                        item.setRefundState(0);
                    }
                    if(item.getRefundState() == 1) {
                        // 退款状态不为1时显示
                        businessRefundLinear.setVisibility(View.VISIBLE);

                        // Only states 2 (rejected) and 3 (agreed) set the label and colours; for
                        // other values the panel keeps what this recycled row showed before.
                        if (t == 2) {
                            isAgreeRefundTextView.setText("商家拒绝退款：");
                            refundUnitTextView.setTextColor(Color.parseColor("#303030"));
                            refundDecimalPointTextView.setTextColor(Color.parseColor("#303030"));
                            refundTotalTextView.setTextColor(Color.parseColor("#303030"));
                        } else if (t == 3) {
                            isAgreeRefundTextView.setText("商家同意退款：");
                            refundUnitTextView.setTextColor(Color.parseColor("#ff9c00"));
                            refundDecimalPointTextView.setTextColor(Color.parseColor("#ff9c00"));
                            refundTotalTextView.setTextColor(Color.parseColor("#ff9c00"));
                        }
                        // The refund amount is split like the prices: 8.5 gives "8.50", then "8"
                        // and ".50".
                        double v = item.getRefund().getRefund_money();
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String str = df.format(v);
                        if (str.contains(".")) {
                            String[] t1 = str.split("\\.");
                            refundTotalTextView.setText(t1[0]);
                            refundDecimalPointTextView.setText("." + t1[1]);
                        }
                    } else {
                        businessRefundLinear.setVisibility(View.GONE);
                    }

                } else {
                    item.setRefundState(0);
                    businessRefundLinear.setVisibility(View.GONE);
                }
            }
        } else if (s == 4) {
            // Completed: no buttons, grey amount, no refund panel.
            stateTextView.setText("订单已完成");
            stateTextView.setTextColor(Color.parseColor("#929292"));
            deliverTextView.setTextColor(Color.parseColor("#303030"));
            totalTextView.setTextColor(Color.parseColor("#303030"));
            decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            unitTextView.setTextColor(Color.parseColor("#303030"));
            cancelTextView.setVisibility(View.GONE);
            confirmTextView.setVisibility(View.GONE);
            buttonLinear.setVisibility(View.GONE);
            item.setCancelState(0);
            item.setConfirmState(0);
            item.setRefundState(0);
            businessRefundLinear.setVisibility(View.GONE);
        } else if (s == 6) {
            // Unlike the other branches, this one writes no cancel, confirm or refund state. The
            // checks after the chain therefore use the values the Order already holds and can show
            // buttons again.
            stateTextView.setText("退款申请中");
            stateTextView.setTextColor(Color.parseColor("#929292"));
            deliverTextView.setTextColor(Color.parseColor("#303030"));
            totalTextView.setTextColor(Color.parseColor("#303030"));
            decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            unitTextView.setTextColor(Color.parseColor("#303030"));
            cancelTextView.setVisibility(View.GONE);
            confirmTextView.setVisibility(View.GONE);
            buttonLinear.setVisibility(View.GONE);
            businessRefundLinear.setVisibility(View.GONE);

        } else {
            // Unknown statuses hide the state text but keep its space, and remove every button.
            stateTextView.setVisibility(View.INVISIBLE);
            deliverTextView.setTextColor(Color.parseColor("#303030"));
            totalTextView.setTextColor(Color.parseColor("#303030"));
            decimalPointTextView.setTextColor(Color.parseColor("#303030"));
            unitTextView.setTextColor(Color.parseColor("#303030"));
            cancelTextView.setVisibility(View.GONE);
            confirmTextView.setVisibility(View.GONE);
            buttonLinear.setVisibility(View.GONE);
            item.setCancelState(0);
            item.setConfirmState(0);
            item.setRefundState(0);
            businessRefundLinear.setVisibility(View.GONE);
        }
        // Final visibility comes from the states written above and overrides the branch settings:
        // cancel state 1 shows cancel, confirm state 1 shows confirm, and the button bar hides
        // only when both are 0.
        if (item.getCancelState() == 1) {
            cancelTextView.setVisibility(View.VISIBLE);
        } else {
            cancelTextView.setVisibility(View.GONE);
        }
        if (item.getConfirmState() == 1) {
            confirmTextView.setVisibility(View.VISIBLE);

        } else {
            confirmTextView.setVisibility(View.GONE);
        }
        if (item.getConfirmState() == 0 && item.getCancelState() == 0) {
            buttonLinear.setVisibility(View.GONE);
        } else {
            buttonLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定控件</br>
     *
     * @param helper
     */
    private void findViewById(BaseViewHolder helper) {
        // Must run before gotStatus on every bind, because otherwise the fields still point at the
        // previously bound row.
        deliverTextView = helper.getView(R.id.deliver_textView);
        totalTextView = helper.getView(R.id.total_textView);
        decimalPointTextView = helper.getView(R.id.decimal_point_textView);
        unitTextView = helper.getView(R.id.unit_textView);
        cancelTextView = helper.getView(R.id.cancel_textView);
        confirmTextView = helper.getView(R.id.confirm_textView);
        stateTextView = helper.getView(R.id.state_textView);
        // 退款信息
        businessRefundLinear = helper.getView(R.id.business_refund_linear);
        buttonLinear = helper.getView(R.id.button_linear);
        refundDecimalPointTextView = helper.getView(R.id.refund_decimal_point_textView);
        refundTotalTextView = helper.getView(R.id.refund_total_textView);
        refundUnitTextView = helper.getView(R.id.refund_unit_textView);
        isAgreeRefundTextView = helper.getView(R.id.isAgree_refund_textView);
        // 提醒图标
        promptImageView = helper.getView(R.id.prompt_imageView);
    }

}

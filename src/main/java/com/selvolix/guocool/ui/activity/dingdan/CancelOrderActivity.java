/*
 * Lets the user pick a reason for cancelling the order passed in the intent, then sends a
 * cancel-and-refund request once they confirm. onCreate reads the Order extra and pre-checks the
 * first reason. setOnClick, wired by CancelOrderActivity_ViewBinding, keeps one of the three
 * reason boxes checked and stores its refund_reason code. The submit click fills the prompt fields
 * and calls showPromptDialog. Its confirm handler builds reason and refundtwos, and closeOrder
 * then sends them. On success the screen finishes, and when isFragment is "1" it also finishes
 * OrderDetailActivity.instance.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Bean.Refund;
import com.selvolix.guocool.data.Bean.Refundtwo;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.ArrayList;

public class CancelOrderActivity extends AppCompatActivity {

    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    CheckBox modifyOrderCheckBox;
    LinearLayout modifyOrderLinear;
    CheckBox outOfStockCheckBox;
    LinearLayout outOfStockLinear;
    CheckBox otherReasonCheckBox;
    LinearLayout otherReasonLinear;
    EditText reasonEditText;
    TextView submitTextView;

    /**
     * Order id as text, taken from the intent's Order in onCreate and parsed back to an int when
     * the refund record is built.
     */
    private String orderId;
    /**
     * Intent extra; the value "1" makes a successful cancel also finish
     * OrderDetailActivity.instance.
     */
    private String isFragment;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private LoadingDialog loadingDialog;
    /**
     * Order-level refund record, filled in doConfirm and sent as JSON in the reason parameter.
     */
    private Refund reason = new Refund();
    /**
     * One Refundtwo per order product, rebuilt on every confirm; it stays null until the first
     * confirm.
     */
    private ArrayList<Refundtwo> refundtwos;
    /**
     * content, left, right, isSingle and isSure are set by the submit branch just before
     * showPromptDialog reads them; isSure "2" marks the confirm-to-cancel dialog and "1" marks the
     * short-description warning.
     */
    private String content;
    private String left;
    private String right;
    private PromptDialog promptDialog;
    private String isSingle;
    private String isSure;
    private String buttonState;
    /**
     * Reason code sent with the refund: 7, 8 or 9 for the first, second or third box; it starts at
     * 7 to match the first box being checked in onCreate.
     */
    private int refund_reason = 7;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(CancelOrderActivity.this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // The caller must pass an Order under "order"; its id, client id, total money and products
        // are all read later when the refund is built.
        order = (Order) getIntent().getSerializableExtra("order");
        orderId = order.getOrder_id().toString();
        buttonState = getIntent().getStringExtra("ORDERSTATE");
        isFragment = getIntent().getStringExtra("isFragment");
        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("取消订单原因");
        // Pre-selects the first reason, so a submit without touching the boxes sends code 7.
        modifyOrderCheckBox.setChecked(true);

    }
    /** 取消订单 **/
    private void closeOrder() {
        // Without a network, no request is made and only a toast is shown.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Gson gson = new Gson();
            // A GET whose query holds refundtwos as orderList, reason as reason and flag 2; both
            // objects must already have been filled by doConfirm before this runs.
            OkGo.<String>get(ConstantsValue.MY_ORDER_CENTEL)
                    .params("orderList", gson.toJson(refundtwos))
                    .params("reason",gson.toJson(reason))
                    .params("flag", "2")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            // Only a success field equal to the string "true" counts; any other
                            // parsed reply shows the server's msg and leaves the screen open for
                            // another try.
                            if (messageData != null && !"".equals(messageData)
                                    && "true".equals(messageData.getSuccess())) {
                                finish();
                                // When isFragment is "1", the order detail screen is finished
                                // along with this one.
                                if(isFragment.equals("1")){
                                    OrderDetailActivity.instance.finish();
                                }
                            } else if (messageData != null) {
                                ToastUtils.showToastBottom(CancelOrderActivity.this, messageData.getMsg());
                            }
                            // Runs after both the success and failure branches, so the blocking
                            // dialog never stays up after a reply.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(CancelOrderActivity.this, "网络连接失败");
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * Handles clicks for the back button, the three reason boxes, the rows around them and the
     * submit button; the view binding routes all of them here.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView:
                finish();
                break;
            case R.id.modify_order_checkBox:
                // A CheckBox toggles itself on click, so it is forced back to checked and tapping
                // the selected reason keeps it selected. Example: tapping the out-of-stock box
                // sets code 8 and clears the other two boxes.
                modifyOrderCheckBox.setChecked(true);
                if (modifyOrderCheckBox.isChecked()) {
                    outOfStockCheckBox.setChecked(false);
                    otherReasonCheckBox.setChecked(false);
                    refund_reason = 7;
                }
                break;
            case R.id.out_of_stock_checkBox:
                outOfStockCheckBox.setChecked(true);
                if (outOfStockCheckBox.isChecked()) {
                    modifyOrderCheckBox.setChecked(false);
                    otherReasonCheckBox.setChecked(false);
                    refund_reason = 8;
                }
                break;
            case R.id.other_reason_checkBox:
                otherReasonCheckBox.setChecked(true);
                if (otherReasonCheckBox.isChecked()) {
                    outOfStockCheckBox.setChecked(false);
                    modifyOrderCheckBox.setChecked(false);
                    refund_reason = 9;
                }
                break;
            // Tapping a reason's row has the same effect as tapping its box.
            case R.id.modify_order_linear:
                modifyOrderCheckBox.setChecked(true);
                if (modifyOrderCheckBox.isChecked()) {
                    outOfStockCheckBox.setChecked(false);
                    otherReasonCheckBox.setChecked(false);
                    refund_reason = 7;
                }
                break;
            case R.id.out_of_stock_linear:
                outOfStockCheckBox.setChecked(true);
                if (outOfStockCheckBox.isChecked()) {
                    modifyOrderCheckBox.setChecked(false);
                    otherReasonCheckBox.setChecked(false);
                    refund_reason = 8;
                }
                break;
            case R.id.other_reason_linear:
                otherReasonCheckBox.setChecked(true);
                if (otherReasonCheckBox.isChecked()) {
                    outOfStockCheckBox.setChecked(false);
                    modifyOrderCheckBox.setChecked(false);
                    refund_reason = 9;
                }
                break;
            case R.id.submit_textView:
                // Returns early when CommonUtils reports a rapid repeat tap, so one submit gesture
                // opens at most one dialog.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the third reason needs a description. Fewer than 10 characters (for example
                // 9) shows a one-button warning with isSure "1" and sends nothing. Ten or more, or
                // either of the first two reasons, shows the two-button confirm with isSure "2".
                if (otherReasonCheckBox.isChecked()) {
                    if (reasonEditText.getText().toString().length() < 10) {
                        content = "请填写不少于10个字的详细说明";
                        left = "";
                        right = "知道了";
                        isSingle = "1";
                        isSure = "1";
                        showPromptDialog();
                    } else {
                        content = "确认要取消订单并申请退款？";
                        left = "取消";
                        right = "确定";
                        isSingle = "0";
                        isSure = "2";
                        showPromptDialog();
                    }
                } else {
                    content = "确认要取消订单并申请退款？";
                    left = "取消";
                    right = "确定";
                    isSingle = "0";
                    isSure = "2";
                    showPromptDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a PromptDialog from the fields set by setOnClick, sizes it to the screen and attaches
     * the confirm and cancel handlers.
     */
    private void showPromptDialog() {
        promptDialog = new PromptDialog(this, content, left, right, isSingle);
        promptDialog.show();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; //屏幕宽度
        // The width is derived from the screen in pixels using integer division: a 1080-pixel
        // screen gives 1080 / 7 = 154, and 154 * 6 = 924 pixels.
        WindowManager.LayoutParams lp = promptDialog.getWindow().getAttributes();
        lp.width= (width / 7) * 6;  //设置对话框的宽度为屏幕的6/7
        promptDialog.getWindow().setAttributes(lp);
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                //确定
                if ("2".equals(isSure)) {
                    // Only the isSure "2" dialog builds and sends the refund; confirming the
                    // warning just closes it. Type 2 and the chosen code go into both the order
                    // record and each product record, and the description is copied as typed.
                    reason.setOrder_id(Integer.parseInt(orderId));
                    reason.setReply_id(order.getClient_id());
                    reason.setRefund_money(order.getOrder_allMoney());
                    reason.setRefund_type(2);
                    reason.setRefund_reason(refund_reason);
                    reason.setRefund_desc(reasonEditText.getText().toString());
                    // A fresh list on each confirm means a second submit does not append to the
                    // products from an earlier attempt.
                    refundtwos = new ArrayList<>();
                    for (int i = 0; i < order.getOrderProducts().size(); i++) {
                        Refundtwo refundtwo = new Refundtwo();
                        // Each product record takes the product's own order id; client id and
                        // money come from the parent order.
                        refundtwo.setOrder_id(((OrderProduct) order.getOrderProducts().get(i)).getOrder_id());
                        refundtwo.setReply_id(order.getClient_id());
                        refundtwo.setRefund_money(order.getOrder_allMoney());
                        refundtwo.setRefund_type(2);
                        refundtwo.setRefund_reason(refund_reason);
                        refundtwo.setRefund_desc(reasonEditText.getText().toString());
                        refundtwos.add(refundtwo);
                    }
                    // Sends only after reason and refundtwos are filled, which closeOrder relies
                    // on.
                    closeOrder();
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
        // Reports the page's resume and pause to the Umeng analytics agent, paired with onPause
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

/*
 * Shows the payment screen for one order. onCreate reads the order and amount from the Intent and
 * sets up the two payment-method check boxes, then initData loads the client's balance and whether
 * monthly settlement is allowed. The check-box listeners keep payType in step with the selection.
 * setOnClick calls orderPay when the pay view is tapped, which sends clientId, orderId and
 * payType. A successful payment opens OrderSuccessActivity and closes this screen, and also the
 * order detail screen when the caller asked for it; a failure shows a dialog or a toast.
 * loadingDialog is shown for each request and dismissed in its callbacks.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.User;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.ui.activity.shopping.OrderSuccessActivity;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 付款方式界面
 */
public class PaymentActivity extends AppCompatActivity {
    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    CheckBox balanceCheckBox;
    TextView usableMoneyTextView;
    TextView usablePointTextView;
    View lineView;
    CheckBox monthlyCheckBox;
    LinearLayout monthlyLinear;
    TextView totalTextView;
    TextView decimalPointTextView;
    TextView paymentTextView;
    private LoadingDialog loadingDialog;
    /**
     * Payment method sent as the payType parameter: "1" is balance and "2" is monthly settlement.
     * It starts at "1" to match the balance box that onCreate checks.
     */
    private String payType = "1";
    /**
     * clientId is sent with both requests. When isFragment is "1", a successful payment also
     * finishes OrderDetailActivity.instance.
     */
    private String clientId, isFragment;
    private String orderId, total, decimalPoint, buttonState;
    /**
     * Locale.US fixes the decimal separator to ".", which initData splits on. The pattern always
     * prints two fractional digits, so 3 becomes "3.00" and 0.5 becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));//保留两位小数
    private Gson gson = new Gson();
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        // Not cancelable, so the back key can't dismiss it while a request runs; each callback and
        // the offline branch dismiss it instead.
        loadingDialog.setCancelable(false);
        buttonState = getIntent().getStringExtra("ORDERSTATE");
        isFragment = getIntent().getStringExtra("isFragment");
        clientId = getIntent().getStringExtra("clientId");
        orderId = getIntent().getStringExtra("orderId");
        // total and decimalPoint arrive already split into integer text and fractional text, and
        // are shown exactly as passed, with no formatting here.
        total = getIntent().getStringExtra("total");
        decimalPoint = getIntent().getStringExtra("decimalPoint");
        totalTextView.setText(total);
        decimalPointTextView.setText(decimalPoint);
        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("支付");
        balanceCheckBox.setChecked(true);
        //余额支付check事件
        balanceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox click has already toggled the box. Forcing it back to checked means a
                // second tap on the selected option can't leave neither method chosen, so the two
                // boxes act like radio buttons.
                balanceCheckBox.setChecked(true);
                if (balanceCheckBox.isChecked()) {
                    payType = "1";//选择之后修改提交参数
                    monthlyCheckBox.setChecked(false);
                }
            }
        });
        //月结支付check事件
        monthlyCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same radio-style handling as the balance box: the box stays checked, payType
                // switches to "2" and the balance box is cleared.
                monthlyCheckBox.setChecked(true);
                if (monthlyCheckBox.isChecked()) {
                    payType = "2";//选择之后修改提交参数
                    balanceCheckBox.setChecked(false);
                }
            }
        });
        initData();
    }

    /**
     * 网络请求数据
     */
    private void initData() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // Requests the client's account by clientId. The body is parsed as a User, whose
            // whether and money fields drive the display.
            OkGo.<String>get(ConstantsValue.PAY)
                    .params("clientId", clientId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body() != null) {
                                Type type = new TypeToken<User>() {
                                }.getType();
                                User user = gson.fromJson(response.body(), type);
                                // Only "0" hides the monthly option and its divider line. Any
                                // other value, including null, leaves the option visible.
                                if ("0".equals(user.getWhether())) {//判断是否授权月结支付
                                    monthlyLinear.setVisibility(View.GONE);
                                    lineView.setVisibility(View.GONE);
                                }
                                // parseDouble throws on a null or non-numeric money value.
                                // Example: "1234.5" formats to "1234.50", so the integer view
                                // shows "1234" and the fractional view shows ".50".
                                double money = Double.parseDouble(user.getMoney());
                                String temp = df.format(money);
                                if (temp.contains(".")) {
                                    // split takes a regex, so the dot is escaped; an unescaped "."
                                    // would match every character.
                                    String[] string = temp.split("\\.");
                                    usableMoneyTextView.setText(string[0]);//可用余额整数
                                    usablePointTextView.setText("." + string[1]);//可用余额小数
                                }
                            }
                            // Dismissed whether or not a body came back, so the dialog never stays
                            // up after a response.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(PaymentActivity.this, "网络连接失败");
        }
    }

    /**
     * 调支付接口
     */
    private void orderPay() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // Submits the payment for orderId with the current payType. The reply is parsed as
            // MessageData, whose success and msg strings decide the outcome.
            OkGo.<String>get(ConstantsValue.PAY_TWO)
                    .params("clientId", clientId)
                    .params("orderId", orderId)
                    .params("payType", payType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body() != null) {
                                Type type = new TypeToken<MessageData>() {
                                }.getType();
                                MessageData messageData = gson.fromJson(response.body(), type);
                                // A null result or an empty success string changes nothing on
                                // screen except closing the loading dialog.
                                if (messageData != null && !messageData.getSuccess().equals("")) {
                                    if ("true".equals(messageData.getSuccess())) {
                                        //成功则跳转到成功界面
                                        Bundle bundle = new Bundle();
                                        // Tells OrderSuccessActivity the payment succeeded ("1")
                                        // and which order it was for.
                                        bundle.putString("isSuccess", "1");
                                        bundle.putString("orderId", orderId);
                                        UIHelper.openActivityWithBundle(PaymentActivity.this, OrderSuccessActivity.class, bundle);
                                        finish();
                                        // OrderDetailActivity.instance is a static reference to
                                        // that screen. It is closed only when the caller passed
                                        // isFragment "1"; otherwise it stays on the back stack.
                                        if (isFragment.equals("1")) {
                                            OrderDetailActivity.instance.finish();
                                        }
                                    } else {
                                        // Only this exact server message gets the top-up dialog;
                                        // every other failure message is shown as a toast.
                                        if ("余额不足".equals(messageData.getMsg())) {
                                            new PromptDialog(PaymentActivity.this, "可用余额不足，请先充值", "",
                                                    "知道了", "1").showDialog();
                                        } else {
                                            ToastUtils.showToastBottom(PaymentActivity.this, messageData.getMsg());
                                        }
                                    }
                                }
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(PaymentActivity.this, "网络连接失败");
        }
    }

    /**
     * Click handler that the view binding attaches to the back view and the pay view. Back just
     * finishes. Pay submits the order unless CommonUtils.isFastDoubleClick reports a repeat tap,
     * so a quick second tap doesn't send the payment again.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView://退出本界面
                finish();
                break;
            case R.id.payment_textView://确认支付
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    orderPay();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics session for this screen; it pairs with the onPause call
        // below.
        MobclickAgent.onResume(this); //umeng
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //umeng
    }
}

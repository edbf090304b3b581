/*
 * Lets the user pick one of six refund reasons and hands the choice back to the screen that
 * started it. Each reason has a row and a check box. Tapping either one checks that box, clears
 * the other five, and sets refund_reason (1 to 6) together with the reason text. Tapping the "完成"
 * view returns both as result extras with RESULT_OK and closes the screen. The back view closes it
 * without setting a result.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.CommonUtils;

public class RefundReasonActivity extends AppCompatActivity {
    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    LinearLayout returnFreightLinear;
    CheckBox returnFreightCheckBox;
    LinearLayout goodsQualityLinear;
    CheckBox goodsQualityCheckBox;
    LinearLayout goodsNumLinear;
    CheckBox goodsNumCheckBox;
    LinearLayout noReceiveLinear;
    CheckBox noReceiveCheckBox;
    LinearLayout noOntimeLinear;
    CheckBox noOntimeCheckBox;
    LinearLayout invoiceProblemLinear;
    CheckBox invoiceProblemCheckBox;
    TextView submitTextView;
    /**
     * Reason code returned as a string extra. It starts at 1 and reason starts at "退运费" so the
     * defaults match the box checked in onCreate; keep all three in step.
     */
    private int refund_reason = 1;
    private String reason = "退运费";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_reason);
        // bind fills the view fields, so it must run before any of them is used below.
        ButterKnife.bind(this);
        backImageView.setVisibility(View.VISIBLE);
        // searchTextView serves as the "完成" confirm action, handled in setOnClick.
        searchTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("退款原因");
        searchTextView.setText("完成");
        // Pre-selects the first reason, so a user who confirms without tapping anything returns
        // code 1.
        returnFreightCheckBox.setChecked(true);
    }

    /**
     * A row id and its check box id run the same branch, so tapping the label area or the box has
     * the same effect. Each branch sets its own box to true because the box click has already
     * toggled it; a second tap would otherwise uncheck it and leave no visible selection while
     * refund_reason keeps its value. Codes: 1 退运费, 2 商品质量问题, 3 发货数量错误, 4 未收到货, 5 未按约定时间发货, 6 发票问题.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView://退出本界面
                finish();
                break;
            // Every branch clears all five other boxes. A new reason needs its own row and box
            // branches here, and a setChecked(false) for its box in each existing branch.
            case R.id.return_freight_checkBox://退运费单选框
                returnFreightCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 1;
                reason = "退运费";
                break;
            case R.id.return_freight_linear://退运费单选框
                returnFreightCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 1;
                reason = "退运费";
                break;
            case R.id.goods_quality_checkBox://商品质量问题单选框
                goodsQualityCheckBox.setChecked(true);
                returnFreightCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 2;
                reason = "商品质量问题";
                break;
            case R.id.goods_quality_linear://商品质量问题单选框
                goodsQualityCheckBox.setChecked(true);
                returnFreightCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 2;
                reason = "商品质量问题";
                break;
            case R.id.goods_num_checkBox://发货数量错误单选框
                goodsNumCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 3;
                reason = "发货数量错误";
                break;
            case R.id.goods_num_linear://发货数量错误单选框
                goodsNumCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 3;
                reason = "发货数量错误";
                break;
            case R.id.no_receive_checkBox://未收到货单选框
                noReceiveCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 4;
                reason = "未收到货";
                break;
            case R.id.no_receive_linear://未收到货单选框
                noReceiveCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 4;
                reason = "未收到货";
                break;
            case R.id.no_ontime_checkBox://未按约定时间发货单选框
                noOntimeCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 5;
                reason = "未按约定时间发货";
                break;
            case R.id.no_ontime_linear://未按约定时间发货单选框
                noOntimeCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                invoiceProblemCheckBox.setChecked(false);
                refund_reason = 5;
                reason = "未按约定时间发货";
                break;
            case R.id.invoice_problem_checkBox://发票问题单选框
                invoiceProblemCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                refund_reason = 6;
                reason = "发票问题";
                break;
            case R.id.invoice_problem_linear://发票问题单选框
                invoiceProblemCheckBox.setChecked(true);
                goodsQualityCheckBox.setChecked(false);
                goodsNumCheckBox.setChecked(false);
                noReceiveCheckBox.setChecked(false);
                noOntimeCheckBox.setChecked(false);
                returnFreightCheckBox.setChecked(false);
                refund_reason = 6;
                reason = "发票问题";
                break;
            case R.id.search_textView://完成
                // A quick repeat tap reported by isFastDoubleClick is dropped, so the result is
                // set and the screen finished only once.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // The ApplyRefundActivity class in this Intent is not used to start anything.
                    // setResult only carries the extras back to whichever activity started this
                    // one for a result.
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    // The code is sent as text, so 3 becomes "3", and it must be read as a String
                    // extra.
                    intent.putExtra("refund_reason", refund_reason + "");
                    intent.putExtra("reason", reason);
                    // The result is set before finish so it is attached when the screen closes.
                    // Closing with back skips this, and the caller gets RESULT_CANCELED.
                    setResult(RESULT_OK, intent);
                    finish();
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

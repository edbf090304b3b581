/*
 * Shows a choice between an invoice of the type the caller passes in and no invoice, and returns
 * the pick as an int. onCreate reads the "invoiceType" and "isNoInvoice" extras, hides the type
 * row when the type is empty, and pre-checks one box. setOnClick then puts the new value into the
 * result Intent under the same "isNoInvoice" key and closes the screen, so the caller can pass
 * that result back in as the extra on the next launch.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

public class ChooseInvoiceActivity extends AppCompatActivity {

    @BindView(R.id.back_imageView)
    ImageView backImageView;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.search_imageView)
    ImageView searchImageView;
    @BindView(R.id.search_textView)
    TextView searchTextView;
    @BindView(R.id.invoice_type_checkBox)
    CheckBox invoiceTypeCheckBox;
    @BindView(R.id.invoice_type_textView)
    TextView invoiceTypeTextView;
    @BindView(R.id.invoice_type_linear)
    LinearLayout invoiceTypeLinear;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.no_invoice_checkBox)
    CheckBox noInvoiceCheckBox;
    @BindView(R.id.no_invoice_linear)
    LinearLayout noInvoiceLinear;
    /**
     * Label taken from the launching Intent; it is only displayed and is never returned in the
     * result.
     */
    private String invoiceType;
    private int isNoInvoice = 0;//0不需要发票  1需要发票

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_invoice);
        ButterKnife.bind(this);
        titleTextView.setText("选择发票");
        backImageView.setVisibility(View.VISIBLE);

        // A missing "invoiceType" extra gives null, which does not equal "", so the row stays
        // visible with null text; only an explicit empty string hides the row and its divider.
        invoiceType = getIntent().getStringExtra("invoiceType");
        // Defaults to 0 when the extra is absent, so a launch without it pre-checks the no-invoice
        // box.
        isNoInvoice = getIntent().getIntExtra("isNoInvoice", 0);
        if (!"".equals(invoiceType)) {
            invoiceTypeTextView.setText(invoiceType);
        } else {
            invoiceTypeLinear.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        // Any value other than 0, not just 1, checks the invoice box instead.
        if (isNoInvoice == 0) {
            noInvoiceCheckBox.setChecked(true);
        } else {
            invoiceTypeCheckBox.setChecked(true);
        }

    }

    /**
     * A checkbox and its surrounding row lead to the same outcome, so tapping either part of a row
     * chooses it; the back arrow finishes without setResult, so the caller gets RESULT_CANCELED
     * and no extras.
     */
    @OnClick({R.id.back_imageView, R.id.invoice_type_checkBox, R.id.invoice_type_linear, R.id.no_invoice_checkBox, R.id.no_invoice_linear})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView:
                finish();
                break;
            case R.id.invoice_type_checkBox:
                // A CheckBox toggles itself before this listener runs, so tapping a box that is
                // already checked would uncheck it; forcing it to true and clearing the other box
                // leaves exactly one checked.
                invoiceTypeCheckBox.setChecked(true);
                noInvoiceCheckBox.setChecked(false);
                isNoInvoice = 1;
                // The result holds only "isNoInvoice": 1 in the two invoice cases and 0 in the two
                // no-invoice cases below.
                Intent intent = new Intent();
                Bundle extras = new Bundle();
                extras.putInt("isNoInvoice", isNoInvoice);
                intent.putExtras(extras);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.invoice_type_linear:
                invoiceTypeCheckBox.setChecked(true);
                noInvoiceCheckBox.setChecked(false);
                isNoInvoice = 1;
                Intent intent0 = new Intent();
                Bundle extras0 = new Bundle();
                extras0.putInt("isNoInvoice", isNoInvoice);
                intent0.putExtras(extras0);
                setResult(RESULT_OK, intent0);
                finish();
                break;
            case R.id.no_invoice_checkBox:
                noInvoiceCheckBox.setChecked(true);
                invoiceTypeCheckBox.setChecked(false);
                isNoInvoice = 0;
                Intent intent1 = new Intent();
                Bundle extras1 = new Bundle();
                extras1.putInt("isNoInvoice", isNoInvoice);
                intent1.putExtras(extras1);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.no_invoice_linear:
                noInvoiceCheckBox.setChecked(true);
                invoiceTypeCheckBox.setChecked(false);
                isNoInvoice = 0;
                Intent intent2 = new Intent();
                Bundle extras2 = new Bundle();
                extras2.putInt("isNoInvoice", isNoInvoice);
                intent2.putExtras(extras2);
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause; both calls are needed for each timed
        // session to open and close.
        MobclickAgent.onResume(this);// 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}

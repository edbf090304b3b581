/*
 * Lets the user pick between an ordinary invoice and a VAT invoice and returns the choice to the
 * caller. The type code from the "type" extra (0 or 1) pre-checks one of two checkboxes. Any later
 * change to either box ends the screen with RESULT_OK and the type name in the "InvoiceType"
 * extra. The back arrow finishes without setting a result.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

/**
 * Function: 发票类型
 */

public class InvoiceTypeActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.type_common)
    CheckBox typeCommon;
    @BindView(R.id.type_addedValue_tax)
    CheckBox typeAddedValueTax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_type);
        ButterKnife.bind(this);
        // initRes runs before initCheckBox, so the pre-check in initRes happens before any
        // listener is attached and does not immediately return a result.
        initRes();
        initCheckBox();
    }

    private void initCheckBox() {
        typeCommon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Intent intent = new Intent();
                intent.putExtra("InvoiceType", "普通发票");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        typeAddedValueTax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Intent intent = new Intent();
                intent.putExtra("InvoiceType", "增值税发票");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initRes() {
        tvTitle.setText("发票类型");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0 and pre-checks the ordinary type; a value other than 0
            // or 1 leaves both boxes unchecked.
            int type = intent.getIntExtra("type", 0);
            if (type == 0) {
                typeCommon.setChecked(true);
            } else if (type == 1) {
                typeAddedValueTax.setChecked(true);
            }
        }

    }

    @OnClick({R.id.iv_title_left, R.id.type_common, R.id.type_addedValue_tax})
    void setOnClick(View view) {
        // The two checkbox ids are bound here but have no case, so their clicks are handled only
        // through the checked-change listeners.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }
    }

    /**友盟**/
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);   // 统计时长
    }

}

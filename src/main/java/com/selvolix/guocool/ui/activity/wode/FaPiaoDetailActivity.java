/*
 * Shows an invoice information form titled 发票信息 ("Invoice information") in black; its only wired
 * behaviour is the back icon closing the screen.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

public class FaPiaoDetailActivity extends Activity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.invoice_type_ralate)
    RelativeLayout invoiceTypeRalate;
    @BindView(R.id.invoice_content_relate)
    RelativeLayout invoiceContentRelate;
    @BindView(R.id.taitou)
    TextView taitou;
    @BindView(R.id.invoice_head_up)
    EditText invoiceHeadUp;
    @BindView(R.id.youxiang)
    TextView youxiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_detail);
        ButterKnife.bind(this);
        // Size 17 is in sp, the unit TextView.setTextSize uses by default.
        tvTitle.setTextSize(17);
        tvTitle.setText("发票信息");
        tvTitle.setTextColor(Color.BLACK);
        // Tapping the left title icon finishes this activity and returns to the previous screen.
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts MobclickAgent page timing, which onPause ends; the pair must stay together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

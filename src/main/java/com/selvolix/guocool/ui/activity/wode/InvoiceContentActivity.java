/*
 * Lets the user pick an invoice content type from three check boxes. The "content" extra selects
 * which box starts checked. The first change to any box returns that box's label and closes the
 * screen.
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

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

/**
 * Function: 发票内容 (1 明细, 2 食品, 3 水果). The chosen label goes back as "InvoiceContent".
 */
public class InvoiceContentActivity extends AppCompatActivity {

    private ImageView ivTitleLeft;
    private TextView tvTitle;
    private CheckBox contentMingxi;
    private CheckBox contentShipin;
    private CheckBox contentShuiguo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_content);
        ivTitleLeft = (ImageView) findViewById(R.id.iv_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        contentMingxi = (CheckBox) findViewById(R.id.content_mingxi);
        contentShipin = (CheckBox) findViewById(R.id.content_shipin);
        contentShuiguo = (CheckBox) findViewById(R.id.content_shuiguo);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The preselection comes first, so it does not fire the listeners below.
        initRes();
        initCheckBox(contentMingxi, "明细");
        initCheckBox(contentShipin, "食品");
        initCheckBox(contentShuiguo, "水果");
    }

    private void initRes() {
        tvTitle.setText("发票内容");
        // If the extra is missing, 0 or anything other than 1 to 3, every box starts unchecked.
        int content = getIntent().getIntExtra("content", 0);
        if (content == 1) {
            contentMingxi.setChecked(true);
        } else if (content == 2) {
            contentShipin.setChecked(true);
        } else if (content == 3) {
            contentShuiguo.setChecked(true);
        }
    }

    /**
     * The listener fires on any change, unchecking included. Tapping the preselected box therefore
     * still returns its own label. The boxes are not mutually exclusive, but the screen closes on
     * the first change, so only one label is ever returned.
     */
    private void initCheckBox(CheckBox checkBox, final String label) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Intent intent = new Intent();
                intent.putExtra("InvoiceContent", label);
                // RESULT_OK is set only from here. Leaving through the back arrow returns
                // RESULT_CANCELED with no label.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**友盟**/
    @Override
    protected void onResume() {
        // Umeng page tracking, paired with the onPause call below.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

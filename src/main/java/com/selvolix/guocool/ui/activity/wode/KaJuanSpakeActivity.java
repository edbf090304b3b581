/*
 * Shows a fixed screen of card-voucher top-up notes with a black 17sp title and a back icon that
 * closes it, and reports resume and pause to Umeng analytics. ButterKnife.bind fills the view
 * fields, so it must run after setContentView and before any field is touched.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

public class KaJuanSpakeActivity extends Activity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ka_juan_spake);
        // bind finds the views in the layout that was just set; if it were skipped, tvTitle and
        // ivTitleLeft would stay null and the lines below would throw.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //透明状态栏

        getWindow().setFlags(

                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        tvTitle.setText("卡卷充值说明");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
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
        //umeng统计应用启动数据
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

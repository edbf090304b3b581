/*
 * Shows the about layout, whose content is static, with a back icon that finishes the screen.
 * Resume and pause are reported to MobclickAgent as on the other screens.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

/**
 * 关于果酷: the about page, plain text from the layout.
 */
public class WebAboutGuocoolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_about_guocool);
        ImageView back = (ImageView) findViewById(R.id.web_about_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        // Reported only while this screen is in front, between this call and the matching onPause.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

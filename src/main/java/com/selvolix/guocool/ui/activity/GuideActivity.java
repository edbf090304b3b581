/*
 * Posts a runnable to the main-thread Handler with a two-second delay. The runnable routes by the
 * "userId" stored in the "User" preferences and then finishes, so Back does not return here. The
 * screen also reports resume and pause to MobclickAgent.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

/**
 * 引导页: the launcher. Shows its image, then opens the login screen when no user is stored,
 * else the home screen, and finishes.
 */
public class GuideActivity extends AppCompatActivity {

    ImageView yindao;
    private Handler handler = new Handler();
    private Runnable next = new Runnable() {
        @Override
        public void run() {
            SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
            String userId = user.getString("userId", "");
            // A missing key reads as the default "", so an absent id and an empty id both lead to
            // login.
            if ("".equals(userId)) {
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            } else {
                startActivity(new Intent(GuideActivity.this, HomeActivity.class));
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // The delay is 2000 ms.
        handler.postDelayed(next, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops it from opening another screen after this one is
        // gone, for example when the user leaves within the two seconds.
        handler.removeCallbacks(next);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
